/*
 * Reports a single switch flag as a boxed Boolean, which may be null.
 */
package app.view;

import app.mvp.base.LoadingView;

public interface SwitchFlagCallback extends LoadingView {
    void onFlagUpdated(Boolean status);
}
