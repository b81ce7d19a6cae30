package app.ui;

import com.evritec.orangerabbitplanet.integration.service.RoomService$2;

import app.confirm.ConfirmCallback;
import app.confirm.Dialogs;

/**
 * A stateless shared instance. Cancel passes this instance to Dialogs.show; ensure delegates to
 * RoomService$2.handleEnsure.
 */
public final class ConfirmListener implements ConfirmCallback {
    public static final ConfirmListener INSTANCE = new ConfirmListener();

    @Override
    public void onCancel() {
        Dialogs.show(this);
    }

    @Override
    public final void onEnsure() {
        RoomService$2.handleEnsure();
    }
}
