/*
 * Callbacks for a chat group screen: nullable group info, the team message notify type, the group
 * name, and what happens after quitting or dismissing the group. It also exposes a non-null host
 * activity.
 */
package app.station.view

import app.mvp.base.LoadingView
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum
import com.evritec.component.core.model.entity.ChatGroupInfo
import androidx.fragment.app.FragmentActivity

interface ChatGroupView :LoadingView{
    fun showGroupInfo(groupInfo: ChatGroupInfo?)
    fun showNotifyType(type: TeamMessageNotifyTypeEnum)
    fun showGroupName(name: String)
    fun onGroupQuit()
    fun onGroupDismissed()

    fun getActivity(): FragmentActivity

}
