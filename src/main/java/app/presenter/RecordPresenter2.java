/*
 * Fetches the list returned by getMyGuardList and delivers it to the MyGuardCallback view's
 * onMyGuardsLoaded, sending any failure to showError, with the subscription handed to
 * addSubscribe.
 */
package app.presenter;

import android.annotation.SuppressLint;

import app.api.client.ApiRepository;
import app.mvp.base.BasePresenter2;
import app.mvp.base.LifecycleCallback;
import app.net.rx.ErrorHandler;
import app.net.rx.IoMainThreadTransformer;
import app.view.MyGuardCallback;

public class RecordPresenter2 extends BasePresenter2<MyGuardCallback> implements LifecycleCallback<MyGuardCallback> {
    public ApiRepository api;

    public RecordPresenter2(ApiRepository api) {
        this.api = api;
    }

    @SuppressLint("CheckResult")
    public void loadRecords() {
        addSubscribe(api.getMyGuardList()
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onMyGuardsLoaded,
                        mView::showError));
    }
}
