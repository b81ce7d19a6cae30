// Stand-in for the NetEase IM SDK (not served with these classes): the notice of a member leaving a team.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;

public class LeaveTeamAttachment extends NotificationAttachment {
}
