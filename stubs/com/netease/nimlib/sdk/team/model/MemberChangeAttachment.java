// Stand-in for the NetEase IM SDK (not served with these classes): the notice of team members joining or leaving.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

import java.util.ArrayList;
import java.util.Map;

public class MemberChangeAttachment extends NotificationAttachment {
    private final ArrayList<String> targets;
    private final Map<String, Object> extension;

    public MemberChangeAttachment(NotificationType type, ArrayList<String> targets, Map<String, Object> extension) {
        setType(type);
        this.targets = targets;
        this.extension = extension;
    }

    public ArrayList<String> getTargets() {
        return targets;
    }

    public Map<String, Object> getExtension() {
        return extension;
    }
}
