/*
 * Loads the profit summary once per loadData call and passes it to onProfitLoaded, sending
 * failures to showError. The request goes through IoMainThreadTransformer and
 * ErrorHandler.resultTransformer, and addSubscribe registers the subscription.
 */
package app.presenter;

import app.mvp.base.BasePresenter2;
import app.mvp.base.LifecycleCallback;
import app.api.client.ApiRepository;
import app.net.rx.ErrorHandler;
import app.net.rx.IoMainThreadTransformer;
import app.view.ProfitCallback;

public class StationDataPresenter extends BasePresenter2<ProfitCallback> implements LifecycleCallback<ProfitCallback> {

    public ApiRepository model;

    public StationDataPresenter(ApiRepository model) {
        this.model = model;
    }

    public void loadData() {
        addSubscribe(model.getProfitSummary()
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onProfitLoaded, mView::showError));
    }
}
