// Stand-in for the NetEase IM SDK (not served with these classes): team settings.
package com.netease.nimlib.sdk.team.constant;

public enum TeamFieldEnum {
    Name, ICON, Introduce, Announcement, Extension, Ext, Ext_Server_Only, VerifyType, InviteMode, BeInviteMode, TeamUpdateMode, TeamExtensionUpdateMode, AllMute, MaxMemberCount
}
