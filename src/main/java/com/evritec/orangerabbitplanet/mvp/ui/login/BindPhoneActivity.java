/*
 * Screen that binds a phone number to a login: the user types a phone number, requests an SMS
 * code, enters a four-character code and confirms. Clicks go through onClick to the
 * LoginPresenter, and its results come back through the LoginResultCallback methods.
 * onLoginFlagChanged starts the 60-second resend countdown, onLoginError hands the response to a
 * Geetest challenge for the same phone, and onLoginDataReceived stores the session and moves on.
 * The text watchers and the countdown both use the code button's enabled state to decide its
 * colour, and setEnsureEnabled gates the confirm button.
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
import com.evritec.component.core.model.entity.LoginBean;
import com.evritec.component.core.model.entity.MapBundleBean;
import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.base.BaseActivity;
import com.evritec.orangerabbitplanet.databinding.ActivityBindPhoneBinding;
import com.evritec.orangerabbitplanet.mvp.ui.MainActivity;

import app.meta.RuntimeTypeMarker;
import app.common.session.UserPrefsKt;
import org.apache.commons.lang3.StringUtils;
import app.common.toast.ToastUtil;
import app.view.LoginResultCallback;
import app.presenter.LoginPresenter;

import org.json.JSONException;

/**
 * Views are filled by BindPhoneActivity_ViewBinding from the BindView ids, and geetestUtils exists
 * only after initAdapter has run.
 */
@RuntimeTypeMarker
public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding, LoginPresenter> implements View.OnClickListener, LoginResultCallback {


    @BindView(R.id.phone_edt)
    public EditText phoneEdt;

    @BindView(com.evritec.orangerabbitplanet.spacetime.R.id.clear_img)
    public ImageView clearImg;

    @BindView(R.id.valid_edt)
    public EditText validEdt;

    @BindView(R.id.get_code_btn)
    public TextView getCodeBtn;

    @BindView(R.id.btn_ensure)
    public TextView btnEnsure;

    /**
     * Taken from the "account" extra and sent as the "code" value of the confirm request.
     */
    public String account;

    /**
     * From the "login_type" extra, default 1; when it is 1 the confirm request carries no
     * "account" key.
     */
    public int loginType;

    /**
     * Trimmed phone text captured on the last code request; it is reused for the Geetest challenge
     * and, when loginType is not 1, as the confirm request's account.
     */
    public String phone;

    /**
     * Passed on unchanged to whichever screen follows a successful login.
     */
    public MapBundleBean mapData;

    public GT3GeetestUtils geetestUtils;

    /**
     * Counts 60 seconds in 1-second ticks; it is started only by startCountDown, which disables
     * the button first.
     */
    public final CountDownTimer countDownTimer = new CountDownTimer(60000L, 1000L) {
        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 42500 ms remaining shows as "42s".
            getCodeBtn.setText((millisUntilFinished / 1000) + "s");
            // Grey is set on every tick, and the phone watcher changes colours only while the
            // button is enabled, so the two never fight during a countdown.
            getCodeBtn.setTextColor(ContextCompat.getColor(BindPhoneActivity.this, R.color.rgb_207_207_207));
            getCodeBtn.setBackgroundTintList(ContextCompat.getColorStateList(BindPhoneActivity.this, R.color.rgb_207_207_207));
        }

        @Override
        public void onFinish() {
            // Re-enabling hands colour control back to the phone watcher; the button turns orange
            // here only when a phone is present, otherwise it keeps the grey from the last tick.
            getCodeBtn.setEnabled(true);
            getCodeBtn.setText("再次发送");
            if (StringUtils.isNotEmpty(phoneEdt.getText().toString().trim())) {
                getCodeBtn.setTextColor(ContextCompat.getColor(BindPhoneActivity.this, R.color.orange));
                getCodeBtn.setBackgroundTintList(ContextCompat.getColorStateList(BindPhoneActivity.this, R.color.orange));
            }
        }
    };

    @Override
    public void resetToolbarTitle() {
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
        // Needs the activity as context; every Geetest call below relies on it, and onDestroy
        // releases it.
        geetestUtils = new GT3GeetestUtils(this);
    }

    @Override
    public void initBeforeCreate() {
        // Dependencies are injected before the rest of setup runs.
        createComponent().inject(this);
    }

    @Override
    public void initIntentData() {
        account = getIntent().getStringExtra("account");
        // A missing extra gives 1, which selects the request shape without an account key.
        loginType = getIntent().getIntExtra("login_type", 1);
        mapData = (MapBundleBean) getIntent().getSerializableExtra("map_data");
    }


    @Override
    public void initEvents() {
        // Each change recomputes three things: the code button colour, whether confirm is enabled,
        // and whether the clear icon shows.
        phoneEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (StringUtils.isNotEmpty(s.toString().trim())) {
                    // Colours change only while the button is enabled, so a running countdown
                    // keeps its grey.
                    if (getCodeBtn.isEnabled()) {
                        getCodeBtn.setTextColor(ContextCompat.getColor(BindPhoneActivity.this, R.color.orange));
                        getCodeBtn.setBackgroundTintList(ContextCompat.getColorStateList(BindPhoneActivity.this, R.color.orange));
                    }
                } else {
                    if (getCodeBtn.isEnabled()) {
                        getCodeBtn.setTextColor(ContextCompat.getColor(BindPhoneActivity.this, R.color.rgb_207_207_207));
                        getCodeBtn.setBackgroundTintList(ContextCompat.getColorStateList(BindPhoneActivity.this, R.color.rgb_207_207_207));
                    }
                }
                // Confirm needs both a non-blank phone and exactly four characters of trimmed
                // code; for example "1234 " trims to length 4 and enables it, while "123" does
                // not.
                if (StringUtils.isNotEmpty(s.toString().trim()) && validEdt.getText().toString().trim().length() == 4) {
                    setEnsureEnabled(true);
                    hideKeyboard();
                } else {
                    setEnsureEnabled(false);
                }

                // Visibility uses the untrimmed text, so spaces alone still show the clear icon,
                // even though the colour check above treats them as empty.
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

        // Uses the same confirm rule as the phone watcher, so typing in either field keeps the
        // button in sync.
        validEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 4 && StringUtils.isNotEmpty(phoneEdt.getText().toString().trim())) {
                    setEnsureEnabled(true);
                    hideKeyboard();
                } else {
                    setEnsureEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onLoginDataReceived(LoginBean loginData) {
        // Session fields from the response are stored before the next screen is chosen.
        UserPrefsKt.markLoggedIn();
        UserPrefsKt.setUserId(loginData.getId());
        UserPrefsKt.setWyImToken(loginData.getImToken());
        UserPrefsKt.setAccountId(loginData.getAccId());
        UserPrefsKt.setAuthToken(loginData.getToken());
        UserPrefsKt.setNickname(loginData.getNickName());
        UserPrefsKt.setHeaderUrl(loginData.getIcon());
        UserPrefsKt.setCompleteInfo(loginData.getPerfectInfo());
        UserPrefsKt.setGender(loginData.getGender());
        Intent intent = new Intent();
        // A perfectInfo of "0" sends the user to profile setup with the returned nickname, icon
        // and gender; any other value goes straight to MainActivity, and both carry mapData.
        if (loginData.getPerfectInfo().equals("0")) {//否，信息未完善
            intent.putExtra("nickname", loginData.getNickName());
            intent.putExtra("icon", loginData.getIcon());
            intent.putExtra("gender", loginData.getGender());
            intent.putExtra("map_data", mapData);
            navigateTo(UserStepOneActivity.class, intent);
        } else {
            intent.putExtra("map_data", mapData);
            navigateTo(MainActivity.class, intent);
        }
        // Removes this screen from the stack once navigation has started.
        finish();
    }

    @Override
    public void initRefreshLayout() {
        super.initRefreshLayout();
        // Starting state: the code button is enabled but grey until a phone is typed, and confirm
        // is off.
        getCodeBtn.setEnabled(true);
        setEnsureEnabled(false);
    }

    @Override
    public void onLoginFlagChanged(Boolean flag) {
        // Any Geetest dialog is dismissed first, whether or not the code was sent.
        geetestUtils.dismissGeetestDialog();
        if (flag) {

            startCountDown();
            // After 250 ms, focus moves to the code field and the keyboard is toggled; the null
            // check skips this if the bindings were cleared in the meantime.
            validEdt.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (validEdt != null) {
                        validEdt.requestFocus();
                        toggleKeyboard();
                    }
                }
            }, 250L);
        } else {
            ToastUtil.showToast("获取验证码失败");
        }
    }

    @Override
    public void onLoginError(JSONObject object) {
        try {
            // The fastjson object is reparsed from its string form into an org.json object for
            // startGeetest; a parse failure only prints the stack trace, so no challenge is shown.
            org.json.JSONObject geetestParamsObj = new org.json.JSONObject(object.toString());
            presenter.startGeetest(geetestUtils, geetestParamsObj, phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick({com.evritec.orangerabbitplanet.spacetime.R.id.clear_img, R.id.get_code_btn, R.id.btn_ensure})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.evritec.orangerabbitplanet.spacetime.R.id.clear_img:
                phoneEdt.setText(null);
                break;
            case R.id.get_code_btn:
                // The phone is captured here, not at confirm, so later edits to the field are sent
                // only after another code request.
                phone = phoneEdt.getText().toString().trim();
                presenter.fetchAuthInfo(phone);
                break;
            case R.id.btn_ensure:
                JSONObject jsonObject = new JSONObject();
                // Request body: loginType, account as "code", the trimmed SMS code, and for any
                // loginType other than 1 the stored phone as "account".
                jsonObject.put("loginType", loginType);
                jsonObject.put("code", account);
                if (loginType != 1) {
                    jsonObject.put("account", phone);
                }
                jsonObject.put("smsCode", validEdt.getText().toString().trim());
                presenter.requestLogin(jsonObject);
                showDefaultLoading();
                hideKeyboard();
                break;
        }
    }

    public final void startCountDown() {
        // Disabling first makes the watchers leave the button colour to the timer.
        getCodeBtn.setEnabled(false);
        countDownTimer.start();
    }

    public final void setEnsureEnabled(boolean flag) {
        // Selected drives the look and clickable drives the behaviour; this method sets both to
        // the same flag.
        btnEnsure.setSelected(flag);
        btnEnsure.setClickable(flag);
    }

    @Override
    public void onDestroy() {
        // Releases Geetest and stops the timer so that no further tick updates the views.
        geetestUtils.destory();
        countDownTimer.cancel();
        super.onDestroy();
    }
}
