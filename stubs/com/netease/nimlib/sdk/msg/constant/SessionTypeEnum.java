// Stand-in for the NetEase IM SDK (not served with these classes): session types.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    None, P2P, Team, System, ChatRoom
}
