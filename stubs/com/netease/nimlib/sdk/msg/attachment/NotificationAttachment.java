// Stand-in for the NetEase IM SDK (not served with these classes): a notification's attachment.
package com.netease.nimlib.sdk.msg.attachment;

import com.netease.nimlib.sdk.msg.constant.NotificationType;

public abstract class NotificationAttachment implements MsgAttachment {
    private NotificationType type = NotificationType.undefined;

    public NotificationType getType() {
        return type;
    }

    public void setType(NotificationType type) {
        this.type = type;
    }

    public String toJson(boolean send) {
        return "{\"id\":" + type.ordinal() + "}";
    }
}
