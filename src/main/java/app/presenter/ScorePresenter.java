/*
 * Loads paged record lists from three different endpoints and delivers all of them to the same
 * WalletDetailCallback method, onWalletDetailPageLoaded, with errors going to showError.
 */
package app.presenter;

import app.api.client.ApiRepository;
import app.mvp.base.BasePresenter2;
import app.mvp.base.LifecycleCallback;
import app.net.rx.ErrorHandler;
import app.net.rx.IoMainThreadTransformer;
import app.view.WalletDetailCallback;

public class ScorePresenter extends BasePresenter2<WalletDetailCallback> implements LifecycleCallback<WalletDetailCallback> {
    public ApiRepository api;

    public ScorePresenter(ApiRepository api) {
        this.api = api;
    }

    /**
     * All three loaders share one view callback, so the view receives each page with no marker of
     * which request produced it.
     */
    public void loadRankList(int pageNum, int pageSize) {
        addSubscribe(api.getCharmDetailRecords(pageSize, pageNum)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onWalletDetailPageLoaded, mView::showError));
    }

    /**
     * This request goes through the api field nested inside the repository rather than through a
     * repository method.
     */
    public void loadHistory(int pageNum, int pageSize) {
        addSubscribe(api.api.getActiveRecordList(pageNum, pageSize, 20)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(
                        mView::onWalletDetailPageLoaded, mView::showError));
    }

    public void loadSummary(int pageNum, int pageSize) {
        addSubscribe(api.getWealthDetailRecords(pageNum, pageSize)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onWalletDetailPageLoaded, mView::showError));
    }
}
