/*
 * Fetches the background list through the injected ApiRepository and hands it to the
 * BackgroundCallback view's onBackgroundListLoaded, with any failure going to showError and the
 * subscription registered through addSubscribe.
 */
package app.presenter;

import app.api.client.ApiRepository;
import app.mvp.base.BasePresenter2;
import app.mvp.base.LifecycleCallback;
import app.net.rx.ErrorHandler;
import app.net.rx.IoMainThreadTransformer;
import app.view.BackgroundCallback;

public class HomePresenter2 extends BasePresenter2<BackgroundCallback> implements LifecycleCallback<BackgroundCallback> {
    public ApiRepository api;

    public HomePresenter2(ApiRepository api) {
        this.api = api;
    }

    public void loadHomeData() {
        addSubscribe(api.getBackgroundList()
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onBackgroundListLoaded,
                        mView::showError));
    }
}
