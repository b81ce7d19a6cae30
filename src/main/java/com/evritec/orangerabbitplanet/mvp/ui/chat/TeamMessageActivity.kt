/*
 * Opens a group chat whose id arrives as the "target_user_id" extra. It puts the chat fragment
 * into the container and uses the locally stored group name as the title. The settings screen is
 * opened with editRequestCode, and its answer either closes this screen or reloads the name. The
 * group's unread count is cleared when the chat is loaded and again when the screen is destroyed.
 */
package com.evritec.orangerabbitplanet.mvp.ui.chat

import android.app.Activity
import android.content.Intent
import android.view.View
import app.chat.groupmember.GroupChatFragment
import app.mvp.base.BasePresenter2
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.ActivityChatNewBinding
import com.evritec.orangerabbitplanet.spacetime.R
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.team.TeamService

/**
 * 群聊：群名作标题，右上角进入群设置（ChatGroupEditActivity）；退出或解散群后关闭。
 */
class TeamMessageActivity : BaseActivity<ActivityChatNewBinding, BasePresenter2<*>>() {
    private var teamId: String? = null
    /**
     * Ties the settings screen's result back to onActivityResult; results with any other request
     * code are passed over there.
     */
    private val editRequestCode = 4099

    companion object Launcher {
        fun start(context: Activity, teamId: String?) {
            context.startActivity(Intent(context, TeamMessageActivity::class.java).putExtra("target_user_id", teamId))
        }
    }

    override fun initIntentData() {
        teamId = intent.getStringExtra("target_user_id")
    }

    override fun resetToolbarTitle() {
        super.resetToolbarTitle()
        // Runs before initIntentData, so the team id is read here.
        initIntentData()
        showTeamName()
        toolbar.findViewById<View>(R.id.tv_back).setOnClickListener { finish() }
        findViewById<View>(R.id.right_img).setOnClickListener {
            teamId?.let { ChatGroupEditActivity.start(this, it, editRequestCode) }
        }
    }

    override fun initRefreshLayout() {
        loadRootFragment(R.id.fl_container, GroupChatFragment.create(teamId))
        // Clearing here drops the group's unread badge as soon as its chat is opened.
        NIMClient.getService(MsgService::class.java).clearUnreadCount(teamId, SessionTypeEnum.Team)
    }

    private fun showTeamName() {
        // The group is read from the local store at once. If it is not found, the title is left
        // empty.
        titleView.text = NIMClient.getService(TeamService::class.java).queryTeamBlock(teamId)?.name ?: ""
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != editRequestCode) return
        // The settings screen answers "jump_type" true once the user left or dissolved the group.
        if (resultCode == RESULT_OK && data?.getBooleanExtra("jump_type", false) == true) {
            finish()
        } else {
            // In every other case the name is read again, since it may have been changed in
            // settings.
            showTeamName()
        }
    }

    override fun onDestroy() {
        // Clearing again on close also covers messages that arrived while the chat was open.
        NIMClient.getService(MsgService::class.java).clearUnreadCount(teamId, SessionTypeEnum.Team)
        super.onDestroy()
    }
}
