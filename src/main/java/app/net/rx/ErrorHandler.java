/*
 * Central Rx error handling for BaseRsq responses. resultTransformer chains two steps.
 * ErrorToResultFunction takes upstream errors: for HTTP errors it parses the error body as a
 * BaseRsq and hands it to handleResponseError, which shows toasts, dialogs or popups chosen by the
 * business code. UnwrapResultFunction then turns a successful BaseRsq into its data. Both steps
 * end failures as a new Throwable built from ApiErrors.parse, so subscribers see one error shape.
 */
package app.net.rx;

import com.lxj.xpopup.XPopup;
import com.jess.arms.integration.AppManager;
import com.alibaba.fastjson.JSON;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.evritec.component.core.integration.net.exception.ApiException;
import com.evritec.component.core.model.entity.BaseRsq;
import com.evritec.component.core.ui.popup.AccountDestroyPopup;

import app.callback.ActionCallback;
import app.callback.ContextCallback;
import app.common.toast.DialogManager;
import app.common.toast.ToastUtil;
import app.confirm.ConfirmCallback;
import app.confirm.Dialogs;
import app.main.MainApplication;
import app.api.client.error.ApiErrors;
import app.popup.ForbiddenPopupHelper;
import app.service.ServiceLoaderUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import java.lang.ref.WeakReference;

import retrofit2.HttpException;

/**
 * 统一异常处理
 */
public class ErrorHandler {

    /**
     * Lets the -9 and 40001 branches show toasts on the UI thread even when the error arrives on a
     * background thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static class ErrorToResultFunction<T>
            implements Function<Throwable, ObservableSource<? extends BaseRsq<T>>> {
        @Override
        public ObservableSource<? extends BaseRsq<T>> apply(Throwable throwable) throws Exception {
            // Only HTTP errors are inspected for a body. Other throwables, such as network
            // failures, go straight to the mapped error below.
            if(throwable instanceof HttpException){//处理返回 http_error
                HttpException httpException = (HttpException) throwable;
                BaseRsq<T> baseRsq = null;
                try {
                    // Any failure here lands in the catch: a null error body, a body that is not
                    // JSON, or a read error. baseRsq then stays null and no UI reaction happens.
                    baseRsq=(BaseRsq<T>)JSON.parseObject(httpException.response().errorBody().string(),BaseRsq.class);
                } catch (Exception ignored) {
                    // body is not a BaseRsq JSON; fall through to the mapped error
                }
                if (baseRsq != null) {
                    handleResponseError(baseRsq);
                }
            }
            // This always ends in an error, even after handleResponseError has reacted, so callers
            // still get onError.
            return Observable
                    .error(new Throwable(ApiErrors.parse(throwable)));
        }
    }

    public static class UnwrapResultFunction<T>
            implements Function<BaseRsq<T>, ObservableSource<T>> {
        @Override
        public ObservableSource<T> apply(BaseRsq<T> result) throws Exception {
            int code = result.getCode();
            String message = result.getMessage();

            // Code 0 means success. In RxJava 2, Observable.just throws a NullPointerException if
            // getData() is null.
            if (code == 0) {
                return Observable.just(result.getData());
            } else {
                // A non-zero code becomes an error built from the server message.
                // handleResponseError is not called on this path, so code-based dialogs appear
                // only for bodies that came back as HTTP errors.
                ApiException apiException = new ApiException(message);

                return Observable.error(new Throwable(ApiErrors.parse(apiException)));
            }
        }
    }

    // 根据业务错误码给出提示或弹窗
    public static void handleResponseError(BaseRsq<?> baseRsq) {
        // Codes are matched one after another. Codes not listed, and 40000, cause no UI reaction.
        // Only the -9 and 40001 branches post to the main thread; the others run on the calling
        // thread.
        if (-9 == baseRsq.getCode()) {
            mainHandler.post(() -> {
                String msg = baseRsq.getMessage();
                if (msg != null && !msg.isEmpty()) {
                    ToastUtil.showToast(msg);
                }
            });
        } else if (503 == baseRsq.getCode()) {
            ToastUtil.showToast("服务器异常");
        } else if (40000 == baseRsq.getCode()) {
            // 不做处理
        } else if (40001 == baseRsq.getCode()) {
            mainHandler.post(() -> {
                ToastUtil.showToast("登录身份失效");
                ContextCallback contextCallback = ServiceLoaderUtil.INSTANCE.loadService(ContextCallback.class);
                if (contextCallback != null) {
                    contextCallback.onInit(MainApplication.getInstance());
                }
            });

        } else if (60001 == baseRsq.getCode()) {
            // 60001 and 60002 use the same confirm dialog when a top activity exists. Confirming
            // calls ActionCallback.onShow for the diamond prompt and onHide for the gold-coin
            // prompt.
            Activity topActivity = AppManager.getAppManager().getTopActivity();
            if (topActivity != null) {
                DialogManager.getInstance().showSimpleConfirm(topActivity, null, "您的钻石余额不足，是否前往购买", true, new ConfirmCallback() {

                    @Override
                    public void onEnsure() {
                        ActionCallback actionCallback = ServiceLoaderUtil.INSTANCE.loadService(ActionCallback.class);
                        if (actionCallback != null) {
                            actionCallback.onShow();
                        }
                    }

                    @Override
                    public void onCancel() {
                        Dialogs.show(this);
                    }
                });
            }

        } else if (60002 == baseRsq.getCode()) {
            Activity topActivity = AppManager.getAppManager().getTopActivity();
            if (topActivity != null) {
                DialogManager.getInstance().showSimpleConfirm(topActivity, null, "您的金币余额不足，是否前往兑换", true, new ConfirmCallback() {

                    @Override
                    public void onEnsure() {
                        ActionCallback actionCallback = ServiceLoaderUtil.INSTANCE.loadService(ActionCallback.class);
                        if (actionCallback != null) {
                            actionCallback.onHide();
                        }
                    }

                    @Override
                    public void onCancel() {
                        Dialogs.show(this);
                    }
                });
            }
        } else if (40009 == baseRsq.getCode()) {
            Activity topActivity = AppManager.getAppManager().getTopActivity();
            // For 40009 the message field itself holds a JSON object. Its "message" and "code"
            // values are passed to AccountDestroyPopup, and the popup can only be dismissed from
            // inside.
            JSONObject jsonObject = JSON.parseObject(baseRsq.getMessage());
            if (topActivity != null) {
                WeakReference<Activity> activityWeakReference = new WeakReference(topActivity);
                new XPopup.Builder(activityWeakReference.get())
                        .hasShadowBg(true)
                        .isClickThrough(false)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(new AccountDestroyPopup(topActivity, jsonObject.getString("message"), jsonObject.getString("code")))
                        .show();
            }
        } else if (40007 == baseRsq.getCode()) {
            // 40007 first releases app state through ContextCallback.onRelease, then shows the
            // forbidden popup on the current top activity.
            ContextCallback contextCallback = ServiceLoaderUtil.INSTANCE.loadService(ContextCallback.class);
            if (contextCallback != null) {
                contextCallback.onRelease(AppManager.getAppManager().getApplication());
            }
            ForbiddenPopupHelper.showForbiddenPopup(AppManager.getAppManager().getTopActivity());
        } else if (70001 == baseRsq.getCode()) {
            // 70001 and 70002 build the same confirm layout. They differ only in text and in which
            // singleton listener handles the buttons.
            Activity topActivity = AppManager.getAppManager().getTopActivity();
            DialogManager.getInstance().showNewConfirm(topActivity,
                    "你的房间处于禁停状态，无法开启。如需申述，请联系示例客服：",
                    "官方客服微信：helpdesk_demo01",
                    DisabledRoomListener.INSTANCE);
        } else if (70002 == baseRsq.getCode()) {
            Activity topActivity = AppManager.getAppManager().getTopActivity();
            DialogManager.getInstance().showNewConfirm(topActivity,
                    "当前房间涉嫌违规，已强制关闭。如需申述，请联系示例客服：",
                    "官方客服微信：helpdesk_demo01",
                    ViolationCloseListener.INSTANCE);
        }
    }

    //统一处理错误流
    public static <T> ObservableTransformer<BaseRsq<T>, T> resultTransformer() {
        return new ObservableTransformer<BaseRsq<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<BaseRsq<T>> upstream) {
                // onErrorResumeNext comes before flatMap. It catches upstream errors only, so
                // errors from UnwrapResultFunction are not handled a second time. Example: an HTTP
                // error whose body has code 503 shows the server-error toast, then the stream ends
                // with the mapped error.
                return upstream.onErrorResumeNext(new ErrorToResultFunction<T>())
                        .flatMap(new UnwrapResultFunction<T>());
            }
        };
    }

    public static void onRoomDisabled() {
    }

    public static void onRoomViolation() {
    }
}
