/*
 * Sends two settings requests: submitJson passes its params to submitVerify and reports the reply
 * through onSettingJsonUpdated. fetchByString passes its single string to checkRealName and
 * reports the reply through onSettingFlagUpdated. Errors from both go to showError.
 */
package app.presenter;

import com.alibaba.fastjson.JSONObject;

import app.mvp.base.BasePresenter2;
import app.mvp.base.LifecycleCallback;
import app.api.client.ApiRepository;
import app.net.rx.ErrorHandler;
import app.net.rx.IoMainThreadTransformer;
import app.view.SettingCallback;

public class StationRequestPresenter extends BasePresenter2<SettingCallback> implements LifecycleCallback<SettingCallback> {

    public ApiRepository model;

    public StationRequestPresenter(ApiRepository model) {
        this.model = model;
    }

    public void submitJson(JSONObject params) {
        addSubscribe(model.submitVerify(params)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onSettingJsonUpdated, mView::showError));
    }

    public void fetchByString(String password) {
        // The password argument is passed to checkRealName as given, without any check in this
        // class.
        addSubscribe(model.checkRealName(password)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onSettingFlagUpdated, mView::showError));
    }
}
