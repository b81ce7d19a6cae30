// Stand-in for the NetEase IM SDK (not served with these classes): the notice of a timed mute.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.constant.NotificationType;

public class ChatRoomTempMuteAddAttachment extends ChatRoomNotificationAttachment {
    private final long muteDuration;

    public ChatRoomTempMuteAddAttachment(String operator, ChatRoomMember target, long muteDuration) {
        super(NotificationType.ChatRoomMemberTempMuteAdd, operator, target, null);
        this.muteDuration = muteDuration;
    }

    public long getMuteDuration() {
        return muteDuration;
    }
}
