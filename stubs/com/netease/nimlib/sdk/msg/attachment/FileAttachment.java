// Stand-in for the NetEase IM SDK (not served with these classes): a file attachment.
package com.netease.nimlib.sdk.msg.attachment;

import android.net.Uri;

import java.io.File;

public class FileAttachment implements MsgAttachment {
    protected String path;
    protected long size;
    protected String url;
    protected String displayName;

    public FileAttachment() {
    }

    // The stand-in keeps the file where it is: its URL is the local file's.
    public FileAttachment(File file, String displayName) {
        this.path = file.getAbsolutePath();
        this.size = file.length();
        this.url = Uri.fromFile(file).toString();
        this.displayName = displayName;
    }

    public String getPath() {
        return path;
    }

    public String getPathForSave() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String toJson(boolean send) {
        return "{\"url\":\"" + url + "\",\"size\":" + size + "}";
    }
}
