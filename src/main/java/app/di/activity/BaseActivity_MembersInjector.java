package app.di.activity;

import com.evritec.orangerabbitplanet.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;

import app.base2.BaseMvpActivity;
import app.mvp.base.BasePresenter2;

/**
 * Sets the presenter of an activity, the member the activity components inject.
 */
public final class BaseActivity_MembersInjector {
    public static <P extends BasePresenter2> void injectMPresenter(BaseActivity<?, P> instance, P mPresenter) {
        instance.presenter = mPresenter;
    }

    public static <P extends IPresenter> void injectMPresenter(BaseMvpActivity<?, P> instance, P mPresenter) {
        instance.setPresenter(mPresenter);
    }
}
