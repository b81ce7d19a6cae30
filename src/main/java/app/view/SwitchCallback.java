/*
 * Reports two separate booleans: whether something is hidden, and whether a state is on.
 */
package app.view;

import app.mvp.base.LoadingView;

public interface SwitchCallback extends LoadingView {
    void onVisibilityChanged(boolean hidden);
    void onStateChanged(boolean on);
}
