// Stand-in for ShareSDK (not served): a share target; the stand-in's target client always takes the share and reports success.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_SHARE = 9;

    public static class ShareParams {
        private String title, titleUrl, text, imageUrl, imagePath, url, site, siteUrl;
        private int shareType;

        public String getTitle() { return title; }
        public void setTitle(String v) { title = v; }
        public String getTitleUrl() { return titleUrl; }
        public void setTitleUrl(String v) { titleUrl = v; }
        public String getText() { return text; }
        public void setText(String v) { text = v; }
        public String getImageUrl() { return imageUrl; }
        public void setImageUrl(String v) { imageUrl = v; }
        public String getImagePath() { return imagePath; }
        public void setImagePath(String v) { imagePath = v; }
        public String getUrl() { return url; }
        public void setUrl(String v) { url = v; }
        public String getSite() { return site; }
        public void setSite(String v) { site = v; }
        public String getSiteUrl() { return siteUrl; }
        public void setSiteUrl(String v) { siteUrl = v; }
        public int getShareType() { return shareType; }
        public void setShareType(int v) { shareType = v; }
    }

    private final String name;
    private PlatformActionListener listener;
    private ShareParams lastShare;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Always true in this stub, while ShareSDK checks that the target's app is on the device.
     */
    public boolean isClientValid() {
        return true;
    }

    public void SSOSetting(boolean disable) {
    }

    public PlatformActionListener getPlatformActionListener() {
        return listener;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public ShareParams getLastShare() {
        return lastShare;
    }

    /**
     * Nothing is sent anywhere in this stub: the params are only kept for getLastShare, and each
     * share with a listener reports onComplete on the main looper, never onError or onCancel.
     */
    public void share(ShareParams params) {
        lastShare = params;
        PlatformActionListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onComplete(this, ACTION_SHARE, new HashMap<>()));
    }
}
