/*
 * Handles a forced logout: it stops the room service if it is running, wipes the stored user
 * preferences, and shows a confirm dialog on the foreground activity asking the user to log in
 * again. kickUser takes a separate path straight to the exit manager.
 */
package com.evritec.orangerabbitplanet.integration.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evritec.orangerabbitplanet.integration.service.RoomService;

import app.main.MainApplication;
import app.device.SpUtils;
import app.common.toast.DialogManager;
import app.core.main.room.listener.KickConfirmListener;
import app.common.util.AppExitManager;
import app.common.util.AppUtils;
import com.jess.arms.integration.AppManager;

/**
 * description：本类的作用：被踢下线广播
 */

public class KickBroadCastReceiver extends BroadcastReceiver {

    /**
     * Skips the dialog and hands the application instance to the exit manager's logout2.
     */
    public static void kickUser() {
        // 被踢下线了
        AppExitManager.INSTANCE.logout2(MainApplication.getInstance());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // 被踢下线了
        if (AppManager.getAppManager().getCurrentActivity() == null
                || AppManager.getAppManager().getCurrentActivity().isDestroyed()) {
            // With no live foreground activity the dialog has nowhere to appear, so the whole kick
            // is ignored, including the service stop and the preference wipe.
            return;
        }
        if (AppUtils.isServiceRunning(context, RoomService.class.getName())) {
            context.stopService(new Intent(context, RoomService.class));
        }
        SpUtils.getInstance("user_ps_key").clearAll();
        DialogManager.getInstance().showConfirm(AppManager.getAppManager().getCurrentActivity(),
                null, intent.getStringExtra("content"), "去登录",
                false, false, KickConfirmListener.INSTANCE);
    }
}
