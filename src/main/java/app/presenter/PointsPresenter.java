/*
 * Loads the rule list for one package type and passes it to the RuleListCallback view. Errors go
 * to showError.
 */
package app.presenter;

import android.annotation.SuppressLint;

import app.api.client.ApiRepository;
import app.mvp.base.BasePresenter2;
import app.mvp.base.LifecycleCallback;
import app.net.rx.ErrorHandler;
import app.net.rx.IoMainThreadTransformer;
import app.view.RuleListCallback;

import io.reactivex.disposables.Disposable;

public class PointsPresenter extends BasePresenter2<RuleListCallback> implements LifecycleCallback<RuleListCallback> {

    public ApiRepository apiService;

    public PointsPresenter(ApiRepository apiService) {
        this.apiService = apiService;
    }

    @SuppressLint("CheckResult")
    public void loadRecord(int packageType) {
        // packageType goes unchanged to getRuleList. The Disposable is kept and passed to
        // addSubscribe, even though the lint check for unused results is suppressed.
        Disposable disposable = apiService.getRuleList(packageType)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onRuleListLoaded, mView::showError);
        addSubscribe(disposable);
    }
}
