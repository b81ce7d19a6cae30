/*
 * Lets the user edit a nickname and hands it back to the calling screen. The starting value comes
 * from the "nickName" extra with whitespace removed and is shown in the input. A text watcher
 * keeps the nickname field current and turns the submit button on only while the input is
 * non-empty. Submit returns the value under the same "nickName" key with RESULT_OK, the clear icon
 * empties the input, and back finishes with no result.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.base.BaseActivity;
import com.evritec.orangerabbitplanet.databinding.ActivityUpdateUserinfoNicknameBinding;

import app.mvp.base.BasePresenter2;
import app.common.util.AppUtils;

/**
 * ================================================
 * 修改昵称
 * ================================================
 */
@Deprecated
public class UpdateNicknameActivity extends BaseActivity<ActivityUpdateUserinfoNicknameBinding, BasePresenter2> implements View.OnClickListener{

    @BindView(R.id.nickname_edt)
    public EditText nickNameEdt;

    /**
     * Holds the value returned on submit. It changes only when the input is non-empty, so clearing
     * the field leaves the last non-empty text here.
     */
    public String nickname;


    @Override
    public void initAdapter() {
        super.initAdapter();
        nickNameEdt.setText(nickname);
    }

    @Override
    public void initIntentData() {
        nickname = AppUtils.removeWhitespace(getIntent().getStringExtra("nickName"));
    }

    @Override
    public void initEvents() {
        nickNameEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence)) {
                    // Trimming happens before whitespace removal. The stored value, not the raw
                    // text in the field, is what submit sends.
                    nickname = AppUtils.removeWhitespace(charSequence.toString().trim());
                    setRightViewEnabled(true);
                } else {
                    setRightViewEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public void resetToolbarTitle() {
        super.resetToolbarTitle();
        titleView.setText("昵称");
        rightView.setText("提交");
        setSupportActionBar(toolbar);
        toolbar.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.tv_back).setOnClickListener(this::onBackClick);
    }

    @OnClick({com.evritec.orangerabbitplanet.spacetime.R.id.right_tv, com.evritec.orangerabbitplanet.spacetime.R.id.clear_img})
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.evritec.orangerabbitplanet.spacetime.R.id.clear_img) {
            // Clearing the text fires the watcher with empty input, which disables submit.
            nickNameEdt.setText(null);
        } else if (id == com.evritec.orangerabbitplanet.spacetime.R.id.right_tv) {
            Intent intent = new Intent();
            // The result uses the same key as the incoming extra, so the caller reads back under
            // the name it sent.
            intent.putExtra("nickName", nickname);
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
