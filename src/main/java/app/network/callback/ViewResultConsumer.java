/*
 * RxJava Consumer that, when its view is non-null, ends the view's loading state with complete()
 * and then passes the result to the subclass's onAccept.
 */
package app.network.callback;

import app.mvp.base.LoadingView;

import io.reactivex.functions.Consumer;

public abstract class ViewResultConsumer<T> implements Consumer<T> {
    private LoadingView mView;

    public ViewResultConsumer(LoadingView view) {
        this.mView = view;
    }

    @Override
    public void accept(T result) throws Exception {
        // A null view drops the result, so onAccept is not called.
        if (null == mView) return;
        mView.complete();
        onAccept(result);
    }

    public abstract void onAccept(T result);
}
