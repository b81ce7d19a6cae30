/*
 * Loads guard data for a room search screen. loadRoomsByKey sends guard detail for an account
 * straight to onGuardEntityLoaded. searchRooms fetches the user's guard week and routes results
 * and errors through private helpers that null-check mView. Every subscription is registered with
 * addSubscribe.
 */
package app.presenter;

import java.util.List;

import app.mvp.base.BasePresenter2;
import app.mvp.base.LifecycleCallback;
import app.api.client.ApiRepository;
import app.net.rx.ErrorHandler;
import app.net.rx.IoMainThreadTransformer;
import app.view.MyGuardListCallback;

import io.reactivex.disposables.Disposable;

public class RoomSearchPresenter extends BasePresenter2<MyGuardListCallback> implements LifecycleCallback<MyGuardListCallback> {

    public ApiRepository model;

    public RoomSearchPresenter(ApiRepository model) {
        this.model = model;
    }

    public void loadRoomsByKey(String account) {
        Disposable disposable = model.getGuardDetail(account)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onGuardEntityLoaded, mView::showError);
        addSubscribe(disposable);
    }

    /**
     * Prints the stack trace even when the view is gone; the view is told only if mView is still
     * set.
     */
    private void onRoomsError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        if (mView != null) {
            mView.showError(throwable);
        }
    }

    /**
     * The raw List is passed to onMyGuardListLoaded unchecked, so its element type is whatever
     * getUserGuardWeek emits.
     */
    private void onRoomsLoaded(List rooms) throws Exception {
        if (mView != null) {
            mView.onMyGuardListLoaded(rooms);
        }
    }

    public void searchRooms(String key) {
        addSubscribe(model.getUserGuardWeek(key)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(result -> onRoomsLoaded(result), error -> onRoomsError(error)));
    }
}
