/*
 * Drives phone login: a Geetest captcha, an SMS verification request, a server login, and then a
 * NetEase IM login. startGeetest configures the captcha with server-provided api1 data and a
 * listener from createGeetestListener. When the dialog returns, the listener builds verification
 * params and calls verifyCode. requestLogin posts the login params, and its LoginBean goes to
 * loginIm rather than to the view, so the view receives onLoginDataReceived only after the IM
 * login succeeds. verifyCode and fetchAuthInfo call the shared ApiServiceKt API directly, while
 * requestLogin goes through the injected model.
 */
package app.presenter;

import android.annotation.SuppressLint;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.evritec.component.core.model.entity.LoginBean;

import app.mvp.base.BasePresenter2;
import app.mvp.base.LifecycleCallback;
import app.api.client.ApiRepository;
import app.network.callback.ViewResultConsumer;
import app.net.rx.ErrorHandler;
import app.net.rx.IoMainThreadTransformer;
import app.common.session.ApiServiceKt;
import app.common.session.CallbackLifecycleKt;
import app.view.LoginResultCallback;

public class LoginPresenter extends BasePresenter2<LoginResultCallback> implements LifecycleCallback<LoginResultCallback> {

    public ApiRepository model;

    public LoginPresenter(ApiRepository model) {
        this.model = model;
    }

    /**
     * The IM account id and token both come from the server login reply, so this must run after
     * requestLogin has succeeded.
     */
    public void loginIm(LoginBean bean) {
        LoginInfo loginInfo = new LoginInfo(bean.getAccId(), bean.getImToken());
        // The callback is attached through CallbackLifecycleKt together with this presenter. Each
        // branch still checks isExecuted() before touching mView.
        CallbackLifecycleKt.setCallbackWithLifeCycle(NIMClient.getService(AuthService.class).login(loginInfo), this, new RequestCallback() {
            @Override
            public void onSuccess(Object o) {
                if (isExecuted()) {
                    mView.onLoginDataReceived(bean);
                }
            }

            @Override
            public void onFailed(int i) {
                // An IM failure is logged and reported to the view.
                Log.d("AudioPlayer", "onFailed: 222222" + i);
                if (isExecuted()) {
                    // The IM error code is folded into the message, for example code 302 becomes
                    // "IM login failed: 302".
                    mView.showError(new Throwable("IM login failed: " + i));
                }
            }

            @Override
            public void onException(Throwable throwable) {
                // An IM exception is logged and reported to the view.
                Log.d("AudioPlayer", "onException: 33333" + throwable.getMessage());
                if (isExecuted()) {
                    mView.showError(throwable);
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    public void verifyCode(JSONObject params) {
        addSubscribe(ApiServiceKt.getApi().sendSmsRequest(params)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onLoginFlagChanged, mView::showError));
    }

    /**
     * The listener holds the Geetest utilities and the mobile number, so each captcha run needs
     * its own listener built with the current number.
     */
    public final GT3Listener createGeetestListener(GT3GeetestUtils gt3GeetestUtils, String mobile) {
        return new GT3Listener() {

            @Override
            public void onDialogResult(String result) {
                // result is the dialog's JSON string. fastjson's getString gives null for any of
                // the three geetest_ fields that is absent, and that null is sent on unchanged.
                JSONObject object = JSON.parseObject(result);
                JSONObject params = new JSONObject();
                params.put("mobile", mobile);
                params.put("challenge", object.getString("geetest_challenge"));
                params.put("validate", object.getString("geetest_validate"));
                params.put("code", object.getString("geetest_seccode"));
                //二次验证请求
                verifyCode(params);
                super.onDialogResult(result);
            }

            @Override
            public void onReceiveCaptchaCode(int num) {
                // Only the value 1 shows the success dialog; any other count leaves the dialog as
                // it is.
                if (num == 1) {
                    gt3GeetestUtils.showSuccessDialog();
                }
            }

            @Override
            public void onSuccess(String result) {
                gt3GeetestUtils.dismissGeetestDialog();
            }

            @Override
            public void onButtonClick() {
                // A tap on the captcha button asks the SDK to start a new verification through
                // getGeetest.
                gt3GeetestUtils.getGeetest();
            }


            @Override
            public void onClosed(int num) {

            }

            @Override
            public void onFailed(GT3ErrorBean gt3ErrorBean) {

            }

            @Override
            public void onStatistics(String result) {

            }

            @Override
            public void onDialogReady(String s) {
                super.onDialogReady(s);
            }

        };
    }

    @SuppressLint("CheckResult")
    public void fetchAuthInfo(String account) {
        addSubscribe(ApiServiceKt.getApi().getRegisterSmsInfo()
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onLoginError, mView::showError));
    }

    /**
     * init must run with the finished config before startCustomFlow; the listener set here is what
     * later triggers verifyCode. data uses org.json, unlike the fastjson objects used elsewhere in
     * this class.
     */
    public void startGeetest(GT3GeetestUtils gt3GeetestUtils, org.json.JSONObject data, String mobile) {
        GT3ConfigBean gt3ConfigBean = new GT3ConfigBean();
        gt3ConfigBean.setApi1Json(data);
        //初始化极验配置
        gt3ConfigBean.setPattern(1);
        // 设置点击灰色区域是否消失
        gt3ConfigBean.setCanceledOnTouchOutside(false);
        // 设置超时时间
        gt3ConfigBean.setTimeout(10000);
        // 设置回调监听
        gt3ConfigBean.setListener(createGeetestListener(gt3GeetestUtils, mobile));
        // 第一步：初始化
        gt3GeetestUtils.init(gt3ConfigBean);
        // 第二步：开始验证
        gt3GeetestUtils.startCustomFlow();
    }

    @SuppressLint("CheckResult")
    public void requestLogin(JSONObject params) {
        addSubscribe(model.loginWithDeviceInfo(params)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(new ViewResultConsumer<LoginBean>(mView) {
                    @Override
                    public void onAccept(LoginBean bean) {
                        // The server login result is held back from the view until the IM login
                        // finishes in loginIm.
                        loginIm(bean);
                    }
                }, mView::showError));
    }
}
