/*
 * Drives a group chat settings screen by joining two back ends: the app's ApiRepository calls for
 * membership, quitting, dismissing and group info, and the NIM TeamService calls for the team name
 * and message notify mode. Dialog helpers ask for confirmation or input and then call the matching
 * action, whose result goes back to the bound ChatGroupView. Member rows live in an adapter built
 * in init, and the row a user tapped is remembered in curHandlePosition until removal succeeds.
 * refreshGroupInfo reloads both the NIM team and the server group info, and onDestroy drops the
 * member list and adapter so later callbacks do nothing.
 */
package com.evritec.orangerabbitplanet.mvp.presenter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum
import com.netease.nimlib.sdk.team.model.Team
import com.evritec.component.core.model.entity.ChatGroupInfo
import com.evritec.component.core.model.entity.ChatGroupMember
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.widget.dialog.ChatGroupNamePopup
import app.api.client.ApiRepository
import app.common.session.setCallbackWithLifeCycle
import app.common.toast.DialogManager
import app.common.toast.ToastUtil
import app.confirm.ConfirmCallback
import app.mvp.base.BasePresenter2
import app.mvp.base.LifecycleCallback
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.station.view.ChatGroupView
import app.ui.adapter.ChatGroupMemberAdapter
import com.lxj.xpopup.XPopup
import java.util.ArrayList

class ChatGroupEditPresenter(helper: ApiRepository) : BasePresenter2<ChatGroupView>(), LifecycleCallback<ChatGroupView> {

    private var dataHelper: ApiRepository = helper

    /**
     * Backing list handed to the member adapter at construction; it is set to null in onDestroy,
     * after which showRemoveMemberDialog returns early.
     */
    private var groupMember: ArrayList<ChatGroupMember>? = arrayListOf()

    /**
     * Last group info from the server; isOwner controls the remove buttons and tname seeds the
     * rename popup.
     */
    var groupInfo: ChatGroupInfo? = null

    /**
     * Holds the rename popup so a successful rename can close it; on failure it stays open for
     * another try.
     */
    private var popupView: BasePopupView? = null

    /**
     * Adapter position of the row whose remove button was tapped; -1 until the first tap.
     */
    private var curHandlePosition: Int = -1

    var sessionId: String? = null

    var memberAdapter: ChatGroupMemberAdapter? = null
        private set

    init {
        // The adapter is created once here, so memberAdapter is non-null until onDestroy.
        memberAdapter = object : ChatGroupMemberAdapter(groupMember!!) {
            override fun convert(holder: BaseViewHolder, item: ChatGroupMember) {
                super.convert(holder, item)
                val itemView = holder.itemView
                // The remove icon is shown only to the group owner and never on the owner's own
                // row; while GONE it cannot receive the click set below.
                if (groupInfo?.isOwner == true && !item.isMe) {
                    itemView.findViewById<ImageView>(R.id.iv_sel).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<ImageView>(R.id.iv_sel).visibility = View.GONE
                }
                itemView.findViewById<ImageView>(R.id.iv_sel).setOnClickListener {
                    // The position is read at click time, so the dialog and the later removal act
                    // on the row as it sits in that moment.
                    curHandlePosition = holder.adapterPosition
                    showRemoveMemberDialog()
                }
            }
        }
    }

    @Suppress("CheckResult")
    @SuppressLint("CheckResult")
    fun removeMember(uId: String) {
        // The request goes through the IO-to-main transformer and the result transformer, so the
        // success lambda gets a Boolean on the main thread and errors reach showError.
        dataHelper.kickChatMember(sessionId, uId)
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .doFinally { mView?.hideLoading() }
            .subscribe({
                if (it) {
                    // Removes by the stored position, not by uId, so the row that goes is the one
                    // at curHandlePosition when the server answers.
                    memberAdapter?.removeAt(curHandlePosition)
                } else {
                    ToastUtil.showToast("剔除失败啦~")
                }
            }) {
                mView?.showError(it)
            }.let(::addSubscribe)
    }

    @Suppress("CheckResult")
    @SuppressLint("CheckResult")
    fun quitGroup() {
        // Same chain as removeMember; success hands navigation to the view through onGroupQuit.
        dataHelper.api.quitTalkingTeam(sessionId)
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .doFinally { mView?.hideLoading() }
            .subscribe({
                if (it) {
                    mView?.onGroupQuit()
                } else {
                    ToastUtil.showToast("退出群聊失败啦~")
                }
            }) {
                mView?.showError(it)
            }.let(::addSubscribe)
    }

    @SuppressLint("CheckResult")
    fun updateTeamName(name: String) {
        // Operator 0 (no hit) and 3 (server-side check) send the request; other values show a message.
        val result = NIMClient.getService(MsgService::class.java).checkLocalAntiSpam(name, "")
        // Any operator other than 0 or 3 is rejected locally and no request is sent.
        if (result.operator == 0 || result.operator == 3){
            //名称不包含敏感词汇
            NIMClient.getService(TeamService::class.java).updateTeam(sessionId, TeamFieldEnum.Name, name)
                .setCallbackWithLifeCycle(this, object : RequestCallback<Void?> {
                    override fun onSuccess(result: Void?) {
                        // Dismissing only on success keeps the typed name in the popup when the
                        // update fails.
                        popupView?.dismiss()
                        // Updating the cached groupInfo keeps a reopened rename popup showing the
                        // new name.
                        groupInfo?.tname = name
                        mView?.showGroupName(name)
                    }

                    override fun onException(exception: Throwable?) {
                        exception?.printStackTrace()
                        ToastUtil.showToast("修改失败啦~")
                    }

                    override fun onFailed(code: Int) {
                        // 403: the name contains sensitive words
                        if (code == 403) {
                            ToastUtil.showToast("名称包含敏感词汇，请重新填写")
                        } else {
                            ToastUtil.showToast("修改失败啦~")
                        }
                    }
                })
        } else {
            ToastUtil.showToast("名称包含敏感词汇，请重新填写")
        }

    }

    @SuppressLint("CheckResult")
    fun muteTeam2(mute: Boolean) {
        // true maps to Mute and false to All, so unmuting turns on notification for every message.
        NIMClient.getService(TeamService::class.java)
            .muteTeam(sessionId, if (mute) TeamMessageNotifyTypeEnum.Mute else TeamMessageNotifyTypeEnum.All)
            .setCallbackWithLifeCycle(this, object : RequestCallback<Void?> {
                override fun onSuccess(result: Void?) {
                    mView?.hideLoading()
                    // Reloads the team so the view shows the notify type the server now holds.
                    loadTeam()
                }

                override fun onFailed(code: Int) {
                    ToastUtil.showToast("修改失败啦~")
                    mView?.hideLoading()
                }

                override fun onException(exception: Throwable) {
                    exception.printStackTrace()
                    ToastUtil.showToast("修改失败啦~")
                    mView?.hideLoading()
                }
            })
    }

    @Suppress("CheckResult")
    @SuppressLint("CheckResult")
    fun dismissTeam() {
        // A false result leaves the screen open with a toast, while true lets the view leave
        // through onGroupDismissed.
        dataHelper.removeChatTeam(sessionId)
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .doFinally { mView?.hideLoading() }
            .subscribe({
                if (it) {
                    mView?.onGroupDismissed()
                } else {
                    ToastUtil.showToast("删除失败啦~")
                }
            }) {
                mView?.showError(it)
            }.let(::addSubscribe)
    }

    fun loadTeam() {
        // The blocking query reads the local team first; only when it returns null does the
        // asynchronous query run.
        val team = NIMClient.getService(TeamService::class.java).queryTeamBlock(sessionId)
        if (team != null) {
            showMessageNotifyType(team)
        } else {
            NIMClient.getService(TeamService::class.java).queryTeam(sessionId)
                .setCallbackWithLifeCycle(
                    this,
                    object : RequestCallbackWrapper<Team?>() {
                        override fun onResult(code: Int, result: Team?, exception: Throwable?) {
                            // Any code but 200 is ignored, so the notify type shown stays as it
                            // was.
                            if (code == 200) {
                                showMessageNotifyType(result)
                            }
                        }
                    }
                )
        }
    }

    /**
     * Clearing and nulling the list and adapter turns later safe calls on them into no-ops.
     */
    override fun onDestroy() {
        groupMember?.clear()
        groupMember = null
        memberAdapter = null
    }

    fun showQuitDialog() {
        DialogManager.getInstance()
            .showConfirmNoSubtitle(mView?.getActivity(), null, "确定要退出群聊吗？", true, true, object : ConfirmCallback {
                override fun onEnsure() {
                    quitGroup()
                }
            })
    }

    fun showNameEditDialog() {
        val activity = mView?.getActivity()
        // isDestroyOnDismiss means each call builds a new popup, and popupView always points at
        // the latest one.
        popupView = XPopup.Builder(activity)
            .enableDrag(false)
            .hasShadowBg(true)
            .isDestroyOnDismiss(true)
            .autoOpenSoftInput(true)
            .moveUpToKeyboard(true)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asCustom(
                ChatGroupNamePopup(
                    mView?.getActivity()!!,
                    groupInfo?.tname ?: "",
                    {
                        updateTeamName(it)
                    })
            ).show()
    }

    fun showRemoveMemberDialog() {
        // Reads the member from groupMember at the stored position; a null list ends the method
        // without a dialog.
        val removeItem = groupMember?.get(curHandlePosition) ?: return
        DialogManager.getInstance()
            .showConfirmNoSubtitle(
                mView?.getActivity(),
                null,
                "确定要将 ${removeItem.nickName ?: ""} 踢出群聊吗？",
                true,
                true,
                object : ConfirmCallback {
                    override fun onEnsure() {
                        // A null member id is sent as an empty string.
                        removeMember(removeItem.id ?: "")
                    }
                }
            )
    }

    fun showDismissDialog() {
        DialogManager.getInstance()
            .showConfirmNoSubtitle(mView?.getActivity(), null, "确定要解散群聊吗？", true, true, object : ConfirmCallback {
                override fun onEnsure() {
                    dismissTeam()
                }
            })
    }

    @SuppressLint("SetTextI18n")
    fun showMessageNotifyType(team: Team?) {
        // Returns early when no team was found or the view has been detached.
        if (team == null || mView == null) return
        mView!!.showNotifyType(team.messageNotifyType)
    }

    @SuppressLint("CheckResult")
    fun addMembers(ids: String) {
        // On success the whole group info is reloaded rather than the new members being inserted
        // locally.
        dataHelper.addChatTeamMembers(sessionId, ids)
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .subscribe({
                if (it) {
                    ToastUtil.showToast("添加成功")
                    refreshGroupInfo()
                } else {
                    ToastUtil.showToast("添加失败啦~")
                }
            }) {
                mView?.showError(it)
            }.let(::addSubscribe)
    }

    @SuppressLint("CheckResult")
    fun refreshGroupInfo() {
        // Refreshes the notify type from NIM alongside the server group info.
        loadTeam()
        dataHelper.getChatGroupInfo(sessionId)
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .doFinally { mView?.hideLoading() }
            .subscribe({
                groupInfo = it
                mView?.showGroupInfo(it)
                // The adapter's data is cleared and refilled in place, then redrawn with a full
                // notifyDataSetChanged.
                memberAdapter?.data?.clear()
                it?.members?.let { memberAdapter?.data?.addAll(it) }
                memberAdapter?.notifyDataSetChanged()
            }) {
                mView?.showError(it)
                // On failure the view is told there is no group info, besides seeing the error.
                mView?.showGroupInfo(null)
            }.let(::addSubscribe)
    }
}
