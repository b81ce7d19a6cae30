/*
 * Edits a personal signature and returns it to the caller. The value arrives in the "signature"
 * extra and is shown with a length counter out of 80. A text watcher keeps the stored value, the
 * counter and the submit button in step as the user types. Submit returns the stored value under
 * "signature" with RESULT_OK; back finishes with no result.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evritec.orangerabbitplanet.base.BaseActivity;
import com.evritec.orangerabbitplanet.databinding.ActivityUpdateUserinfoSignatureBinding;
import com.evritec.orangerabbitplanet.spacetime.R;

import app.mvp.base.BasePresenter2;

/**
 * ================================================
 * 修改个性签名
 * ================================================
 **/
@Deprecated
public class UpdateSignatureActivity extends BaseActivity<ActivityUpdateUserinfoSignatureBinding, BasePresenter2> implements View.OnClickListener{

    @BindView(com.evritec.orangerabbitplanet.R.id.signature_edt)
    public EditText signatureEdt;

    @BindView(R.id.num_tv)
    public TextView numTv;

    /**
     * Holds the trimmed text that submit returns and that the counter measures.
     */
    public String signature;


    @Override
    public void initAdapter() {
        super.initAdapter();
        signatureEdt.setText(signature);
        // Requires the "signature" extra to be present, since length() is called on it directly.
        numTv.setText(signature.length() + "/80");
    }

    @Override
    public void initIntentData() {
        signature = getIntent().getStringExtra("signature");
    }

    @Override
    public void initEvents() {
        signatureEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                if (!TextUtils.isEmpty(charSequence)) {
                    // The counter counts the trimmed text, so "hello  " shows "5/80".
                    signature = charSequence.toString().trim();
                    setRightViewEnabled(true);
                } else {
                    // Reset to empty so the counter shows "0/80" and submit stays disabled.
                    signature = "";
                    setRightViewEnabled(false);
                }
                numTv.setText(signature.length() + "/80");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public void resetToolbarTitle() {
        super.resetToolbarTitle();
        titleView.setText("编辑个性签名");
        rightView.setText("提交");
        setSupportActionBar(toolbar);
        toolbar.findViewById(R.id.tv_back).setOnClickListener(this::onBackClick);

    }

    @OnClick({R.id.right_tv})
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.right_tv) {
            Intent intent = new Intent();
            intent.putExtra("signature", signature);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
    /**
     * Finishing without setResult gives the caller RESULT_CANCELED.
     */
    private void onBackClick(View view){
        finish();
    }
}
