/*
 * View contract BasePresenter2 is typed on: loading indicator, completion, errors and toasts.
 */
package app.mvp.base;

@Deprecated
public interface LoadingView {

    void displayLoading();

    void hideLoading();

    void complete();

    void showError(Throwable throwable);

    void showToast(String text);

}
