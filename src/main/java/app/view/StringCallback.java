/*
 * Minimal view callback that receives a single loaded text string.
 */
package app.view;

import app.mvp.base.LoadingView;

public interface StringCallback extends LoadingView {
    void onTextLoaded(String text);
}
