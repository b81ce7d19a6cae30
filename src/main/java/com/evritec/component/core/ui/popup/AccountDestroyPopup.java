/*
 * Centered confirmation popup for an account that is being deregistered. onCreate looks up the
 * three text views, shows the message and wires both buttons, in that order. The cancel button
 * closes every activity through AppManager, so deregistration goes on. The other button sends the
 * account to updateLogOff and, on success, shows a toast and dismisses. The request's Disposable
 * is kept so that onDestroy can cancel a call still in flight.
 */
package com.evritec.component.core.ui.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.evritec.component.commonres.R;

import app.network.api.AppApiService;
import app.mvp.base.LoadingView;
import app.network.callback.ViewResultConsumer;
import app.net.rx.ErrorHandler;
import app.net.rx.IoMainThreadTransformer;
import app.common.toast.ToastUtil;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.disposables.Disposable;

/***
 * description: 账号注销
 */
@SuppressLint("ViewConstructor")
public class AccountDestroyPopup extends CenterPopupView {


    public TextView contentTv;
    public TextView cancelTv;
    public TextView enterTv;
    public final String content;
    public final String account;

    /**
     * Stays null until the restore button is first tapped, and each later tap overwrites it with
     * the newest request.
     */
    public Disposable disposable;


    public AccountDestroyPopup(Context context, String content, String account) {
        super(context);
        this.content = content;
        this.account = account;
    }


    /**
     * Both consumers cast getContext() to LoadingView, so the popup must be built with a context
     * that implements it, such as a BaseActivity; with any other context the cast throws when the
     * button is tapped.
     */
    private void restoreAccount(View v) {
        disposable = ArmsUtils.obtainAppComponentFromContext(getContext()).repositoryManager().obtainRetrofitService(AppApiService.class)
                .updateLogOff(account)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(new ViewResultConsumer<Boolean>((LoadingView) getContext()) {
                    @Override
                    public void onAccept(Boolean obj) {
                        ToastUtil.showToast("您的账号已撤销账号注销，先可以直接登录");
                        dismiss();
                    }
                }, new ViewResultConsumer<Throwable>((LoadingView) getContext()) {
                    @Override
                    public void onAccept(Throwable obj) {
                    }
                });
    }

    public void showContent() {
        contentTv.setText(content);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_confirm;
    }


    public void initListener() {
        // killAll closes the activities that AppManager holds instead of only dismissing this
        // popup.
        cancelTv.setOnClickListener(v -> AppManager.getAppManager().killAll());
        enterTv.setOnClickListener(this::restoreAccount);
    }

    /**
     * These lookups must run before showContent and initListener, which use the fields; onCreate
     * keeps that order. The captions set here replace whatever the shared confirm layout defines.
     */
    public void initWidget() {
        contentTv = findViewById(R.id.content_tv);
        cancelTv = findViewById(R.id.cancel_tv);
        enterTv = findViewById(R.id.enter_tv);
        cancelTv.setText("继续注销");
        enterTv.setText("恢复账号");
    }


    @Override
    public void onCreate() {
        super.onCreate();
        initWidget();
        showContent();
        initListener();
    }

    @Override
    public void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
