/*
 * Assembles the SDKOptions used to start the NIM SDK. It covers push credentials for several
 * device-vendor push services, status bar notification settings, a storage root under the app's
 * cache directory, thumbnail and attachment preloading, and synchronous initialization.
 * getCachePath supplies that storage root, and buildOptions calls it once while building. The user
 * info provider answers null to every lookup.
 */
package app.nim;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.evritec.component.commonres.R;
import com.evritec.component.core.ui.NotificationActivity;

import java.io.IOException;

public class NimSdkConfig {

    public static String getCachePath(Context context) {
        String cachePath = null;
        try {
            // getExternalCacheDir() can return null when external storage is unavailable; a null
            // result or an IOException from getCanonicalPath leaves cachePath null, which triggers
            // the fallback below.
            if (context.getExternalCacheDir() != null) {
                cachePath = context.getExternalCacheDir().getCanonicalPath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Fallback example: for package "com.x" the path is the external storage directory
        // followed by "/com.x".
        return TextUtils.isEmpty(cachePath) ? Environment.getExternalStorageDirectory() + "/" + context.getPackageName() : cachePath;
    }


    public static SDKOptions buildOptions(Context context) {
        final SDKOptions options = new SDKOptions();

        MixPushConfig config = new MixPushConfig();

        // 小米推送
        config.xmAppId = "YOUR_XIAOMI_APP_ID";
        config.xmAppKey = "YOUR_XIAOMI_APP_KEY";
        config.xmCertificateName = "HMXIAOMIPUSHCHAT_P";
        // 华为推送
        config.hwAppId = "YOUR_HUAWEI_APP_ID";
        config.hwCertificateName = "HMHMSPUSHCHAT_P";
        // Vivo推送
        config.vivoCertificateName = "HMVIVOPUSHCHAT_P";
        // oppo推送
        config.oppoAppId = "YOUR_OPPO_APP_ID";
        config.oppoAppKey = "YOUR_OPPO_APP_KEY";
        config.oppoAppSercet = "YOUR_OPPO_APP_SECRET";
        config.oppoCertificateName = "HMOPPOPUSHCHAT_P";
        // 魅族推送
        config.mzAppId = "YOUR_MEIZU_APP_ID";
        config.mzAppKey = "YOUR_MEIZU_APP_KEY";
        config.mzCertificateName = "HMMZPUSHCHAT_P";

        // Each vendor's credentials and certificate name sit together in one MixPushConfig
        // attached to the options.
        options.mixPushConfig = config;

        // 配置通知栏小图标
        StatusBarNotificationConfig statusBarNotificationConfig = new StatusBarNotificationConfig();
        statusBarNotificationConfig.notificationEntrance = NotificationActivity.class; // 点击通知栏跳转到该Activity
        statusBarNotificationConfig.notificationSmallIconId = R.mipmap.ic_launcher;
        // 呼吸灯配置
        statusBarNotificationConfig.ledARGB = 0xff00ff00;
        statusBarNotificationConfig.ledOnMs = 1000;
        statusBarNotificationConfig.ledOffMs = 1500;
        options.statusBarNotificationConfig = statusBarNotificationConfig;

        // 动图缩略图的配置开关
        options.animatedImageThumbnailEnabled = true;
        // 配置保存图片，文件，log等数据的目录
        options.sdkStorageRootPath = getCachePath(context) + "/nim";

        // 配置是否需要预下载附件缩略图
        options.preloadAttach = true;

        /**
         * 配置用户信息提供者，不提供任何用户信息
         */
        options.userInfoProvider = new UserInfoProvider() {

            @Override
            public UserInfo getUserInfo(String account) {
                // Returning null here, and in the two notifier methods, means the app supplies no
                // user info, display name or avatar to the SDK.
                return null;
            }

            @Override
            public String getDisplayNameForMessageNotifier(String account, String sessionId, SessionTypeEnum sessionType) {
                return null;
            }

            @Override
            public Bitmap getAvatarForMessageNotifier(SessionTypeEnum sessionType, String sessionId) {
                return null;
            }
        };

        /**
         * 配置是否异步初始化SDK
         */
        options.asyncInitSDK = false;

        // Because asyncInitSDK is false, initialization with these options runs synchronously.
        return options;
    }
}
