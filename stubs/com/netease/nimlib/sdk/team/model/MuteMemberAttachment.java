// Stand-in for the NetEase IM SDK (not served with these classes): the notice of a muted team member.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.constant.NotificationType;

import java.util.ArrayList;

public class MuteMemberAttachment extends MemberChangeAttachment {
    private final boolean mute;

    public MuteMemberAttachment(ArrayList<String> targets, boolean mute) {
        super(NotificationType.MuteTeamMember, targets, null);
        this.mute = mute;
    }

    public boolean isMute() {
        return mute;
    }
}
