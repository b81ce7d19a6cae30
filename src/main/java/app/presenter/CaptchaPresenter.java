/*
 * Runs a Geetest GT3 check before the log-off SMS request, and handles account bind and log-off
 * calls, each reporting its ApiRepository result to a matching AccountBindCallback method.
 * loadCaptcha fetches the api1 data and passes it to startCaptcha, which configures the SDK with
 * the listener from createListener and starts the custom flow. That listener answers the SDK's
 * button click by starting the check. It then repacks the dialog result and sends it through
 * sendLogoffSms. logOff submits a code on its own. Every request uses the same chain: an
 * ApiRepository call, two compose steps, a subscribe that routes success to the view and errors to
 * showError, and addSubscribe.
 */
package app.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;

import app.api.client.ApiRepository;
import app.mvp.base.BasePresenter2;
import app.mvp.base.LifecycleCallback;
import app.net.rx.ErrorHandler;
import app.net.rx.IoMainThreadTransformer;
import app.network.callback.ViewResultConsumer;
import app.view.AccountBindCallback;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;

public class CaptchaPresenter extends BasePresenter2<AccountBindCallback> implements LifecycleCallback<AccountBindCallback> {

    /**
     * Set only by the constructor; all four request methods in this class go through it.
     */
    public ApiRepository apiService;

    public CaptchaPresenter(ApiRepository apiService) {
        this.apiService = apiService;
    }

    /**
     * Fetches the account bind info and passes it to onAccountBindLoaded. It does not touch the
     * captcha flow.
     */
    public void loadCaptchaState() {
        Disposable disposable = apiService.getAccountBindInfo()
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onAccountBindLoaded, mView::showError);
        addSubscribe(disposable);
    }

    public void loadCaptcha(GT3GeetestUtils gt3GeetestUtils) {
        // GT3's api1 data comes from getRegisterSmsInfo. The SDK takes org.json's JSONObject, not
        // fastjson's, so one is built here.
        Disposable disposable = apiService.getRegisterSmsInfo()
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(new ViewResultConsumer<JSONObject>(mView) {
                    @Override
                    public void onAccept(JSONObject gt3Register) {
                        try {
                            // Converts to org.json by going through fastjson's string form. If
                            // parsing throws JSONException, startCaptcha is not reached.
                            startCaptcha(gt3GeetestUtils, new org.json.JSONObject(gt3Register.toJSONString()));
                        } catch (JSONException e) {
                        }
                    }
                }, mView::showError);
        addSubscribe(disposable);
    }

    /**
     * Sends whatever code it is given through submitLogoff, apart from the captcha listener.
     * Success goes to onPhoneBindResult.
     */
    public void logOff(String code) {
        Disposable disposable = apiService.submitLogoff(code)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onPhoneBindResult, mView::showError);
        addSubscribe(disposable);
    }

    /**
     * Called from onDialogResult with the keys challenge, validate and code. Success is reported
     * through onWechatBindResult.
     */
    public void sendLogoffSms(JSONObject jsonObject) {
        Disposable disposable = apiService.sendLogoffSms(jsonObject)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onWechatBindResult, mView::showError);
        addSubscribe(disposable);
    }

    /**
     * 配置并开启验证
     */
    public void startCaptcha(GT3GeetestUtils gt3GeetestUtils, org.json.JSONObject jsonObject) {
        // 配置bean文件
        GT3ConfigBean gt3ConfigBean = new GT3ConfigBean();
        // 设置验证模式
        gt3ConfigBean.setPattern(1);
        // 设置点击灰色区域是否消失
        gt3ConfigBean.setCanceledOnTouchOutside(false);
        // 设置加载webview超时时间，单位毫秒
        gt3ConfigBean.setTimeout(10000);
        // 设置回调监听
        gt3ConfigBean.setListener(createListener(gt3GeetestUtils));

        // 配置api1数据
        gt3ConfigBean.setApi1Json(jsonObject);
        // 调用初始化方法
        gt3GeetestUtils.init(gt3ConfigBean);
        // 开启自定义验证流程
        gt3GeetestUtils.startCustomFlow();
    }

    /**
     * 创建验证回调监听
     */
    public final GT3Listener createListener(GT3GeetestUtils gt3GeetestUtils) {
        // Each listener captures the GT3GeetestUtils passed to startCaptcha, so its callbacks
        // drive the instance that was initialised there.
        return new GT3Listener() {
            @Override
            public void onReceiveCaptchaCode(int code) {
                // Only code 1 shows the success dialog. Any other code does nothing here, and the
                // follow-up request is made in onDialogResult instead.
                if (code == 1) {
                    // 弹出验证成功提示框
                    gt3GeetestUtils.showSuccessDialog();
                }
            }

            @Override
            public void onDialogReady(String msg) {
                super.onDialogReady(msg);
            }

            @Override
            public void onButtonClick() {
                // Answers the SDK's button click by starting verification on the instance that
                // startCaptcha set up with the api1 data.
                gt3GeetestUtils.getGeetest();
            }

            @Override
            public void onDialogResult(String result) {
                JSONObject resultJson;
                // 将验证结果提交二次验证
                resultJson = JSON.parseObject(result);
                // Maps the SDK fields geetest_challenge, geetest_validate and geetest_seccode to
                // challenge, validate and code for sendLogoffSms. A missing field becomes null
                // through getString.
                JSONObject params=new JSONObject();
                params.put("challenge",resultJson.getString("geetest_challenge"));
                params.put("validate",resultJson.getString("geetest_validate"));
                params.put("code",resultJson.getString("geetest_seccode"));
                // The SMS request starts before the superclass handler runs.
                sendLogoffSms(params);
                super.onDialogResult(result);
            }

            // These four callbacks are left empty, so SDK success, failure, close and statistics
            // events produce no view call.
            @Override
            public void onSuccess(String result) {}
            @Override
            public void onFailed(GT3ErrorBean gt3ErrorBean) {
            }
            @Override
            public void onClosed(int arg0) {
            }
            @Override
            public void onStatistics(String result) {
            }
        };
    }
}
