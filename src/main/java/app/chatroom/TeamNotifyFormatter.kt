/*
 * Builds the Chinese notice text for team notification messages and decides whether each
 * notification is surfaced. formatMessage feeds formatAttachment, which chooses text by attachment
 * subtype and sends field updates to formatUpdateTeam. Names pass through getSenderName, which
 * shows "您" for the account returned by getCurrentAccount. shouldNotify keeps most notifications,
 * dropping icon updates and kick or leave events that do not involve the current user.
 */
package app.chatroom

import app.common.session.userId
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment
import com.netease.nimlib.sdk.msg.constant.NotificationType
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.team.constant.TeamAllMuteModeEnum
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum
import com.netease.nimlib.sdk.team.constant.TeamInviteModeEnum
import com.netease.nimlib.sdk.team.constant.TeamUpdateModeEnum
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum
import com.netease.nimlib.sdk.team.model.DismissAttachment
import com.netease.nimlib.sdk.team.model.LeaveTeamAttachment
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment
import com.netease.nimlib.sdk.team.model.MuteMemberAttachment
import com.netease.nimlib.sdk.team.model.UpdateTeamAttachment
import com.netease.nimlib.sdk.uinfo.UserService

/**
 * 群通知项目内文案格式化。
 */
object TeamNotifyFormatter {

    /**
     * Falls back to a fixed placeholder when userId is null.
     */
    fun getCurrentAccount(): String = userId ?: "??null??"

    /**
     * Looks the name up through UserNames by account alone; sessionId is not consulted.
     */
    fun getDisplayName(sessionId: String?, account: String): String {
        return UserNames.getUserName(account)
    }

    /**
     * The logged-in user is shown as "您"; everyone else by display name.
     */
    fun getSenderName(sessionId: String?, account: String): String {
        return if (account == getCurrentAccount()) "您" else getDisplayName(sessionId, account)
    }

    /**
     * Appends the sender name once, then one phrase plus "\r\n" per updated field; for example
     * sender "您" with {Name: "A"} yields "您将群名改为 A".
     */
    fun formatUpdateTeam(sessionId: String, account: String, attachment: UpdateTeamAttachment): String {
        val builder = StringBuilder()
        builder.append(getSenderName(sessionId, account))
        val map = attachment.updatedFields
        for ((field, value) in map) {
            when (field) {
                TeamFieldEnum.Name -> builder.append("将群名改为 $value")
                TeamFieldEnum.Introduce -> builder.append("将群介绍被更新为 $value")
                TeamFieldEnum.Announcement -> builder.append("修改了群公告")
                TeamFieldEnum.VerifyType -> {
                    // The value is cast to VerifyTypeEnum; anything other than Free or Apply gets
                    // the no-application text.
                    when (value as VerifyTypeEnum) {
                        VerifyTypeEnum.Free -> builder.append(
                            "将群身份验证权限更新为" + "允许任何人加入"
                        )
                        VerifyTypeEnum.Apply -> builder.append(
                            "将群身份验证权限更新为" + "需要身份验证"
                        )
                        else -> builder.append(
                            "将群身份验证权限更新为" + "不允许任何人申请加入"
                        )
                    }
                }
                TeamFieldEnum.Extension -> builder.append("将群扩展字段被更新为 $value")
                TeamFieldEnum.Ext_Server_Only -> builder.append("将群扩展字段(服务器)更新为 $value")
                // An icon change wipes everything built so far, including the sender name and
                // earlier fields, and adds no phrase of its own.
                TeamFieldEnum.ICON -> builder.delete(0, builder.length)
                TeamFieldEnum.InviteMode -> builder.append(
                    "将邀请他人权限更新为 ${if (value == TeamInviteModeEnum.Manager) "群主" else "全成员"}"
                )
                TeamFieldEnum.TeamUpdateMode -> builder.append(
                    "将群名称修改权限更新为 ${if (value == TeamUpdateModeEnum.Manager) "群主" else "全成员"}"
                )
                TeamFieldEnum.BeInviteMode -> builder.append("将被邀请人身份验证权限更新为 $value")
                TeamFieldEnum.TeamExtensionUpdateMode -> builder.append("将群扩展字段修改权限更新为 $value")
                TeamFieldEnum.AllMute -> {
                    // Only Cancel yields the un-mute text; every other mute mode is reported as
                    // full mute.
                    if (value as TeamAllMuteModeEnum == TeamAllMuteModeEnum.Cancel) builder.append("取消群全员禁言")
                    else builder.append("将群全员禁言")
                }
                else -> builder.append("群${field}被更新为 $value")
            }
            builder.append("\r\n")
        }

        // Each loop pass ends with the 2-character separator, so under 2 means no field was
        // processed and the name is short, e.g. "您" with an empty map; an icon-only update leaves
        // just "\r\n", which the trim turns into an empty string.
        if (builder.length < 2) {
            return "未知通知"
        }
        builder.delete(builder.length - 2, builder.length)
        return builder.toString()
    }

    /**
     * Returns null for member changes with a null or unhandled type and for attachment kinds not
     * listed here.
     */
    fun formatAttachment(attachment: MsgAttachment, sessionId: String, fromAccount: String): String? {
        val fromName = getSenderName(sessionId, fromAccount)
        when (attachment) {
            is UpdateTeamAttachment -> return formatUpdateTeam(sessionId, fromAccount, attachment)
            is MemberChangeAttachment -> {
                val targets = attachment.targets
                val tNames = StringBuilder()
                // Joins target names with "、", e.g. targets [a, b] give "A、B"; invitees are named
                // from UserService user info (empty if none), others through getSenderName so the
                // current user appears as "您".
                for (i in targets.indices) {
                    val id = targets[i]
                    when (attachment.type) {
                        NotificationType.InviteMember -> {
                            val nim = NIMClient.getService(UserService::class.java).getUserInfo(id)
                            tNames.append(nim?.name ?: "")
                        }
                        else -> tNames.append(getSenderName(sessionId, id))
                    }
                    if (i < targets.size - 1) tNames.append("、")
                }
                // A null type ends formatting with null.
                when (attachment.type ?: return null) {
                    NotificationType.InviteMember -> return "${fromName ?: ""}邀请${tNames}加入了群聊"
                    NotificationType.KickMember -> {
                        // When the current user is among those removed, the text addresses them
                        // directly and omits the remover and other targets.
                        return if (targets.contains(getCurrentAccount())) {
                            "您被移出了群聊"
                        } else {
                            val prefix = "${fromName ?: ""}把"
                            "${prefix}${tNames}移出了群聊"
                        }
                    }
                    NotificationType.AcceptInvite -> return "${fromName ?: ""}同意${tNames}加入群聊"
                    NotificationType.LeaveTeam -> return "$tNames" + "退出了群聊"
                    NotificationType.TransferOwner -> return "$tNames" + "成为新群主"
                    NotificationType.AddTeamManager -> return "$tNames" + "成为管理员"
                    NotificationType.RemoveTeamManager -> return "$tNames" + "被移除管理员"
                    NotificationType.PassTeamApply -> return "$tNames" + "加入群聊"
                    else -> return null
                }
            }
            is DismissAttachment -> return "您被移除了群聊"
            is LeaveTeamAttachment -> return "${fromName ?: ""}离开了群聊"
            is MuteMemberAttachment -> return if (attachment.isMute) "${fromName ?: ""}被禁言" else "${fromName ?: ""}被解除禁言"
        }
        return null
    }

    fun formatMessage(message: IMMessage): String? {
        return formatAttachment(message.attachment, message.sessionId, message.fromAccount)
    }

    /**
     * Non-notification attachments and any notification not filtered below return true; false
     * comes only from falling through to the end.
     */
    fun shouldNotify(attachment: MsgAttachment, fromAccount: String): Boolean {
        if (attachment is NotificationAttachment) {
            val slot = attachment as NotificationAttachment
            when (slot) {
                is UpdateTeamAttachment -> {
                    if (slot.field != TeamFieldEnum.ICON) return true
                }
                is MemberChangeAttachment -> {
                    // A member change with a null type is kept.
                    when (slot.type ?: return true) {
                        NotificationType.KickMember -> {
                            // A kick is kept only when the current user was removed or did the
                            // removing.
                            if (slot.targets.contains(getCurrentAccount()) || fromAccount == getCurrentAccount()) return true
                        }
                        NotificationType.LeaveTeam -> {
                            // A leave is kept only when the current user is among the targets.
                            if (slot.targets.contains(getCurrentAccount())) return true
                        }
                        else -> return true
                    }
                }
                is DismissAttachment -> return true
                is LeaveTeamAttachment -> {
                    // A LeaveTeamAttachment is kept only when sent by the current user.
                    if (fromAccount == getCurrentAccount()) return true
                }
                is MuteMemberAttachment -> return true
                else -> return true
            }
            return false
        }
        return true
    }
}
