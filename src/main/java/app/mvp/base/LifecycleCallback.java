/*
 * Single destroy hook, implemented by BasePresenter2 and taken by PresenterUtils.unbind.
 */
package app.mvp.base;

@Deprecated
public interface LifecycleCallback<T> {

    void onDestroy();

}
