/*
 * Single shared confirmation callback: confirming calls KickBroadCastReceiver.kickUser, while
 * cancelling shows a dialog again through Dialogs.show with this same listener.
 */
package app.core.main.room.listener;

import com.evritec.orangerabbitplanet.integration.broadcast.KickBroadCastReceiver;

import app.confirm.ConfirmCallback;
import app.confirm.Dialogs;

public final class KickConfirmListener implements ConfirmCallback {

    public static final KickConfirmListener INSTANCE = new KickConfirmListener();

    @Override
    public final void onEnsure() {
        KickBroadCastReceiver.kickUser();
    }

    @Override
    public void onCancel() {
        Dialogs.show(this);
    }
}
