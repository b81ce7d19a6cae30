/*
 * Reports a toggled room setting as a Boolean, or the updated setting text.
 */
package app.view;

import app.mvp.base.LoadingView;

public interface RoomSettingCallback extends LoadingView {
    void onSettingToggled(Boolean on);
    void onSettingTextUpdated(String text);
}
