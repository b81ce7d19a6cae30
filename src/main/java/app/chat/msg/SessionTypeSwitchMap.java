/*
 * Holds a lookup table indexed by SessionTypeEnum ordinal: P2P maps to 1, Team maps to 2, and
 * every other session type keeps the default 0.
 */
package app.chat.msg;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public final class SessionTypeSwitchMap {
    public static final int[] $SwitchMap$com$netease$nimlib$sdk$msg$constant$SessionTypeEnum = new int[SessionTypeEnum.values().length];

    static {
        $SwitchMap$com$netease$nimlib$sdk$msg$constant$SessionTypeEnum[SessionTypeEnum.P2P.ordinal()] = 1;
        $SwitchMap$com$netease$nimlib$sdk$msg$constant$SessionTypeEnum[SessionTypeEnum.Team.ordinal()] = 2;
    }
}
