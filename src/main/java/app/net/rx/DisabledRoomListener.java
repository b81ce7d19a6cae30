/*
 * Shared callback for the disabled-room dialog: confirming calls ErrorHandler.onRoomDisabled, and
 * cancelling passes this same instance to Dialogs.show.
 */
package app.net.rx;

import app.confirm.ConfirmCallback;
import app.confirm.Dialogs;

public final class DisabledRoomListener implements ConfirmCallback {
    public static final DisabledRoomListener INSTANCE = new DisabledRoomListener();

    @Override
    public final void onEnsure() {
        ErrorHandler.onRoomDisabled();
    }

    @Override
    public void onCancel() {
        Dialogs.show(this);
    }
}
