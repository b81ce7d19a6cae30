/*
 * Screen that collects a four-digit code to switch teenager mode on or off and hands the code back
 * to its caller as the "pswd" result extra. UserPrefsKt.isTeenagerModel() picks the flow. When the
 * mode is off, a first entry in codeEdt is followed by a repeat entry in confirmEdt, and both must
 * match before the button returns the code. When the mode is on, a single entry is enough. The
 * entry listeners fill password and confirmedPassword, and the button handler only reads them, so
 * the button succeeds only after entry has completed.
 */
package com.evritec.orangerabbitplanet.mvp.ui.main;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lwjfork.code.CodeEditText;
import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.base.BaseActivity;
import com.evritec.orangerabbitplanet.databinding.ActivityTeenagerPasswordBinding;

import app.mvp.base.BasePresenter2;
import app.common.session.UserPrefsKt;
import app.common.toast.ToastUtil;

public class TeenagerPasswordActivity extends BaseActivity<ActivityTeenagerPasswordBinding, BasePresenter2>
        implements View.OnClickListener {

    @BindView(R.id.next_btn)
    public Button dealBtn;
    @BindView(R.id.tip_tv)
    public TextView tipTv;
    @BindView(R.id.code_edt)
    public CodeEditText codeEdt;
    @BindView(R.id.confirm_edt)
    public CodeEditText confirmEdt;
    @BindView(R.id.forget_password_tv)
    public TextView forgetPswdTv;

    /**
     * Starts empty so the length checks in onClick can run before any entry; it holds the trimmed
     * first entry, or "" again after a mismatched confirmation.
     */
    public String password = "";
    /**
     * Stays null until a confirmation matches, which is why onClick tests for null before
     * comparing.
     */
    public String confirmedPassword;

    @Override
    public void initAdapter() {
        super.initAdapter();

        // The mode is read here only to set the tip, the button label and the reset link; each
        // listener and the click handler read it again rather than storing it.
        if (!UserPrefsKt.isTeenagerModel()) {
            tipTv.setText("设置独立密码已开启青少年模式");
            forgetPswdTv.setVisibility(View.GONE);
            dealBtn.setText("开启青少年模式");
        } else {
            tipTv.setText("请输入密码确认关闭青少年模式");
            forgetPswdTv.setVisibility(View.VISIBLE);
            dealBtn.setText("关闭青少年模式");
        }
    }

    @Override
    public void initEvents() {
        codeEdt.setOnTextChangedListener(new CodeEditText.OnTextChangedListener() {
            @Override
            public void onCodeChanged(CharSequence text) {

            }

            @Override
            public void onInputCompleted(CharSequence text) {
                hideKeyboard();
                // Stored in both flows; in the turn-off flow this is the only entry, and the
                // button later requires exactly 4 characters.
                password = text.toString().trim();
                // Only turning the mode on needs a second entry, so the first field is hidden and
                // the confirmation field is shown in its place.
                if (!UserPrefsKt.isTeenagerModel()) {
                    tipTv.setText("再次输入,确认密码");
                    codeEdt.setVisibility(View.GONE);
                    confirmEdt.setVisibility(View.VISIBLE);
                }

            }
        });

        confirmEdt.setOnTextChangedListener(new CodeEditText.OnTextChangedListener() {
            @Override
            public void onCodeChanged(CharSequence text) {

            }

            @Override
            public void onInputCompleted(CharSequence text) {
                hideKeyboard();
                if (!text.equals(password)) {
                    // Mismatch: go back to entering the first password
                    tipTv.setText("设置独立密码已开启青少年模式");
                    // With password emptied, a click fails the length check until the first field
                    // is completed again.
                    password = "";
                    codeEdt.setVisibility(View.VISIBLE);
                    confirmEdt.setVisibility(View.GONE);
                } else {
                    // Kept trimmed so the click handler can compare it with password.
                    confirmedPassword = text.toString().trim();
                }
            }
        });


    }

    @Override
    public void resetToolbarTitle() {
        super.resetToolbarTitle();
        titleView.setText("青少年模式");
        setSupportActionBar(toolbar);
        // The back arrow's id comes from the spacetime R class; it only closes the screen, so no
        // result is set and the caller receives RESULT_CANCELED.
        toolbar.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.tv_back)
                .setOnClickListener(v -> onBackClick(v));
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Both views reach this method through the listeners set up in the binding class.
     */
    @OnClick({R.id.forget_password_tv, R.id.next_btn})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.forget_password_tv:
                navigateTo(ResetTennegerPswdActivity.class, null);
                break;
            case R.id.next_btn:
                Intent intent = new Intent();
                // Turning off checks the stored entry's length. Turning on requires the confirmed
                // entry to equal the first entry, then returns it.
                if (UserPrefsKt.isTeenagerModel()){
                    // Example: an entry of "1234" has length 4 and is returned; an entry of "12"
                    // shows the toast and the screen stays open.
                    if (password.length() == 4) {
                        intent.putExtra("pswd", password);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        ToastUtil.showToast("请输入完整的密码");
                    }
                }else {
                    // Example: password "1234" with confirmedPassword "1234" is returned. A null
                    // confirmedPassword, meaning no confirmation has matched yet, ends in the
                    // toast.
                    if (confirmedPassword != null && password.length() == 4
                            && confirmedPassword.equals(password)) {
                        intent.putExtra("pswd", password);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        ToastUtil.showToast("请输入完整的密码");
                    }
                }
                break;
        }
    }
}
