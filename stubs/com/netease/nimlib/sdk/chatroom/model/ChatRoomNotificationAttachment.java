// Stand-in for the NetEase IM SDK (not served with these classes): a chat-room notification's attachment.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

import java.util.ArrayList;
import java.util.Map;

public class ChatRoomNotificationAttachment extends NotificationAttachment {
    private ArrayList<String> targets = new ArrayList<>();
    private ArrayList<String> targetNicks = new ArrayList<>();
    private String operator;
    private String operatorNick;
    private Map<String, Object> extension;

    public ChatRoomNotificationAttachment() {
    }

    public ChatRoomNotificationAttachment(NotificationType type, String operator, ChatRoomMember target, Map<String, Object> extension) {
        setType(type);
        this.operator = operator;
        if (target != null) {
            targets.add(target.getAccount());
            targetNicks.add(target.getNick());
        }
        this.extension = extension;
    }

    public ArrayList<String> getTargets() {
        return targets;
    }

    public ArrayList<String> getTargetNicks() {
        return targetNicks;
    }

    public String getOperator() {
        return operator;
    }

    /**
     * Nothing in this stub assigns operatorNick, so this always returns null, whereas the real SDK
     * fills in the operator's nick from the notification it receives.
     */
    public String getOperatorNick() {
        return operatorNick;
    }

    public Map<String, Object> getExtension() {
        return extension;
    }
}
