/*
 * Drives a login screen where a phone number plus a four-digit SMS code, or a QQ or WeChat
 * authorization, is turned into a logged-in session. Tapping the code button checks the number and
 * hands it to the presenter, and results come back through the LoginCallback overrides.
 * onLoginFailed passes its response to presenter.startGeetest, and a successful onBindResult
 * starts a 60-second resend countdown. Third-party logins keep their token and type in loginCode
 * and loginType for a later phone-binding step. A successful login either redirects to phone
 * binding, or stores the session in UserPrefsKt, signs into NIM and then opens profile setup or
 * the main screen.
 */
package com.evritec.orangerabbitplanet.mvp.ui.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.geetest.sdk.GT3GeetestUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.evritec.component.core.model.entity.LoginBean;
import com.evritec.component.core.model.entity.MapBundleBean;
import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.base.BaseActivity;
import com.evritec.orangerabbitplanet.databinding.ActivityPhoneLoginBinding;
import com.evritec.orangerabbitplanet.mvp.ui.MainActivity;

import com.alibaba.fastjson.JSON;
import app.view.LoginCallback;
import app.presenter.CaptchaLoginPresenter;
import app.bean.TextHolder;
import app.common.util.AppExitManager;
import app.main.MainApplication;
import app.meta.RuntimeTypeMarker;
import app.common.session.CallbackLifecycleKt;
import app.common.session.UserPrefsKt;
import app.common.toast.ToastUtil;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.simple.eventbus.Subscriber;

@RuntimeTypeMarker
public class PhoneLoginActivity extends BaseActivity<ActivityPhoneLoginBinding, CaptchaLoginPresenter> implements View.OnClickListener, LoginCallback {

    public static final String TAG = LoginActivity.class.getSimpleName();
    @BindView(R.id.account_edt)
    public EditText accountEdt;
    @BindView(R.id.valid_edt)
    public EditText validEdt;
    @BindView(R.id.get_code_btn)
    public TextView getCodeBtn;
    @BindView(R.id.btn_ensure)
    public TextView btnEnsure;
    @BindView(com.evritec.orangerabbitplanet.spacetime.R.id.clear_img)
    public ImageView clearImg;

    /**
     * Set from the field when the code button is tapped; submitLogin and onLoginFailed reuse this
     * value, so editing the field afterwards does not change what they send as the account.
     */
    public String phone;
    /**
     * Token from the last QQ or WeChat authorization; it is forwarded as "account" to
     * BindPhoneActivity when the server reports no bound phone.
     */
    public String loginCode;
    /**
     * Set to 3 after QQ authorization and 2 after WeChat. submitLogin omits the account key only
     * when this is 1, which this class never assigns, so with the default 0 the account is sent.
     */
    public int loginType;
    /**
     * Serializable extra read in initIntentData and passed on unchanged under "map_data" to
     * whichever screen follows login.
     */
    public MapBundleBean mapData;
    /**
     * Created in initAdapter and used by onLoginFailed, onBindResult and onDestroy, so those
     * methods depend on initAdapter having run first.
     */
    public GT3GeetestUtils geetestUtils;

    /**
     * Receives QQ results both from the SDK login call and from onActivityResult; cancel and error
     * are ignored, which leaves the screen as it was.
     */
    public final IUiListener qqLoginListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            // The response text is parsed as JSON and only access_token is kept; it is sent with
            // loginType 3 through presenter.sendCode.
            JSONObject map = JSON.parseObject(response.toString());
            loginCode = map.getString("access_token");
            loginType = 3;
            JSONObject json = new JSONObject();
            json.put("loginType", loginType);
            json.put("code", loginCode);
            presenter.sendCode(json);
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onError(UiError error) {
        }
    };
    /**
     * Counts down 60 seconds in 1-second ticks after a code request succeeds; the button stays
     * disabled for that time so no new code can be requested.
     */
    public CountDownTimer codeTimer = new CountDownTimer(60 * 1000, 1000) {

        @Override
        public void onFinish() {
            getCodeBtn.setEnabled(true);
            getCodeBtn.setText("再次发送");
            // The orange active look comes back only if the field still holds a valid number;
            // otherwise the button is enabled but stays grey.
            if (PhoneUtils.isMobile(accountEdt.getText().toString().trim())) {
                getCodeBtn.setTextColor(ContextCompat.getColor(PhoneLoginActivity.this, R.color.orange));
                getCodeBtn.setBackgroundTintList(ContextCompat.getColorStateList(PhoneLoginActivity.this, R.color.orange));
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59,999 ms left shows as "59s"; the grey look is set
            // on every tick, including the first.
            getCodeBtn.setText(millisUntilFinished / 1000 + "s");
            getCodeBtn.setTextColor(ContextCompat.getColor(PhoneLoginActivity.this, R.color.rgb_207_207_207));
            getCodeBtn.setBackgroundTintList(ContextCompat.getColorStateList(PhoneLoginActivity.this, R.color.rgb_207_207_207));
        }
    };


    /**
     * Run 250 ms after a successful code request so the code field takes focus and the keyboard is
     * toggled; skipped once the view has been unbound.
     */
    private void focusValidEdit() {
        if (this.validEdt != null) {
            this.validEdt.requestFocus();
            toggleKeyboard();
        }
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
        geetestUtils = new GT3GeetestUtils(this);
    }

    @Override
    public void initBeforeCreate() {
        createComponent().inject(this);
    }

    @Override
    public void initIntentData() {
        mapData = (MapBundleBean) getIntent().getSerializableExtra("map_data");
    }

    @Override
    public void initEvents() {
        // Recolors the code button only while it is enabled, so a running countdown keeps its grey
        // look; a valid number also hides the keyboard.
        accountEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (PhoneUtils.isMobile(s.toString().trim())) {
                    if (getCodeBtn.isEnabled()) {
                        getCodeBtn.setTextColor(ContextCompat.getColor(PhoneLoginActivity.this, R.color.orange));
                        getCodeBtn.setBackgroundTintList(ContextCompat.getColorStateList(PhoneLoginActivity.this, R.color.orange));
                    }
                    hideKeyboard();
                } else if (getCodeBtn.isEnabled()) {
                    getCodeBtn.setTextColor(ContextCompat.getColor(PhoneLoginActivity.this, R.color.rgb_207_207_207));
                    getCodeBtn.setBackgroundTintList(ContextCompat.getColorStateList(PhoneLoginActivity.this, R.color.rgb_207_207_207));
                }
                // Ensure is enabled only when the number is valid and the trimmed code has exactly
                // 4 characters: "1234 " qualifies, "12345" does not.
                if (PhoneUtils.isMobile(s.toString().trim()) && validEdt.getText().toString().trim().length() == 4) {
                    setEnsureButtonState(true);
                    hideKeyboard();
                } else {
                    setEnsureButtonState(false);
                }
                // Checks the untrimmed text, so a field holding only spaces still shows the clear
                // icon.
                if (TextUtils.isEmpty(s.toString())) {
                    clearImg.setVisibility(View.GONE);
                } else {
                    clearImg.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        validEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Repeats the account watcher's check so the ensure button is right whichever
                // field changed last.
                if (s.toString().trim().length() == 4 && PhoneUtils.isMobile(accountEdt.getText().toString().trim())) {
                    setEnsureButtonState(true);
                    hideKeyboard();
                } else {
                    setEnsureButtonState(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    @Override
    public void onLoginSuccess(LoginBean datas) {
        // A null result is handled as a failure: a toast is shown and onActionCompleted is called,
        // as in the NIM failure paths.
        if (null == datas) {
            ToastUtil.showToast("登录失败");
            onActionCompleted();
            return;
        }

        // isBandMobile equal to 0 sends the user to BindPhoneActivity with the third-party token
        // and type; null or any other value continues to a normal login.
        if (null != datas.getIsBandMobile() && datas.getIsBandMobile() == 0) {
            Intent intent = new Intent(this, BindPhoneActivity.class);
            intent.putExtra("map_data", mapData);
            intent.putExtra("account", loginCode);
            intent.putExtra("login_type", loginType);
            startActivity(intent);
            finish();
            return;
        }

        // Session fields are stored before the NIM login, so they are already saved even when that
        // login fails.
        UserPrefsKt.markLoggedIn();
        UserPrefsKt.setUserId(datas.getId());
        UserPrefsKt.setWyImToken(datas.getImToken());
        UserPrefsKt.setAccountId(datas.getAccId());
        UserPrefsKt.setAuthToken(datas.getToken());
        UserPrefsKt.setNickname(datas.getNickName());
        UserPrefsKt.setHeaderUrl(datas.getIcon());
        UserPrefsKt.setCompleteInfo(datas.getPerfectInfo());
        UserPrefsKt.setGender(datas.getGender());
        loginWithNim(datas);
    }

    public void loginWithNim(final LoginBean userInfo) {
        // Logs into NIM with the account id and IM token from the server; the callback is
        // registered with this activity as its lifecycle owner.
        LoginInfo loginInfo = new LoginInfo(userInfo.getAccId(), userInfo.getImToken());
        CallbackLifecycleKt.setCallbackWithLifeCycle(NIMClient.getService(AuthService.class).login(loginInfo),
                this, new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo o) {
                        Intent intent = new Intent();
                        // A perfectInfo of "0" sends nickname, icon and gender to
                        // UserStepOneActivity for profile setup; any other value goes to
                        // MainActivity. Both routes carry mapData and finish this screen.
                        if (userInfo.getPerfectInfo().equals("0")) {
                            intent.putExtra("nickname", userInfo.getNickName());
                            intent.putExtra("icon", userInfo.getIcon());
                            intent.putExtra("gender", userInfo.getGender());
                            intent.putExtra("map_data", mapData);
                            navigateTo(UserStepOneActivity.class, intent);
                        } else {
                            intent.putExtra("map_data", mapData);
                            navigateTo(MainActivity.class, intent);
                        }
                        finish();
                    }

                    @Override
                    public void onFailed(int i) {
                        onActionCompleted();
                        ToastUtil.showToast("聊天服务登录失败，请重试");
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        onActionCompleted();
                        ToastUtil.showToast("聊天服务登录失败，请重试");
                    }
                }
        );
    }

    @Override
    public void initRefreshLayout() {
        super.initRefreshLayout();
        // Start state: the code button is usable, and ensure stays off until both fields pass the
        // watchers' checks.
        getCodeBtn.setEnabled(true);
        setEnsureButtonState(false);
    }

    @Override
    public void onBindResult(Boolean result) {
        // The Geetest dialog is dismissed on either outcome; only on success does the countdown
        // start and the code field take focus after 250 ms.
        geetestUtils.dismissGeetestDialog();
        if (result) {
            startCountdown();
            validEdt.postDelayed(this::focusValidEdit, 250);
        } else {
            ToastUtil.showToast("获取验证码失败");
        }
    }

    @Override
    public void onLoginFailed(JSONObject data) {
        try {
            // The fastjson data is serialized and reparsed into an org.json object because
            // startGeetest takes that type; the phone captured on the code tap is passed along. A
            // parse failure is only printed.
            presenter.startGeetest(geetestUtils, new org.json.JSONObject(data.toString()), phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns before calling super when data is null, so neither the Tencent SDK nor the base
        // class sees such results.
        if (data == null) {
            return;
        }
        // QQ login request code
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, qqLoginListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onBackPressedSupport() {
        // Back on this screen exits the app through AppExitManager rather than returning to an
        // earlier screen.
        AppExitManager.INSTANCE.exitApp();
    }


    @OnClick({R.id.btn_ensure, com.evritec.orangerabbitplanet.spacetime.R.id.clear_img, R.id.get_code_btn, R.id.qq_login_tv, R.id.wechat_login_tv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ensure:
                submitLogin();
                break;
            case com.evritec.orangerabbitplanet.spacetime.R.id.clear_img:
                // Clearing the text fires the account watcher, which hides the clear icon and
                // turns ensure off.
                accountEdt.setText(null);
                break;
            case R.id.qq_login_tv:
                // The QQ result arrives at qqLoginListener, either directly or through
                // onActivityResult.
                Tencent.createInstance("YOUR_QQ_APP_ID", this, "com.evritec.orangerabbitplanet.provider").login(this, "all", qqLoginListener);
                break;
            case R.id.wechat_login_tv:
                // This branch only sends the WeChat auth request; wxLoginAuth handles a TextHolder
                // event carrying a code.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "orange_rabbit";
                MainApplication.getInstance().getWxApi().sendReq(req);

                break;
            case R.id.get_code_btn:
                // The trimmed number is stored in phone before it is checked; an empty value and a
                // malformed one get different toasts.
                phone = accountEdt.getText().toString().trim();
                if (PhoneUtils.isMobile(phone)) {
                    presenter.loadUserInfo(phone);
                } else {
                    if (phone.isEmpty()) {
                        ToastUtil.showToast("请输入手机号码");
                    } else {
                        ToastUtil.showToast("手机号码格式不正确");
                    }
                }
                break;
        }
    }

    /**
     * Sends loginType 1 with the typed number as code and the trimmed SMS code through
     * presenter.loginIfSessionValid, then shows loading and hides the keyboard.
     */
    public final void submitLogin() {
        JSONObject object = new JSONObject();
        object.put("loginType", 1);
        object.put("code", accountEdt.getText().toString().trim());
        if (loginType != 1) {
            object.put("account", phone);
        }
        object.put("smsCode", validEdt.getText().toString().trim());
        presenter.loginIfSessionValid(object);
        showDefaultLoading();
        hideKeyboard();
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled and dropped so no tick or finish touches the button after
        // destroy.
        geetestUtils.destory();

        if (null != codeTimer) {
            codeTimer.cancel();
            codeTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Selected drives the button's look and clickable blocks taps, so the two always change
     * together.
     */
    public final void setEnsureButtonState(boolean isSelector) {
        btnEnsure.setSelected(isSelector);
        btnEnsure.setClickable(isSelector);
    }

    @Override
    public TitleStyle getTitleStyle() {
        return TitleStyle.TransparentLighter;
    }

    @Override
    public Boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public boolean isFitsSystemWindows() {
        return false;
    }

    @Override
    public long getDelayDismissTime() {
        return 0L;
    }

    @Override
    public void resetToolbarTitle() {
    }

    @Subscriber
    public void wxLoginAuth(TextHolder textHolder) {
        // Empty text is ignored. Otherwise the text is stored as the WeChat code with loginType 2
        // and sent through presenter.refreshCode, whereas QQ goes through sendCode.
        if (!TextUtils.isEmpty(textHolder.getText())) {
            loginCode = textHolder.getText();
            loginType = 2;
            JSONObject json = new JSONObject();
            json.put("loginType", loginType);
            json.put("code", loginCode);
            presenter.refreshCode(json);
        }
    }

    public final void startCountdown() {
        // The button is disabled before the timer starts so another tap cannot request a second
        // code during the countdown.
        getCodeBtn.setEnabled(false);
        codeTimer.start();
    }
}
