/*
 * Runs three independent requests for the anchor screen, each with its own subscription.
 * loadRecentContacts fetches the anchor grade into onAnchorGradeUpdated, loadBroadcastMsgs checks
 * whether the user's room exists, and loadUnreadContacts fetches the live room status into
 * onLiveRoomStatusChanged. No call depends on another, so their replies can arrive in any order.
 */
package app.presenter;

import app.mvp.base.BasePresenter2;
import app.mvp.base.LifecycleCallback;
import app.api.client.ApiRepository;
import app.net.rx.ErrorHandler;
import app.net.rx.IoMainThreadTransformer;
import app.view.AnchorRoomCallback;

import io.reactivex.disposables.Disposable;

public class StationRecentPresenter extends BasePresenter2<AnchorRoomCallback> implements LifecycleCallback<AnchorRoomCallback> {

    public ApiRepository model;

    public StationRecentPresenter(ApiRepository model) {
        this.model = model;
    }

    public void loadRecentContacts() {
        // Despite the method's name, this fetches getAnchorGrade.
        Disposable disposable = model.getAnchorGrade()
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onAnchorGradeUpdated, mView::showError);
        addSubscribe(disposable);
    }

    /**
     * Calls checkMyRoomExists. The reply goes to onAnchorStatusChanged.
     */
    public void loadBroadcastMsgs() {
        Disposable disposable = model.checkMyRoomExists()
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onAnchorStatusChanged, mView::showError);
        addSubscribe(disposable);
    }

    public void loadUnreadContacts() {
        // Despite the method's name, this fetches getLiveRoomStatus.
        Disposable disposable = model.getLiveRoomStatus()
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onLiveRoomStatusChanged, mView::showError);
        addSubscribe(disposable);
    }
}
