/*
 * Drives a phone login gated by a GT3 captcha. startGeetest configures and launches the captcha,
 * and the listener from createGeetestListener turns the dialog result into a sendSmsCode request
 * through verifyCode. The other methods post login payloads to loginWithDeviceInfo and hand the
 * LoginBean to the LoginCallback view. Every request passes through the same transformer pair and
 * is registered with addSubscribe, and failures go to showError.
 */
package app.presenter;

import timber.log.Timber;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.evritec.component.core.model.entity.LoginBean;

import app.api.client.ApiRepository;
import app.common.session.ApiServiceKt;
import app.mvp.base.BasePresenter2;
import app.mvp.base.LifecycleCallback;
import app.net.rx.ErrorHandler;
import app.net.rx.IoMainThreadTransformer;
import app.network.callback.ViewResultConsumer;
import app.view.LoginCallback;

public class CaptchaLoginPresenter extends BasePresenter2<LoginCallback> implements LifecycleCallback<LoginCallback> {
    public ApiRepository api;

    public CaptchaLoginPresenter(ApiRepository api) {
        this.api = api;
    }
    /**
     * Builds a listener tied to one GT3GeetestUtils instance and one mobile number. The anonymous
     * class captures both and reuses them for every callback it receives.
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
            public void onStatistics(String data) {
                Timber.d("onStatistics: ");

            }

            @Override
            public void onClosed(int i) {
                Timber.d("onClosed: ");
            }

            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onFailed(GT3ErrorBean gt3ErrorBean) {
                Timber.d("onFailed: ");
            }

            @Override
            public void onDialogResult(String s) {

                // Renames the SDK result's fields for the server. For s =
                // {"geetest_challenge":"c","geetest_validate":"v","geetest_seccode":"k"} and
                // mobile "m", the body becomes
                // {"mobile":"m","challenge":"c","validate":"v","code":"k"}.
                JSONObject jsonObject = JSON.parseObject(s);
                JSONObject param = new JSONObject();
                param.put("mobile", mobile);
                param.put("challenge", jsonObject.getString("geetest_challenge"));
                param.put("validate", jsonObject.getString("geetest_validate"));
                param.put("code", jsonObject.getString("geetest_seccode"));
                verifyCode(param);


                super.onDialogResult(s);
            }

            @Override
            public void onReceiveCaptchaCode(int i) {
                // Only the value 1 shows the success dialog, and any other value does nothing.
                if (i == 1){
                    gt3GeetestUtils.showSuccessDialog();
                }
            }
        };
    }

    /**
     * Bound references such as mView::onLoginSuccess evaluate mView when the argument is built, so
     * a null mView throws NullPointerException before subscribe runs. refreshCode sends the same
     * request to the same handlers.
     */
    public void sendCode(JSONObject param) {
        addSubscribe(api.loginWithDeviceInfo(param)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onLoginSuccess,
                        mView::showError));
    }

    /**
     * Goes through ApiServiceKt.getApi() instead of the injected api field, so the repository
     * passed to the constructor does not affect this request. The reply is passed to
     * onLoginFailed.
     */
    public void loadUserInfo(String phone) {
        addSubscribe(ApiServiceKt.getApi().getRegisterSmsInfo()
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onLoginFailed,
                        mView::showError));
    }

    public void startGeetest(GT3GeetestUtils gt3GeetestUtils, org.json.JSONObject gt3Api1Json, String mobile){
        // init receives this config, so every setting, including the listener that fixes the
        // mobile number for this run, must be in place first. startCustomFlow runs only after
        // init.
        GT3ConfigBean gt3ConfigBean = new GT3ConfigBean();

        gt3ConfigBean.setApi1Json(gt3Api1Json);

        gt3ConfigBean.setPattern(1);

        gt3ConfigBean.setCanceledOnTouchOutside(false);

        gt3ConfigBean.setTimeout(10000);

        gt3ConfigBean.setListener(createGeetestListener(gt3GeetestUtils,mobile));


        gt3GeetestUtils.init(gt3ConfigBean);

        gt3GeetestUtils.startCustomFlow();

    }

    /**
     * Sends the captcha result through sendSmsCode. The Boolean reply goes to onBindResult.
     */
    public void verifyCode(JSONObject param) {
        addSubscribe(api.sendSmsCode(param)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(new ViewResultConsumer<Boolean>(mView) {
                    @Override
                    public void onAccept(Boolean code) {
                        mView.onBindResult(code);
                    }
                }
                        , mView::showError));
    }

    public void loginWithCode(JSONObject param) {
        // Both the success and the error handler here are ViewResultConsumer subclasses built
        // around mView, and each forwards its value to the view.
        addSubscribe(api.loginWithDeviceInfo(param)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(new ViewResultConsumer<LoginBean>(mView) {
                               @Override
                               public void onAccept(LoginBean loginBean) {
                                   mView.onLoginSuccess(loginBean);
                               }
                           }
                        , new ViewResultConsumer<Throwable>(mView) {
                            @Override
                            public void onAccept(Throwable throwable) {
                                mView.showError(throwable);
                            }
                        }
                ));
    }

    public void loginIfSessionValid(JSONObject info) {
        addSubscribe(api.loginWithDeviceInfo(info)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(new ViewResultConsumer<LoginBean>(mView) {
                    @Override
                    public void onAccept(LoginBean data) {
                        // mView is read again when the LoginBean arrives, so a view that has
                        // become null since subscribing gets nothing. The mView::showError
                        // reference, by contrast, was bound at subscribe time.
                        if(mView!=null) {
                            mView.onLoginSuccess(data);
                        }
                    }
                }, mView::showError));
    }

    public void refreshCode(JSONObject param) {
        addSubscribe(api.loginWithDeviceInfo(param)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onLoginSuccess,
                        mView::showError));
    }

}
