/*
 * Holds a lookup table indexed by MemberType ordinal in which CREATOR maps to 1 and every other
 * member type stays 0.
 */
package app.ui.adapter;

import com.netease.nimlib.sdk.chatroom.constant.MemberType;

public final class MemberTypeSwitchMap {
    public static final int[] $SwitchMap$com$netease$nimlib$sdk$chatroom$constant$MemberType = new int[MemberType.values().length];

    static {
        $SwitchMap$com$netease$nimlib$sdk$chatroom$constant$MemberType[MemberType.CREATOR.ordinal()] = 1;
    }
}
