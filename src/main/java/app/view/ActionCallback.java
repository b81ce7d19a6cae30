/*
 * Reports a toggled action state, a completed action, or an error message string.
 */
package app.view;

import app.mvp.base.LoadingView;

public interface ActionCallback extends LoadingView {
    void onActionToggled(boolean active);
    void onActionCompleted();
    void onErrorMessage(String error);
}
