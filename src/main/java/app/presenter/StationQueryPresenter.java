/*
 * Manages a room blacklist. loadDetail fetches the list for a room into onBlackListLoaded, and
 * removeFromBlacklist sends a removal for one user in a room. Each call subscribes independently,
 * and errors from both go to showError.
 */
package app.presenter;

import app.mvp.base.BasePresenter2;
import app.mvp.base.LifecycleCallback;
import app.api.client.ApiRepository;
import app.net.rx.ErrorHandler;
import app.net.rx.IoMainThreadTransformer;
import app.view.BlackListCallback;

public class StationQueryPresenter extends BasePresenter2<BlackListCallback> implements LifecycleCallback<BlackListCallback> {

    public ApiRepository model;

    public StationQueryPresenter(ApiRepository model) {
        this.model = model;
    }

    /**
     * userId and roomId are passed through as strings. The reply goes to onBlackListToggled.
     */
    public void removeFromBlacklist(String userId, String roomId) {
        addSubscribe(model.removeRoomBlacklist(userId, roomId)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onBlackListToggled, mView::showError));
    }

    /**
     * A removal does not reload the list by itself, so the caller must call loadDetail again to
     * see the change.
     */
    public void loadDetail(String roomId) {
        addSubscribe(model.getRoomBlacklist(roomId)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onBlackListLoaded, mView::showError));
    }
}
