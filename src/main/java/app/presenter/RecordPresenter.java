/*
 * Loads one page of diamond profit records and passes it to the ProfitDetailCallback view, sending
 * errors to showError.
 */
package app.presenter;

import app.api.client.ApiRepository;
import app.mvp.base.BasePresenter2;
import app.mvp.base.LifecycleCallback;
import app.net.rx.ErrorHandler;
import app.net.rx.IoMainThreadTransformer;
import app.view.ProfitDetailCallback;

import io.reactivex.disposables.Disposable;

public class RecordPresenter extends BasePresenter2<ProfitDetailCallback> implements LifecycleCallback<ProfitDetailCallback> {

    public ApiRepository apiService;

    public RecordPresenter(ApiRepository apiService) {
        this.apiService = apiService;
    }

    /**
     * pageNum, pageSize and packageType go in that order to getDiamondProfitRecords. None of them
     * is checked or adjusted here.
     */
    public void loadRecords(int pageNum, int pageSize, int packageType) {
        Disposable disposable = apiService.getDiamondProfitRecords(pageNum, pageSize, packageType)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onProfitDetailPageLoaded, mView::showError);
        addSubscribe(disposable);
    }
}
