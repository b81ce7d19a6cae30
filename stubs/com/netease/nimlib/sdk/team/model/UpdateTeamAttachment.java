// Stand-in for the NetEase IM SDK (not served with these classes): the notice of changed team fields.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;

import java.util.Map;

/**
 * getField and getValue read only the map's first entry, and an empty map throws
 * NoSuchElementException.
 */
public class UpdateTeamAttachment extends NotificationAttachment {
    private final Map<TeamFieldEnum, Object> updatedFields;

    public UpdateTeamAttachment(Map<TeamFieldEnum, Object> updatedFields) {
        setType(NotificationType.UpdateTeam);
        this.updatedFields = updatedFields;
    }

    public TeamFieldEnum getField() {
        return updatedFields.keySet().iterator().next();
    }

    public Object getValue() {
        return updatedFields.values().iterator().next();
    }

    public Map<TeamFieldEnum, Object> getUpdatedFields() {
        return updatedFields;
    }
}
