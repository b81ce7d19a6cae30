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
     * Loads the text for itemId. The string goes to onTextLoaded and any error to showError.
     */
    public void loadItem(int itemId) {
        Disposable disposable = apiService.exchangeGold(itemId)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onTextLoaded, mView::showError);
        addSubscribe(disposable);
    }
}
