/*
 * Shared callback for the violation-close dialog: confirming calls ErrorHandler.onRoomViolation,
 * and cancelling passes this same instance to Dialogs.show.
 */
package app.net.rx;

import app.confirm.ConfirmCallback;
import app.confirm.Dialogs;

public final class ViolationCloseListener implements ConfirmCallback {
    public static final ViolationCloseListener INSTANCE = new ViolationCloseListener();

    @Override
    public final void onEnsure() {
        ErrorHandler.onRoomViolation();
    }

    @Override
    public void onCancel() {
        Dialogs.show(this);
    }
}
