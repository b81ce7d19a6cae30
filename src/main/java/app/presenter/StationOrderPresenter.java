/*
 * Sends one update request and reports its result as a flag. submitOrder passes the fastjson
 * params to updatePerfectInfo and delivers the reply to onFlagUpdated, with errors going to
 * showError.
 */
package app.presenter;

import com.alibaba.fastjson.JSONObject;

import app.mvp.base.BasePresenter2;
import app.mvp.base.LifecycleCallback;
import app.api.client.ApiRepository;
import app.net.rx.ErrorHandler;
import app.net.rx.IoMainThreadTransformer;
import app.view.SwitchFlagCallback;

public class StationOrderPresenter extends BasePresenter2<SwitchFlagCallback> implements LifecycleCallback<SwitchFlagCallback> {

    public ApiRepository model;

    public StationOrderPresenter(ApiRepository model) {
        this.model = model;
    }

    /**
     * params goes to the model as given; nothing in it is checked here.
     */
    public void submitOrder(JSONObject params) {
        addSubscribe(model.updatePerfectInfo(params)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onFlagUpdated, mView::showError));
    }
}
