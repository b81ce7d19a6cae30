/*
 * Reacts to a tap on a system notification by parsing the JSON in the "data" extra into a
 * SystemContentBean and branching on its type. Type 101 asks the API whether the user owns a live
 * room. With no room it opens RoomConfigActivity with status 1. With a room it fetches that room's
 * status and either joins it (status 1) or opens RoomConfigActivity with status 2. Type 106 joins
 * the room number carried in the bean directly, and every other type is ignored.
 */
package com.evritec.orangerabbitplanet.integration.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evritec.component.core.model.entity.SystemContentBean;
import com.evritec.orangerabbitplanet.base.BaseActivity;
import com.evritec.orangerabbitplanet.mvp.ui.room.RoomConfigActivity;

import app.common.session.ApiServiceKt;
import app.network.callback.ViewResultConsumer;
import app.net.rx.ErrorHandler;
import app.net.rx.IoMainThreadTransformer;
import app.common.util.AppUtils;
import com.jess.arms.integration.AppManager;
import com.alibaba.fastjson.JSON;

import io.reactivex.disposables.Disposable;

public class SystemNotificationClickBroadCast extends BroadcastReceiver {
    /**
     * Holds only the latest request, because the nested status request overwrites the outer
     * subscription when it starts.
     */
    public Disposable subscription;

    @Override
    public void onReceive(final Context context, Intent intent) {
        // The "data" extra carries the raw notification content as a JSON string.
        SystemContentBean bean =
                JSON.parseObject(intent.getStringExtra("data"), SystemContentBean.class);
        switch (bean.getType()) {
            case 101:
                // Both the result consumer and the error consumer are tied to the current
                // foreground activity, cast to BaseActivity.
                subscription = ApiServiceKt.getApi().judgeMyLiveRoomExist()
                        .compose(new IoMainThreadTransformer<>())
                        .compose(ErrorHandler.resultTransformer())
                        .subscribe(new ViewResultConsumer<Boolean>((BaseActivity) AppManager.getAppManager().getCurrentActivity()) {
                            @Override
                            public void onAccept(Boolean hasRoomPermission) {
                                Intent intent = new Intent();
                                // Example: true leads to a second request for the room's status,
                                // and false sends the user to room setup with status 1.
                                if (hasRoomPermission) {
                                    subscription = ApiServiceKt.getApi().getMyLiveRoomStatu()
                                            .compose(new IoMainThreadTransformer<>())
                                            .compose(ErrorHandler.resultTransformer())
                                            .subscribe(liveRoomStatus -> {
                                                Intent intent1 = new Intent();
                                                if (liveRoomStatus != null) {
                                                    // Status 1 joins the room by its number, and any
                                                    // other status opens the config screen with status
                                                    // 2. A null status does nothing.
                                                    if (liveRoomStatus.getStatus() == 1) {
                                                        AppUtils.joinRoom(liveRoomStatus.getRoomNumber());
                                                    } else {
                                                        intent1.setClass(context, RoomConfigActivity.class);
                                                        intent1.putExtra("status", 2);
                                                        // NEW_TASK is required because the activity is
                                                        // started from a receiver context rather than from
                                                        // an activity.
                                                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                        context.startActivity(intent1);
                                                    }
                                                }
                                            }, e -> {
                                            });
                                } else {
                                    intent.putExtra("status", 1);
                                    intent.setClass(context, RoomConfigActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    context.startActivity(intent);
                                }
                            }
                        }, new ViewResultConsumer<Throwable>((BaseActivity) AppManager.getAppManager().getCurrentActivity()) {
                            @Override
                            public void onAccept(Throwable throwable) {

                            }
                        });
                ;
                break;
            case 106:
                AppUtils.joinRoom(bean.getRoomNumber());
                break;
            default:
                break;
        }

    }
}
