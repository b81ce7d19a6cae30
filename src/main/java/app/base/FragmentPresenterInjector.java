package app.base;

import app.mvp.base.BasePresenter2;

/**
 * Sets the presenter of a BaseFragment, the member the fragment component injects.
 */
public final class FragmentPresenterInjector {
    public static <P extends BasePresenter2<?>> void injectPresenter(BaseFragment<?, P> instance, P presenter) {
        instance.mPresenter = presenter;
    }
}
