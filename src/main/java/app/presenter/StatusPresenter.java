/*
 * Loads paged wallet history for a WalletDetailListCallback view from four sources: recharge
 * records, gold records of one type, diamond records and profit records. Each loader sends its
 * page to the same onWalletDetailListPageLoaded and its errors to showError. The callback alone
 * does not say which source a page came from, so the caller must track which loader it last used.
 */
package app.presenter;

import app.api.client.ApiRepository;
import app.mvp.base.BasePresenter2;
import app.mvp.base.LifecycleCallback;
import app.net.rx.ErrorHandler;
import app.net.rx.IoMainThreadTransformer;
import app.view.WalletDetailListCallback;

import io.reactivex.disposables.Disposable;

public class StatusPresenter extends BasePresenter2<WalletDetailListCallback> implements LifecycleCallback<WalletDetailListCallback> {

    public ApiRepository apiService;

    public StatusPresenter(ApiRepository apiService) {
        this.apiService = apiService;
    }

    /**
     * page goes unchanged to getRechargeRecords.
     */
    public void loadStatus(int page) {
        // If several loaders run at once, their pages reach the view in whatever order the
        // requests finish.
        Disposable disposable = apiService.getRechargeRecords(page)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onWalletDetailListPageLoaded, mView::showError);
        addSubscribe(disposable);
    }

    public void loadRange(int type, int page) {
        // Like loadStatus, for the gold records of one type.
        Disposable disposable = apiService.getGoldDetailRecords(type, page)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onWalletDetailListPageLoaded, mView::showError);
        addSubscribe(disposable);
    }

    public void loadSummary(int page) {
        // Reads getDiamondDetailRecords, yet feeds the same wallet-detail callback as the others.
        Disposable disposable = apiService.getDiamondDetailRecords(page)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onWalletDetailListPageLoaded, mView::showError);
        addSubscribe(disposable);
    }

    /**
     * Reads getProfitRecords and feeds the same shared page callback.
     */
    public void loadDetail(int page) {
        Disposable disposable = apiService.getProfitRecords(page)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onWalletDetailListPageLoaded, mView::showError);
        addSubscribe(disposable);
    }
}
