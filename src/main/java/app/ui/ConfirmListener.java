package app.ui;

import app.net.rx.ErrorHandler;

import app.confirm.ConfirmCallback;
import app.confirm.Dialogs;

/**
 * A stateless shared instance. Cancel passes this instance to Dialogs.show; ensure delegates to
 * ErrorHandler.onRoomViolation (the same dialog ErrorHandler shows).
 */
public final class ConfirmListener implements ConfirmCallback {
    public static final ConfirmListener INSTANCE = new ConfirmListener();

    @Override
    public void onCancel() {
        Dialogs.show(this);
    }

    @Override
    public final void onEnsure() {
        ErrorHandler.onRoomViolation();
    }
}
