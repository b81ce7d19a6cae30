/*
 * Fetches the contribution wallet for the station info screen. The result goes to
 * onContributionWalletLoaded and errors go to showError.
 */
package app.presenter;

import android.annotation.SuppressLint;

import app.mvp.base.BasePresenter2;
import app.mvp.base.LifecycleCallback;
import app.api.client.ApiRepository;
import app.net.rx.ErrorHandler;
import app.net.rx.IoMainThreadTransformer;
import app.view.ContributionCallback;

import io.reactivex.disposables.Disposable;

public class StationInfoPresenter extends BasePresenter2<ContributionCallback> implements LifecycleCallback<ContributionCallback> {

    public ApiRepository model;

    public StationInfoPresenter(ApiRepository model) {
        this.model = model;
    }

    @SuppressLint("CheckResult")
    public void loadStationInfo() {
        Disposable disposable = model.getContributionWallet()
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onContributionWalletLoaded, mView::showError);
        // Registering the disposable ties the request to the presenter's subscription set instead
        // of leaving it unmanaged.
        addSubscribe(disposable);
    }
}
