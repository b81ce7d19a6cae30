/*
 * Base presenter that holds a view and gathers RxJava Disposables so they can be disposed
 * together. Disposables go into a CompositeDisposable made on first add; clearing disposes and
 * drops it, detaching also drops the view, and activity is judged from the view's state.
 */
package app.mvp.base;

import android.app.Activity;

import app.active.ActiveChecker;
import app.net.callback.DisposableHost;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 请不要再用此对象
 */
@Deprecated
public class BasePresenter2<T extends LoadingView> implements LifecycleCallback<T>, ActiveChecker, DisposableHost {

    public T mView;
    private CompositeDisposable mCompositeDisposable;

    public void attachView(T view) {
        mView = view;
    }

    @Override
    public void onDestroy() {
        PresenterUtils.unbind(this);
    }

    public void getImageToken(List<String> token) {
    }

    /**
     * queue observer, disposed by clearObservers()
     */
    @Override
    public boolean addObserver(Disposable d) {
        // Also runs after clearObservers has nulled the container, so a later add gets a fresh one
        // instead of a disposed one, which would dispose d at once and return false.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        return mCompositeDisposable.add(d);
    }

    public boolean removeObserver(Disposable d) {
        if (mCompositeDisposable != null) {
            return mCompositeDisposable.remove(d);
        }
        return false;

    }

    public void addSubscribe(Disposable d) {
        addObserver(d);
    }

    /**
     * disposes and drops all queued observers
     */
    public void clearObservers() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        mCompositeDisposable = null;
    }

    public void detachView() {
        clearObservers();
        mView = null;
        mCompositeDisposable = null;
    }

    /**
     * T is bounded by LoadingView, so passing a view that is not a LoadingView throws
     * ClassCastException here.
     */
    public void attachView(Object view) {
        attachView((T) view);
    }

    @Override
    public boolean isActively() {
        return isExecuted();
    }

    public boolean isExecuted() {
        if (mView instanceof Activity) {
            return !((Activity) mView).isFinishing();
        }
        return mView != null;
    }

}
