/*
 * Fetches one withdraw detail page by id and hands it to the WithdrawDetailCallback view, with
 * errors going to showError.
 */
package app.presenter;

import app.api.client.ApiRepository;
import app.mvp.base.BasePresenter2;
import app.mvp.base.LifecycleCallback;
import app.net.rx.ErrorHandler;
import app.net.rx.IoMainThreadTransformer;
import app.view.WithdrawDetailCallback;

import io.reactivex.disposables.Disposable;

public class DetailPresenter extends BasePresenter2<WithdrawDetailCallback> implements LifecycleCallback<WithdrawDetailCallback> {

    public ApiRepository apiService;

    public DetailPresenter(ApiRepository apiService) {
        this.apiService = apiService;
    }

    /**
     * itemId goes unchanged to getWithdrawDetailPage. Nothing is cached, so each call makes a new
     * request.
     */
    public void loadItem(int itemId) {
        Disposable disposable = apiService.getWithdrawDetailPage(itemId)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onWithdrawDetailPageLoaded, mView::showError);
        addSubscribe(disposable);
    }
}
