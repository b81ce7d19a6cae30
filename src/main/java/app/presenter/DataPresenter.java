/*
 * Loads a user's room mute list and unmutes users, sending each result to the ForbidListCallback
 * view and each error to showError. Both methods build the same chain: an ApiRepository call, two
 * compose steps, subscribe, then addSubscribe.
 */
package app.presenter;

import app.api.client.ApiRepository;
import app.mvp.base.BasePresenter2;
import app.mvp.base.LifecycleCallback;
import app.net.rx.ErrorHandler;
import app.net.rx.IoMainThreadTransformer;
import app.view.ForbidListCallback;

import io.reactivex.disposables.Disposable;

public class DataPresenter extends BasePresenter2<ForbidListCallback> implements LifecycleCallback<ForbidListCallback> {

    public ApiRepository apiService;

    public DataPresenter(ApiRepository apiService) {
        this.apiService = apiService;
    }

    /**
     * userId goes straight to getRoomMuteList, and the list arrives in onForbidListLoaded.
     */
    public void fetchDetail(String userId) {
        Disposable disposable = apiService.getRoomMuteList(userId)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onForbidListLoaded, mView::showError);
        addSubscribe(disposable);
    }

    /**
     * noticeShieldUserIds is forwarded as one string to unmuteRoomUser, together with userId. The
     * result goes to onForbidFlagChanged.
     */
    public void submitRecord(String noticeShieldUserIds, String userId) {
        Disposable disposable = apiService.unmuteRoomUser(noticeShieldUserIds, userId)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onForbidFlagChanged, mView::showError);
        addSubscribe(disposable);
    }
}
