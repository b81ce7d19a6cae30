// Stand-in for ShareSDK (not served): one platform object per name.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {
    private static final Map<String, Platform> PLATFORMS = new HashMap<>();

    public static synchronized Platform getPlatform(String name) {
        if (PLATFORMS.isEmpty()) {
            for (Platform p : new Platform[]{new QQ(), new QZone(), new Wechat(), new WechatMoments()}) PLATFORMS.put(p.getName(), p);
        }
        return PLATFORMS.get(name);
    }

    /**
     * An empty body in this stub.
     */
    public static void deleteCache() {
    }
}
