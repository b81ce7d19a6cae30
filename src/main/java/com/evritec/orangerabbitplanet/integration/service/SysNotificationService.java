/*
 * Turns NIM custom notifications into system notifications for as long as the service is alive.
 * onCreate registers the observer and onDestroy removes it, so the listener's lifetime matches the
 * service's. The content of each message is parsed as JSON to get a type, and buildPendingIntent
 * uses that type to pick the tap target. When no target matches, nothing is posted.
 */
package com.evritec.orangerabbitplanet.integration.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.evritec.component.core.model.entity.SystemContentBean;
import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.integration.broadcast.SystemNotificationClickBroadCast;
import com.evritec.orangerabbitplanet.mvp.ui.circle.DynamicMessageActivity;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import timber.log.Timber;

public class SysNotificationService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service can only be started.
        return null;
    }



    @Override
    public void onCreate() {
        super.onCreate();
        // Passing true registers the observer. onDestroy passes the same field with false to
        // unregister it, so the field must keep the same instance throughout.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(notificationObserver, true);
    }

    @Override
    public void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(notificationObserver,
                false);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Field initialisers run at construction, before onCreate, so the observer already exists when
     * it is registered.
     */
    public Observer<CustomNotification> notificationObserver = notification -> showNotification(notification);



    /**
     * 弹出 Notification
     *
     * @param message 自定义通知
     */

    private void showNotification(CustomNotification message) {
        String content = message.getContent();
        Timber.tag("BBBB").i("SystemNotificationService revived msg: %s", content);
        SystemContentBean contentBean = null;
        // Malformed JSON is only logged. The type then stays 0 and goes through buildPendingIntent
        // like any other type.
        try {
            contentBean = JSON.parseObject(content, SystemContentBean.class);
        } catch (JSONException e) {
            Timber.tag("BBBB").w(e, "SystemNotificationService content is not valid JSON");
        }
        // Example: content {"type":102} gives type 102 and a broadcast intent. Unparsable content
        // keeps type 0, which matches only when the Dynamic code is 0 or null.
        int type = 0;
        if (contentBean != null) {
            type = contentBean.getType();
        }
        PendingIntent pendingIntent = buildPendingIntent(content, type);
        if (null != pendingIntent) {

            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            Notification.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From Android 8.0 a notification must name a channel, and this id matches the
                // channel created below.
                builder = new Notification.Builder(this, "myCustomNotification");
            } else {
                builder = new Notification.Builder(this);
            }
            builder.setContentIntent(pendingIntent);
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
            builder.setAutoCancel(true);
            // The title comes from the message's APNs text, not from the parsed JSON.
            builder.setContentTitle(message.getApnsText());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel("myCustomNotification", "CHANEL_NAME", NotificationManager.IMPORTANCE_DEFAULT);
                //配置通道
                channel.enableLights(true);
                channel.setLightColor(Color.RED);
                channel.setShowBadge(false);
                //在创建渠道的方法中（注意createNotificationChannel()方法是在Android 8.0中才引入的新方法，因此在调用这个方法之前一定要先进行版本检查）
                manager.createNotificationChannel(channel);
            }
            // The type doubles as the notification id, so a new notification of the same type
            // replaces the one still on screen.
            manager.notify(type, builder.build());
        }
    }

    /**
     * Maps a type to a tap action. The Dynamic message code opens DynamicMessageActivity, types
     * 102 and 107 send the raw JSON to SystemNotificationClickBroadCast, and any other type
     * returns null, which suppresses the notification. A null Dynamic code is treated as 0.
     */
    public final PendingIntent buildPendingIntent(String json, int type) {
        PendingIntent pendingIntent = null;
        Intent intent = new Intent();
        Integer dynamicCode = SysMsgService.Type.Dynamic.getCode();
        if (type == (dynamicCode == null ? 0 : dynamicCode.intValue())) {
            //动态消息
            intent.setClass(getApplicationContext(), DynamicMessageActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // FLAG_IMMUTABLE exists from API 23, so below that the flags are 0.
            pendingIntent = PendingIntent.getActivity(this, 0, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        } else if (type == 102 || type == 107) {
            intent.setAction("android.intent.action.VIEW");
            intent.setClass(this, SystemNotificationClickBroadCast.class);
            intent.putExtra("data", json);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending broadcast and replaces
            // its "data" extra with the latest JSON.
            pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0));
        }
        return pendingIntent;
    }
}
