/*
 * Turns a teenager mode on and off and reads its current configuration. Each call sends one
 * request through the injected ApiRepository and passes the result to a different TeenagerCallback
 * method. Opening and closing both take the password and differ only in endpoint and view
 * callback, and errors from all three go to showError.
 */
package app.presenter;

import app.api.client.ApiRepository;
import app.mvp.base.BasePresenter2;
import app.mvp.base.LifecycleCallback;
import app.net.rx.ErrorHandler;
import app.net.rx.IoMainThreadTransformer;
import app.view.TeenagerCallback;

public class FollowPresenter extends BasePresenter2<TeenagerCallback> implements LifecycleCallback<TeenagerCallback> {
    public ApiRepository api;

    public FollowPresenter(ApiRepository api) {
        this.api = api;
    }

    /**
     * password is sent to closeTeenagerMode. The result goes to onTeenagerPasswordChecked.
     */
    public void closeTeenagerMode(String password) {
        addSubscribe(api.closeTeenagerMode(password)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onTeenagerPasswordChecked, mView::showError));
    }

    /**
     * Reads the mode state with getTeenagerConfig and sends no password.
     */
    public void loadTeenagerStatus() {
        addSubscribe(api.getTeenagerConfig()
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onTeenagerInfoLoaded, mView::showError));
    }

    /**
     * password is sent to openTeenagerMode. The result goes to onTeenagerModeChanged.
     */
    public void openTeenagerMode(String password) {
        addSubscribe(api.openTeenagerMode(password)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onTeenagerModeChanged, mView::showError));
    }
}
