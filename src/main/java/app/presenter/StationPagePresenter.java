/*
 * Requests wallet data for the wallet screen and delivers it to onWalletLoaded, with failures
 * going to showError.
 */
package app.presenter;

import app.mvp.base.BasePresenter2;
import app.mvp.base.LifecycleCallback;
import app.api.client.ApiRepository;
import app.net.rx.ErrorHandler;
import app.net.rx.IoMainThreadTransformer;
import app.view.WalletCallback;

public class StationPagePresenter extends BasePresenter2<WalletCallback> implements LifecycleCallback<WalletCallback> {

    public ApiRepository model;

    public StationPagePresenter(ApiRepository model) {
        this.model = model;
    }

    public void loadFirstPage() {
        // The argument is always 1; this class requests no other value from getWalletInfo.
        addSubscribe(model.getWalletInfo(1)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onWalletLoaded, mView::showError));
    }
}
