/*
 * Loads the user profile through getUserProfile and shows it with the UserInfoView's showUserInfo,
 * or reports the failure through showError, with the subscription handed to addSubscribe.
 */
package app.presenter;

import android.annotation.SuppressLint;

import app.api.client.ApiRepository;
import app.mvp.base.BasePresenter2;
import app.mvp.base.LifecycleCallback;
import app.net.rx.ErrorHandler;
import app.net.rx.IoMainThreadTransformer;
import app.view.UserInfoView;

public class ConfigPresenter extends BasePresenter2<UserInfoView> implements LifecycleCallback<UserInfoView> {
    public ApiRepository api;

    public ConfigPresenter(ApiRepository api) {
        this.api = api;
    }

    @SuppressLint("CheckResult")
    public void loadConfig() {
        addSubscribe(api.getUserProfile()
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer()).subscribe(
                        mView::showUserInfo, mView::showError));
    }
}
