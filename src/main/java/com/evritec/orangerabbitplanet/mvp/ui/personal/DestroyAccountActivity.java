/*
 * Screen for closing the user's account: it shows the account name, lets the user request a
 * verification code behind a Geetest check, and passes the typed code to the presenter's log-off
 * call. Pressing send only starts the check; the success callback in onWechatBindResult then
 * dismisses the dialog and starts a 60-second countdown that locks the send button. Completing the
 * code input stores the code and swaps the send button for the commit button. A successful
 * onPhoneBindResult stops the floating room service if it is running, then logs the app out.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.geetest.sdk.GT3GeetestUtils;
import com.lwjfork.code.CodeEditText;
import com.evritec.component.core.model.entity.AccountBindEntity;
import com.evritec.orangerabbitplanet.base.BaseActivity;
import com.evritec.orangerabbitplanet.databinding.ActivityDestroyAccountBinding;
import com.evritec.orangerabbitplanet.integration.service.RoomService;
import com.evritec.orangerabbitplanet.spacetime.R;

import app.common.toast.ToastUtil;
import app.common.util.AppExitManager;
import app.common.util.AppUtils;
import app.presenter.CaptchaPresenter;
import app.view.AccountBindCallback;

public class DestroyAccountActivity extends BaseActivity<ActivityDestroyAccountBinding, CaptchaPresenter>
        implements AccountBindCallback, View.OnClickListener {

    @BindView(R.id.account_tv)
    public TextView accountTv;
    @BindView(R.id.input_edt)
    public CodeEditText inputEdt;
    @BindView(com.evritec.orangerabbitplanet.R.id.send_code_btn)
    public Button sendCodeBtn;
    @BindView(R.id.commit_btn)
    public Button commitBtn;

    /**
     * Created in initAdapter; both the send click and the send-success callback use it, so they
     * need initAdapter to have run first.
     */
    public GT3GeetestUtils geetestUtils;
    /**
     * Runs 60 seconds in one-second steps; it is set back to null only in onDestroy.
     */
    public CountDownTimer countDownTimer;
    /**
     * Holds the last completed code; it stays null until onInputCompleted first fires and is not
     * cleared when digits are deleted.
     */
    public String verifyCode;

    @Override
    @OnClick({com.evritec.orangerabbitplanet.R.id.send_code_btn, R.id.commit_btn})
    public void onClick(View view) {
        // Both buttons reach this method through the generated binding, which forwards debounced
        // clicks; other ids fall through to the empty default.
        switch (view.getId()) {
            case R.id.commit_btn:
                // 注销账号
                presenter.logOff(verifyCode);
                break;
            case com.evritec.orangerabbitplanet.R.id.send_code_btn:
                // 获取验证码
                presenter.loadCaptcha(geetestUtils);
                break;
            default:
        }
    }

    @Override
    public void initBeforeCreate() {
        createComponent().injectDestroyAccountActivity(this);
    }

    @Override
    public void resetToolbarTitle() {
        super.resetToolbarTitle();
        titleView.setText("注销账号");
        setSupportActionBar(toolbar);
        View back = toolbar.findViewById(R.id.tv_back);
        // The toolbar back arrow only finishes this screen.
        back.setOnClickListener(this::onBackArrowClicked);
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
        geetestUtils = new GT3GeetestUtils(this);
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Every tick disables the button again, so it stays locked for the whole run;
                // integer division truncates, e.g. 45500 ms left shows 45.
                sendCodeBtn.setClickable(false);
                sendCodeBtn.setSelected(false);
                sendCodeBtn.setText("已发送(" + millisUntilFinished / 1000 + ")");
            }

            @Override
            public void onFinish() {
                // Puts the button back so a new code can be requested.
                sendCodeBtn.setClickable(true);
                sendCodeBtn.setSelected(true);
                sendCodeBtn.setText("重新获取");
            }
        };
    }

    @Override
    public void initEvents() {
        inputEdt.setOnTextChangedListener(new CodeEditText.OnTextChangedListener() {
            @Override
            public void onCodeChanged(CharSequence text) {
                // Any edit that drops below four characters brings back the send button and hides
                // commit until the input completes again.
                if (text.length() < 4) {
                    sendCodeBtn.setVisibility(View.VISIBLE);
                    commitBtn.setVisibility(View.GONE);
                }
            }

            @Override
            public void onInputCompleted(CharSequence text) {
                verifyCode = text.toString();
                sendCodeBtn.setVisibility(View.GONE);
                commitBtn.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        presenter.loadCaptchaState();
    }

    private void onBackArrowClicked(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            // onFinish is called by hand to put the button back in its resting state, because
            // cancel only stops the ticks and does not call onFinish.
            countDownTimer.onFinish();
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void showError(Throwable e) {
        // Any error empties the code input, so the user has to type the code again.
        inputEdt.clearContent();
    }

    @Override
    public void onPhoneBindResult(Boolean isSuccess) {
        if (isSuccess) {
            // A running room service is stopped with the hide-float-window action before the
            // logout.
            if (AppUtils.isServiceRunning(this, RoomService.class.getName())) {
                Intent destroy = new Intent(this, RoomService.class);
                destroy.setAction("hide_float_window");
                stopService(destroy);
            }
            ToastUtil.showShortToast(this,"注销成功");
            // Runs only on success; a false result does nothing here.
            AppExitManager.INSTANCE.logout2(this);
        }
    }

    @Override
    public void onWechatBindResult(Boolean isSuccess) {
        if (isSuccess) {
            // Only on success: the Geetest dialog closes and the countdown starts locking the send
            // button.
            geetestUtils.dismissGeetestDialog();
            countDownTimer.start();
            ToastUtil.showToast("验证码发送成功");
        }
    }

    @Override
    public void onAccountBindLoaded(AccountBindEntity accountBind) {
        accountTv.setText(accountBind.getAccount());
    }
}
