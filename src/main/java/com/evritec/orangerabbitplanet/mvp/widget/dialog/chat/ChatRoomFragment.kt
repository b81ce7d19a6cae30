/*
 * Hosts the private-message panel inside a popup. A conversation list, a one-to-one chat and a
 * group chat sit as sibling child fragments in one container, and only one of them is visible at a
 * time. Picking a session in the list, or calling setChatUserInfo with an account, resolves the
 * title from the NIM user or team service and shows the matching chat, while a null account
 * returns to the list. The isInChat flag, kept in step by loadFragment, gates the back button. The
 * cancel button posts CodeHolder(1) on the EventBus so the enclosing popup closes itself.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog.chat

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.ResponseCode
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.DialogRoomChatBinding
import com.evritec.orangerabbitplanet.mvp.ui.chat.fragment.ChatFragmentNew

import app.base.BaseFragment
import app.bean.CodeHolder
import app.room.callback.SessionCallback
import app.chat.groupmember.GroupChatFragment
import app.chat.groupmember.MsgListFragment
import app.mvp.base.BasePresenter2
import app.mvp.base.LoadingView

import org.simple.eventbus.EventBus
import me.yokeyword.fragmentation.ISupportFragment
import app.chatroom.ChatRoomMessages
import app.common.session.setCallbackWithLifeCycle
import app.common.session.setGone

class ChatRoomFragment : BaseFragment<DialogRoomChatBinding, BasePresenter2<*>>(), LoadingView {
    private var chatFragment: ChatFragmentNew? = null
    private var groupFragment: GroupChatFragment? = null
    private var msgListFragment: MsgListFragment? = null
    /**
     * True while a chat fragment rather than the message list is visible; only
     * loadFragment(ISupportFragment) changes it.
     */
    private var isInChat = false

    override fun isImmersionBarEnabled(): Boolean {
        return false
    }

    /**
     * The two states mirror each other: a chat shows the back arrow and the divider, and the list
     * shows the close icon instead.
     */
    private fun handleTitleView(isChatNow: Boolean) {
        if (isChatNow) {
            requireView().findViewById<ImageView>(R.id.iv_back)?.visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_cancel)?.visibility = View.GONE
            requireView().findViewById<View>(R.id.v_line)?.visibility = View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.iv_back)?.visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iv_cancel)?.visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.v_line)?.visibility = View.GONE
        }
    }

    private fun initEvents() {
        requireView().findViewById<ImageView>(R.id.iv_back)?.setOnClickListener {
            // Taps are ignored while the list is already showing, so back never reloads the list.
            if (!isInChat) return@setOnClickListener
            msgListFragment?.let {
                requireView().findViewById<ConstraintLayout>(R.id.cl_title)?.setGone()
                loadFragment(it)
                handleTitleView(false)
            }
            // On the way back, both chat fragments get resetForUser with their own current target
            // id, no matter which one was visible.
            chatFragment?.run { resetForUser(getTargetId()) }
            groupFragment?.run { resetForUser(getTargetId()) }
        }
        requireView().findViewById<ImageView>(R.id.iv_cancel)?.setOnClickListener {
            // Code 1 is the value that ChatRoomPopup.dismissThis checks before dismissing the
            // popup.
            EventBus.getDefault().post(CodeHolder(1))
        }
    }

    /**
     * Shows the given child, hides its siblings, and then sets the title controls and isInChat.
     * The list gets the fixed title 私信 and the non-chat state, and any other fragment counts as a
     * chat.
     */
    private fun loadFragment(fragment: ISupportFragment) {
        showHideFragment(fragment)
        if (fragment is MsgListFragment) {
            requireView().findViewById<TextView>(R.id.tv_title)?.text = "私信"
            handleTitleView(false)
            isInChat = false
        } else {
            handleTitleView(true)
            isInChat = true
        }
    }

    /**
     * A null account means no session is selected, so the list is shown; sessionType is only read
     * when an account is present.
     */
    private fun loadFragment(account: String?, sessionType: SessionTypeEnum?) {
        if (account != null) {
            loadChatFragment(account, sessionType)
        } else {
            msgListFragment?.let { loadFragment(it) }
        }
    }

    private fun loadChatFragment(account: String, sessionType: SessionTypeEnum?) {
        // Only P2P and Team sessions switch the view; any other type, including null, leaves the
        // current fragment and title as they are.
        when (sessionType) {
            SessionTypeEnum.P2P -> {
                val user = NIMClient.getService(UserService::class.java).getUserInfo(account)
                // Uses the locally cached profile when there is one. Otherwise it fetches the
                // profile and fills the title asynchronously, while the chat below is shown right
                // away.
                if (user == null) {
                    val fetchFuture = NIMClient.getService(UserService::class.java)
                        .fetchUserInfo(ChatRoomMessages.toList(account))
                    fetchFuture.setCallbackWithLifeCycle(
                        this,
                        object : RequestCallbackWrapper<List<NimUserInfo>>() {
                            override fun onResult(
                                code: Int,
                                result: List<NimUserInfo>?,
                                exception: Throwable?
                            ) {
                                // The title takes the first returned user's name, or 未知 when that
                                // name is null; a failed fetch leaves the title unchanged.
                                if (code == 200 && result != null) {
                                    requireView().findViewById<TextView>(R.id.tv_title)?.text =
                                        result[0]?.name ?: "未知"
                                }
                            }
                        })
                } else {
                    requireView().findViewById<TextView>(R.id.tv_title)?.text =
                        user.name ?: "未知"
                }
                chatFragment?.let {
                    it.resetForUser(account)
                    loadFragment(it)
                }
            }
            SessionTypeEnum.Team -> {
                // The title is filled from the team lookup separately from showing the group chat
                // below.
                requestTeamInfo(account)
                groupFragment?.let {
                    it.resetForUser(account)
                    loadFragment(it)
                }
            }
            else -> {
            }
        }
    }

    /**
     * 请求群基本信息
     */
    private fun requestTeamInfo(teamId: String?) {
        // 请求群基本信息
        if (teamId == null) {
            updateTeamInfo(null)
            return
        }
        // Tries the blocking local query first and only falls back to the asynchronous queryTeam
        // when it returns null. A non-success code from queryTeam leaves the title unchanged.
        val team = NIMClient.getService(TeamService::class.java).queryTeamBlock(teamId)
        if (team != null) {
            updateTeamInfo(team)
        } else {
            NIMClient.getService(TeamService::class.java).queryTeam(teamId)
                .setCallbackWithLifeCycle(
                    this,
                    object : RequestCallbackWrapper<Team>() {
                        override fun onResult(code: Int, result: Team?, exception: Throwable?) {
                            if (code == ResponseCode.RES_SUCCESS.toInt()) {
                                updateTeamInfo(result)
                            }
                        }
                    })
        }
    }

    /**
     * 更新标题栏的群信息
     */
    @SuppressLint("SetTextI18n")
    private fun updateTeamInfo(team: Team?) {
        // A null team clears the title.
        if (team == null) {
            requireView().findViewById<TextView>(R.id.tv_title)?.text = ""
            return
        }
        // Names longer than 12 characters are cut to 12 plus an ellipsis, and the member count is
        // added in parentheses. For example, a 15-character name in a 30-member team shows its
        // first 12 characters, then ..., then (30).
        val name = if ((team.name ?: "").length > 12) {
            (team.name ?: "").substring(0, 12) + "..."
        } else {
            team.name ?: ""
        }
        requireView().findViewById<TextView>(R.id.tv_title)?.text = "$name(${team.memberCount})"
    }

    /**
     * Public entry point used by ChatRoomPopup; it delegates to the account and session-type
     * overload of loadFragment.
     */
    fun setChatUserInfo(account: String?, sessionType: SessionTypeEnum?) {
        loadFragment(account, sessionType)
    }

    /**
     * Forwards the dismissal to both chat fragments; the message list gets no call.
     */
    fun dismiss() {
        chatFragment?.dismiss()
        groupFragment?.dismiss()
    }

    override fun onDestroy() {
        chatFragment = null
        msgListFragment = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initEvents()
        // The child fragments are created after initEvents has attached the click handlers, which
        // is why those handlers reach them through nullable fields.
        msgListFragment = MsgListFragment.newInstance(true)
        msgListFragment?.setListener(object : SessionCallback {
            override fun callback(sessionId: String, sessionType: SessionTypeEnum) {
                loadChatFragment(sessionId, sessionType)
            }
        })
        chatFragment = ChatFragmentNew.newInstance(true, null)
        groupFragment = GroupChatFragment.create(true, null)
        // Show position 0 makes the message list the first visible fragment, and the two chats are
        // added hidden.
        loadMultipleRootFragment(
            R.id.fl_container_chat,
            0,
            msgListFragment,
            chatFragment,
            groupFragment
        )
        // Runs the list branch so the title and isInChat start in the list state.
        loadFragment(null, null)
    }

    override fun displayLoading() {
    }

    override fun hideLoading() {
    }
}
