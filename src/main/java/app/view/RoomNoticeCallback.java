/*
 * Receives the room notice text after an update.
 */
package app.view;

import app.mvp.base.LoadingView;

public interface RoomNoticeCallback extends LoadingView {
    void onNoticeUpdated(String message);
}
