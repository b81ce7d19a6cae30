// Stand-in for the NetEase IM SDK (not served with these classes): friend fields.
package com.netease.nimlib.sdk.friend.constant;

public enum FriendFieldEnum {
    ALIAS, EXTENSION
}
