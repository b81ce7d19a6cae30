/*
 * Requests a gold exchange for a given amount and reports the reply string to the StringCallback
 * view.
 */
package app.presenter;

import app.api.client.ApiRepository;
import app.mvp.base.BasePresenter2;
import app.mvp.base.LifecycleCallback;
import app.net.rx.ErrorHandler;
import app.net.rx.IoMainThreadTransformer;
import app.view.StringCallback;

import io.reactivex.disposables.Disposable;

public class ItemPresenter extends BasePresenter2<StringCallback> implements LifecycleCallback<StringCallback> {

    public ApiRepository apiService;

    public ItemPresenter(ApiRepository apiService) {
        this.apiService = apiService;
    }

    /**
     * Exchanges goldNum gold. The reply string goes to onTextLoaded and any error to showError.
     */
    public void exchangeGold(int goldNum) {
        // goldNum has no range check here, so zero or negative values reach exchangeGold as given.
        Disposable disposable = apiService.exchangeGold(goldNum)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onTextLoaded, mView::showError);
        addSubscribe(disposable);
    }
}
