// Stand-in for the NetEase IM SDK (not served with these classes): chat-room member queries.
package com.netease.nimlib.sdk.chatroom.constant;

public enum MemberQueryType {
    NORMAL, GUEST_DESC, GUEST_ASC, ONLINE_NORMAL
}
