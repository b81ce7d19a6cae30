/*
 * Reads and updates the user's settings and logs the device out, reporting to the SetCallback
 * view. loadSwitch and updateSwitch use the usual request pipeline. logout skips
 * ErrorHandler.resultTransformer and inspects the raw BaseRsq itself, so both replies and errors
 * end in an onSetFlagUpdated call.
 */
package app.presenter;

import android.annotation.SuppressLint;

import com.alibaba.fastjson.JSONObject;
import com.evritec.component.core.model.entity.BaseRsq;

import app.api.client.ApiRepository;
import app.mvp.base.BasePresenter2;
import app.mvp.base.LifecycleCallback;
import app.net.rx.ErrorHandler;
import app.net.rx.IoMainThreadTransformer;
import app.view.SetCallback;

public class SwitchPresenter extends BasePresenter2<SetCallback> implements LifecycleCallback<SetCallback> {
    public ApiRepository api;

    public SwitchPresenter(ApiRepository api) {
        this.api = api;
    }

    @SuppressLint("CheckResult")
    public void loadSwitch() {
        // The early return matters because the bound references mView::onSetLoaded and
        // mView::showError evaluate mView immediately and would throw NullPointerException on
        // null.
        if(mView==null) return;
        addSubscribe(api.getUserSettings()
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer()).subscribe(
                        mView::onSetLoaded, mView::showError));
    }

    @SuppressLint("CheckResult")
    public void logout(){
        if(mView==null) return;
        addSubscribe(api.logoutDevice("APP")
                .compose(new IoMainThreadTransformer<>())
                .subscribe(
                        rsq -> onRsqResult(rsq), throwable -> onRsqError(throwable)));
    }

    private void onRsqError(Throwable throwable) throws Exception {
        mView.showError(throwable);
        // A failed logout still reports true after the error is shown.
        mView.onSetFlagUpdated(true);
    }

    private void onRsqResult(BaseRsq rsq) throws Exception {
        // response code 40000 is treated as enabled
        if(rsq.getCode() == 40000){
            mView.onSetFlagUpdated(true);
        }else{
            // For any code other than 40000, the data must be a Boolean or null, or the cast
            // throws ClassCastException. For example, code 200 with data false reports false.
            mView.onSetFlagUpdated((Boolean) rsq.getData());
        }
    }


    @SuppressLint("CheckResult")
    public void updateSwitch(JSONObject jsonObject) {
        if(mView==null) return;
        addSubscribe(api.updateUserSettings(jsonObject)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer()).subscribe(
                        mView::onSetSwitchChanged, mView::showError));
    }
}
