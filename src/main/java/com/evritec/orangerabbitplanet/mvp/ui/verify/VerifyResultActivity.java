/*
 * Shows the outcome of a verification request chosen by the result_code extra: 0 means under
 * review, 1 approved, 2 rejected. initIntentData reads the code and initAdapter fills the image,
 * title, text and action button for that case. Case 0 also stores auth status 2 in user
 * preferences. Back, from the toolbar or the system, goes through navigateBack. For 0 and 2 it
 * closes every activity except MainActivity, and for 1 it returns RESULT_OK to the caller. The
 * action button, visible only for 1 and 2, finishes with result code 1.
 */
package com.evritec.orangerabbitplanet.mvp.ui.verify;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.base.BaseActivity;
import com.evritec.orangerabbitplanet.databinding.ActivityVerifyResultBinding;
import com.evritec.orangerabbitplanet.mvp.ui.MainActivity;

import app.mvp.base.BasePresenter2;
import app.common.session.UserPrefsKt;
import com.jess.arms.integration.AppManager;

public class VerifyResultActivity  extends BaseActivity<ActivityVerifyResultBinding, BasePresenter2> implements View.OnClickListener {

    @BindView(R.id.result_img)
    public ImageView resultImg;
    @BindView(R.id.result_tv)
    public TextView resultTv;
    @BindView(R.id.result_content_tv)
    public TextView resultContentTv;
    @BindView(R.id.deal_btn)
    public Button dealBtn;
    /**
     * Defaults to 0, and initIntentData also falls back to 0 when the extra is missing, so a bare
     * launch shows the under-review state.
     */
    public int resultCode = 0;

    private void onBackClick(View view) {
        navigateBack();
    }

    /**
     * Shared by the toolbar back arrow and the system back press so both leave the same way for
     * each code.
     */
    public void navigateBack(){
        switch (resultCode){
            case 0:
                AppManager.getAppManager().killAll(MainActivity.class);
                break;
            case 1:
                setResult(Activity.RESULT_OK,new Intent());
                finish();
                break;
            case 2:
                AppManager.getAppManager().killAll(MainActivity.class);
                break;
            // Any code other than 0, 1 or 2 makes back do nothing, leaving the user on this
            // screen.
            default:
                break;
        }
    }

    @Override
    public void onBackPressedSupport() {
        navigateBack();
    }

    @Override
    public void initIntentData() {
        // initAdapter switches on resultCode, so it relies on this having run before it.
        resultCode = getIntent().getIntExtra("result_code",0);
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
        switch (resultCode){
            case 0:
                // Only the under-review case writes the auth status; the success and failure cases
                // leave the stored value unchanged.
                UserPrefsKt.setAuthStatus(2);
                resultImg.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.verifing_result_bg));
                resultTv.setText("审核中");
                resultContentTv.setText("请耐心等待审核结果");
                dealBtn.setVisibility(View.GONE);
                break;
            case 1:
                resultImg.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.verify_success_result_bg));
                resultTv.setText("审核成功");
                SpannableString spannableString = new SpannableString("恭喜您完成实名认证，去您的个人中心看看吧");
                // Indices 13 to 17 (end exclusive) select characters 13 to 16 of the sentence,
                // which are the four characters for "personal center", coloured orange.
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,R.color.orange)),13,17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                resultContentTv.setText(spannableString);
                dealBtn.setVisibility(View.VISIBLE);
                dealBtn.setText("进入个人中心");
                break;
            case 2:
                resultImg.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.verify_filed_result_bg));
                resultTv.setText("审核失败");
                resultContentTv.setText("身份信息不符合\n身份证照不符合要求");
                // The red colour applies to the whole text view, unlike the success case, which
                // colours only a span.
                resultContentTv.setTextColor(ContextCompat.getColor(this,R.color.red));
                dealBtn.setVisibility(View.VISIBLE);
                dealBtn.setText("再次申请");
                break;
            default:
                break;
        }
    }

    @Override
    public void resetToolbarTitle() {
        super.resetToolbarTitle();
        titleView.setText("实名认证");
        setSupportActionBar(toolbar);
        toolbar.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.tv_back).setOnClickListener(view -> onBackClick(view));
    }

    @OnClick(R.id.deal_btn)
    @Override
    public void onClick(View v){
        if(v.getId() == R.id.deal_btn) {
            switch (resultCode) {
                case 1:
                    // Result code 1 equals Activity.RESULT_FIRST_USER, not RESULT_OK, so a caller
                    // sees a different code from the back path for case 1. Cases 1 and 2 set the
                    // same result; in case 0 the button is hidden, so the default branch is not
                    // reached from a visible button.
                    setResult(1,new Intent());
                    finish();
                    break;
                case 2:
                    setResult(1,new Intent());
                    finish();
                    break;
                default:
                    break;
            }
        }
    }
}
