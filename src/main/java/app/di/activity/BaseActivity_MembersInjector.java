package app.di.activity;

import com.evritec.orangerabbitplanet.base.BaseActivity;

import app.mvp.base.BasePresenter2;

/**
 * Sets the presenter field of a BaseActivity, the member the activity components inject.
 */
public final class BaseActivity_MembersInjector {
    public static <P extends BasePresenter2> void injectMPresenter(BaseActivity<?, P> instance, P mPresenter) {
        instance.presenter = mPresenter;
    }
}
