// Stand-in for the NetEase IM SDK (not served with these classes): a team (group chat).
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

import java.io.Serializable;

public interface Team extends Serializable {
    String getId();

    String getName();

    String getIcon();

    String getAnnouncement();

    String getIntroduce();

    String getCreator();

    int getMemberCount();

    boolean isMyTeam();

    String getExtension();

    boolean isAllMute();

    TeamMessageNotifyTypeEnum getMessageNotifyType();
}
