/*
 * Logs a user in by phone code and then into the NIM messaging service, with a GT3 captcha gating
 * the SMS request. startGeetest launches the captcha, and the listener's dialog result becomes a
 * payload for verifyCaptcha, whose reply reaches onLoginStatusFlagChanged. loginByCode posts the
 * code login to loginWithDeviceInfo and passes the returned LoginBean straight to doLogin. As a
 * result, the view hears onLoginStatusLoaded only after both the server login and the NIM login
 * succeed. Failures at each step are routed to showError.
 */
package app.presenter;

import com.alibaba.fastjson.JSON;
import android.annotation.SuppressLint;
import android.util.Log;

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

import app.api.client.ApiRepository;
import app.common.session.ApiServiceKt;
import app.common.session.CallbackLifecycleKt;
import app.mvp.base.BasePresenter2;
import app.mvp.base.LifecycleCallback;
import app.net.rx.ErrorHandler;
import app.net.rx.IoMainThreadTransformer;
import app.network.callback.ViewResultConsumer;
import app.view.LoginStatusCallback;

public class NimLoginPresenter extends BasePresenter2<LoginStatusCallback> implements LifecycleCallback<LoginStatusCallback> {
    public ApiRepository api;

    public NimLoginPresenter(ApiRepository api) {
        this.api = api;
    }

    /**
     * Logs into NIM with the account id and IM token taken from loginBean. Success and failure
     * both reach the view.
     */
    public void doLogin(final LoginBean loginBean) {
        LoginInfo loginInfo = new LoginInfo(loginBean.getAccId(), loginBean.getImToken()
        );
        // The callback is attached through setCallbackWithLifeCycle with this presenter passed in.
        // Each branch also checks isExecuted() before touching mView, so results that arrive while
        // it returns false are dropped.
        CallbackLifecycleKt.setCallbackWithLifeCycle(NIMClient.getService(AuthService.class).login(loginInfo), this, new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                        if(isExecuted()) {
                            // The view receives the LoginBean captured from doLogin's argument,
                            // not the LoginInfo that NIM hands back.
                            mView.onLoginStatusLoaded(loginBean);
                        }
                    }

                    // NIM failure codes and exceptions are logged and passed to the view's
                    // showError.
                    @Override
                    public void onFailed(int code) {
                        Log.d("AudioPlayer","onFailed: "+"222222"+code);
                        if(isExecuted()) {
                            // The failure code becomes a Throwable. Code 302, for example, reaches
                            // the view with the message "NIM login failed: 302".
                            mView.showError(new Throwable("NIM login failed: " + code));
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        Log.d("AudioPlayer","onException: "+"33333"+exception.getMessage());
                        if(isExecuted()) {
                            mView.showError(exception);
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void verifyCaptcha(JSONObject param) {
        // Goes through ApiServiceKt.getApi() rather than the injected api, so swapping the
        // constructor's repository leaves this request unchanged.
        addSubscribe(ApiServiceKt.getApi().sendSmsRequest(param)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onLoginStatusFlagChanged,
                        mView::showError));
    }

    /**
     * The listener captures the SDK instance and the mobile number. onSuccess dismisses the
     * dialog, and onDialogResult converts the SDK's JSON into a verifyCaptcha request.
     */
    public final GT3Listener createGeetestListener(GT3GeetestUtils gt3GeetestUtils, String mobile) {
        return new GT3Listener() {
            @Override
            public void onDialogReady(String s) {
                super.onDialogReady(s);

            }

            @Override
            public void onButtonClick() {
                gt3GeetestUtils.getGeetest();
            }

            @Override
            public void onStatistics(String s) {
            }

            @Override
            public void onClosed(int i) {
            }

            @Override
            public void onSuccess(String s) {
                Log.d("AudioPlayer","onSuccess: ");
                gt3GeetestUtils.dismissGeetestDialog();
            }

            @Override
            public void onFailed(GT3ErrorBean gt3ErrorBean) {
            }

            @Override
            public void onDialogResult(String s) {

                // Renames the SDK result's keys for the server, next to the captured mobile.
                // geetest_challenge becomes challenge, geetest_validate becomes validate, and
                // geetest_seccode becomes code.
                JSONObject jsonObject = JSON.parseObject(s);
                JSONObject param = new JSONObject();
                param.put("mobile", mobile);
                param.put("challenge", jsonObject.getString("geetest_challenge"));
                param.put("validate", jsonObject.getString("geetest_validate"));
                param.put("code", jsonObject.getString("geetest_seccode"));
                verifyCaptcha(param);


                super.onDialogResult(s);
            }

            @Override
            public void onReceiveCaptchaCode(int i) {
                // Only 1 shows the success dialog, and other values are ignored.
                if (i == 1){
                    gt3GeetestUtils.showSuccessDialog();
                }

            }
        };
    }



    @SuppressLint("CheckResult")
    public void loadUserInfo(String phone) {
        addSubscribe(ApiServiceKt.getApi().getRegisterSmsInfo()
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onLoginStatusError,
                        mView::showError));
    }

    public void startGeetest(GT3GeetestUtils gt3GeetestUtils, org.json.JSONObject gt3Api1Json, String mobile){
        // Every setting, including the listener that fixes the mobile number for this run, must be
        // on the config before init receives it. startCustomFlow then starts the captcha.
        GT3ConfigBean gt3ConfigBean = new GT3ConfigBean();

        gt3ConfigBean.setApi1Json(gt3Api1Json);

        gt3ConfigBean.setPattern(1);

        gt3ConfigBean.setCanceledOnTouchOutside(false);

        gt3ConfigBean.setTimeout(10000);

        gt3ConfigBean.setListener(createGeetestListener(gt3GeetestUtils,mobile));


        gt3GeetestUtils.init(gt3ConfigBean);

        gt3GeetestUtils.startCustomFlow();

    }


    @SuppressLint("CheckResult")
    public void loginByCode(JSONObject param) {
        addSubscribe(api.loginWithDeviceInfo(param)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(new ViewResultConsumer<LoginBean>(mView) {
                               @Override
                               public void onAccept(LoginBean loginBean) {
                                // Chains into the NIM login instead of showing the result. doLogin
                                // reads getAccId and getImToken from this bean.
                                doLogin(loginBean);
                               }
                           }
                        , mView::showError));
    }


}
