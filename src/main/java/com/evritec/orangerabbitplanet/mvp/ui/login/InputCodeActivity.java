/*
 * Screen for entering an SMS code that has already been sent. The countdown starts during
 * initAdapter, and filling every digit of the CodeEditText submits the login through
 * NimLoginPresenter. The resend button asks the presenter for user info with the mobile or the
 * account. onLoginStatusFlagChanged restarts the countdown on success, onLoginStatusError runs a
 * Geetest challenge, and onLoginStatusLoaded stores the session and opens the next screen. The
 * timer is created in initRefreshLayout and started in initAdapter, so it relies on that setup
 * order.
 */
package com.evritec.orangerabbitplanet.mvp.ui.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.geetest.sdk.GT3GeetestUtils;
import com.lwjfork.code.CodeEditText;
import com.evritec.component.core.model.entity.LoginBean;
import com.evritec.component.core.model.entity.MapBundleBean;
import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.base.BaseActivity;
import com.evritec.orangerabbitplanet.databinding.ActivityInputCodeBinding;
import com.evritec.orangerabbitplanet.mvp.ui.MainActivity;

import app.meta.RuntimeTypeMarker;
import app.common.session.UserPrefsKt;
import org.apache.commons.lang3.StringUtils;
import app.view.LoginStatusCallback;
import app.presenter.NimLoginPresenter;
import app.common.toast.ToastUtil;

import org.json.JSONException;

@RuntimeTypeMarker
public class InputCodeActivity extends BaseActivity<ActivityInputCodeBinding, NimLoginPresenter> implements  android.view.View.OnClickListener, LoginStatusCallback {

    @BindView(R.id.tip_tv)
    public TextView tipTv;

    @BindView(R.id.code_edt)
    public CodeEditText codeEdt;


    @BindView(R.id.get_code_btn)
    public Button getCodeBtn;

    /**
     * Default 1 from the extra; it decides whether the resend goes to account or mobile, and
     * whether the login body gets an "account" key.
     */
    public int loginType;

    /**
     * Both mobile and account come from extras; the tip shows account when it is non-empty,
     * otherwise mobile, while Geetest prefers mobile when it is non-empty.
     */
    public String mobile;

    public String account;

    public MapBundleBean mapData;

    public GT3GeetestUtils geetestUtils;

    /**
     * Null until initRefreshLayout runs and again after onDestroy.
     */
    public CountDownTimer countDownTimer;

    @Override
    public BaseActivity.TitleStyle getTitleStyle() {
        return BaseActivity.TitleStyle.Lighter;
    }

    @Override
    public Boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public View getToolbar() {
        // The toolbar id is taken from the picture library's R class.
        return findViewById(com.luck.picture.lib.R.id.toolbar);
    }

    @Override
    public void resetToolbarTitle() {
        super.resetToolbarTitle();
        titleView.setText("手机号验证");
        setSupportActionBar(toolbar);
        // The back icon only finishes this screen.
        toolbar.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.tv_back).setOnClickListener(view -> {
           onBackClicked(view);
        });
    }

    @Override
    public void initIntentData() {
        account = getIntent().getStringExtra("account");
        loginType = getIntent().getIntExtra("login_type", 1);
        mobile = getIntent().getStringExtra("mobile");
        mapData = (MapBundleBean) getIntent().getSerializableExtra("map_data");
    }

    @Override
    public void initBeforeCreate() {
        createComponent().inject(this);
    }

    @Override
    public void initLayout() {

    }

    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initRefreshLayout() {
        super.initRefreshLayout();
        // Focus goes to the code field straight away so typing can start.
        codeEdt.setFocusable(true);
        codeEdt.setFocusableInTouchMode(true);
        codeEdt.requestFocus();
        // Counts 60 seconds in 1-second ticks; each tick locks the button and puts the whole
        // seconds left in its label, so 30400 ms shows 30.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getCodeBtn.setClickable(false);
                getCodeBtn.setSelected(false);
                getCodeBtn.setText("已发送(" + millisUntilFinished / 1000 + ")");
            }
            @Override
            public void onFinish() {
                // On finish the button becomes clickable and selected again, with the retry label.
                getCodeBtn.setClickable(true);
                getCodeBtn.setSelected(true);
                getCodeBtn.setText("重新获取");
            }
        };

    }

    @Override
    public void initEvents() {
        codeEdt.setOnTextChangedListener(new CodeEditText.OnTextChangedListener() {
            @Override
            public void onCodeChanged(CharSequence code) {

            }

            @Override
            public void onInputCompleted(CharSequence code) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("loginType", loginType);
                jsonObject.put("code", account);
                if(loginType!= 1){
                    jsonObject.put("account",mobile);
                }
                jsonObject.put("smsCode", code);
                presenter.loginByCode(jsonObject);
                showDefaultLoading();
                hideKeyboard();
            }

        });
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
        countDownTimer.start();
        geetestUtils = new GT3GeetestUtils(this);
        tipTv.setText("验证码已发送至"+(StringUtils.isNotEmpty(account)?account:mobile));
    }

    private void onBackClicked(View view) {
        finish();
    }

    @OnClick(R.id.get_code_btn)
    @Override
    public void onClick(android.view.View v) {
        if (v.getId() == R.id.get_code_btn) {
            // loginType 1 resends to account and any other type to mobile; this local shadows the
            // field.
            String mobile = loginType != 1 ? this.mobile : this.account;
            presenter.loadUserInfo(mobile);
        }

    }

    @Override
    public void onLoginStatusFlagChanged(Boolean flag) {
        // The Geetest dialog is dismissed before the result is reported; on success the countdown
        // starts again from 60 seconds.
        geetestUtils.dismissGeetestDialog();
        if (flag) {
            countDownTimer.start();
            ToastUtil.showToast("验证码发送成功");
            // After 250 ms, focus returns to the code field with the keyboard; the null check
            // skips this once the bindings are cleared.
            codeEdt.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (codeEdt != null) {
                        codeEdt.requestFocus();
                        toggleKeyboard();
                    }
                }
            }, 250);
        }else {
            ToastUtil.showToast("获取验证码失败");
        }
    }

    @Override
    public void onLoginStatusLoaded(LoginBean loginData) {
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
        // A perfectInfo of "0" leads to profile setup with the nickname, icon and gender; any
        // other value leads to MainActivity, and mapData goes along either way.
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
        finish();
    }

    @Override
    public void onLoginStatusError(JSONObject object) {
        try {
            // Reparsed into org.json for startGeetest, passing mobile when it is non-empty,
            // otherwise account; a parse failure is only printed.
            org.json.JSONObject geetestParamsObj = new org.json.JSONObject(object.toString());
            presenter.startGeetest(geetestUtils, geetestParamsObj, StringUtils.isNotEmpty(mobile)?mobile:account);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // onFinish runs first to reset the button's label and state, then the timer is cancelled
        // and dropped.
        if (countDownTimer != null){
            countDownTimer.onFinish();
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
}
