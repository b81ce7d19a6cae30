// Stand-in for the NetEase IM SDK (not served with these classes): init options.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

public class SDKOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public UserInfoProvider userInfoProvider;
    public String sdkStorageRootPath;
    public boolean preloadAttach;
    public boolean animatedImageThumbnailEnabled;
    public boolean asyncInitSDK;
    public MixPushConfig mixPushConfig;
}
