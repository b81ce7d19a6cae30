/*
 * Team chat screen built on the shared chat fragment. The factory puts the target id, the Team
 * session type and the extra-option flag into the arguments. Before each send the fragment looks
 * up the team once and keeps it, then blocks the send with a toast when the current user is not in
 * that team.
 */
package app.chat.groupmember

import android.os.Bundle
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.model.Team
import com.evritec.orangerabbitplanet.mvp.ui.chat.fragment.ChatFragmentNew
import app.common.toast.ToastUtil

class GroupChatFragment : ChatFragmentNew() {
    var team: Team? = null
    companion object {
        fun create(contactId: String?): GroupChatFragment {
            return create(false, contactId)
        }

        fun create(extraOption: Boolean, contactId: String?): GroupChatFragment {
            return GroupChatFragment().apply {
                val bundle = Bundle()
                bundle.putString("target_user_id", contactId)
                bundle.putSerializable("jump_type", SessionTypeEnum.Team)
                bundle.putBoolean("jump_extra_option", extraOption)
                arguments = bundle
            }
        }
    }

    override fun canSendMessage(message: IMMessage?): Boolean {
        if(team == null){
            // If the query returns null, team stays null, the send is refused, and the lookup runs
            // again on the next send.
            team = NIMClient.getService(TeamService::class.java).queryTeamBlock(getTargetId())
        }
        return if(team?.isMyTeam == true){
            super.canSendMessage(message)
        }else{
            ToastUtil.showToast("您不在群聊中")
            false
        }
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

}
