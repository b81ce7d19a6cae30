/*
 * contacts is the adapter's own data list, and the presenter fills it in two ways:
 * showUnreadContacts replaces it from a full query, while showRecentContacts merges changed
 * sessions. Both end in sortAndShow. Each row reads the team or user profile from the IM SDK when
 * it binds. A tap goes to the listener when one is set, and otherwise to the system, team or
 * one-to-one chat screen. Observing recent contacts starts in initWidget and stops in onDestroy.
 */
package app.chat.groupmember

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.common.image.GlideImageLoader
import app.common.session.formatCount
import app.common.util.DateUtils
import app.room.callback.SessionCallback
import app.station.view.StationMsgView
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.FragmentMsgListBinding
import com.evritec.orangerabbitplanet.mvp.model.entity.station.BroadcastStationMsgItem
import com.evritec.orangerabbitplanet.mvp.presenter.msg.MsgListPresenter
import com.evritec.orangerabbitplanet.mvp.ui.chat.ChatActivity
import com.evritec.orangerabbitplanet.mvp.ui.chat.SystemActivity
import com.evritec.orangerabbitplanet.mvp.ui.chat.TeamMessageActivity
import com.evritec.orangerabbitplanet.mvp.ui.station.RabbitStationActivity
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.uinfo.UserService

/**
 * 私信会话列表：官方广播，系统消息、单聊和群聊会话（置顶在前，未读数）。
 * In the room's chat popup (extra option) a tap goes to the listener instead of a new screen.
 */
class MsgListFragment : BaseFragment<FragmentMsgListBinding, MsgListPresenter>(), StationMsgView {
    /**
     * Passed to the adapter as its data, so every change here must be followed by a notify.
     */
    private val contacts = ArrayList<RecentContact>()
    private var listener: SessionCallback? = null
    /**
     * Read from the arguments in initWidget; when true, broadcast messages are not loaded.
     */
    private var isExtraOption = false

    private val adapter = object : BaseQuickAdapter<RecentContact, BaseViewHolder>(R.layout.item_conversation, contacts) {
        override fun convert(holder: BaseViewHolder, item: RecentContact) {
            var name: String? = null
            var avatar: String? = null
            // If the lookup returns null, the row shows the contact id and the default avatar.
            if (item.sessionType == SessionTypeEnum.Team) {
                NIMClient.getService(TeamService::class.java).queryTeamBlock(item.contactId)?.let {
                    name = it.name
                    avatar = it.icon
                }
            } else {
                NIMClient.getService(UserService::class.java).getUserInfo(item.contactId)?.let {
                    name = it.name
                    avatar = it.avatar
                }
            }
            holder.setText(R.id.username_tv, name ?: item.contactId)
            holder.setText(R.id.last_msg_tv, item.content ?: "")
            holder.setText(R.id.date_tv, DateUtils.friendlyTime(item.time))
            // Hidden for a count of zero or less.
            holder.setGone(R.id.unread_num_tv, item.unreadCount <= 0)
            holder.setText(R.id.unread_num_tv, formatCount(item.unreadCount, "+"))
            // The system-notice tag shows only on the system account's row.
            holder.setGone(R.id.tv_sys_msg, item.contactId != SYSTEM_ACCOUNT)
            holder.setGone(R.id.svga_img, true)
            GlideImageLoader.instance.loadPlaceholderSized(context, holder.getView(R.id.head_img), avatar, R.drawable.ic_default_avatar)
        }
    }

    companion object {
        /** The account whose messages are the system notices (SystemActivity). */
        const val SYSTEM_ACCOUNT = "f3d1690a64f4427b8c693f8774ec42ae"

        fun newInstance(extraOption: Boolean): MsgListFragment {
            return MsgListFragment().apply {
                // Passed through the arguments, so the flag is restored when the system re-creates
                // the fragment.
                arguments = Bundle().apply { putBoolean("jump_extra_option", extraOption) }
            }
        }
    }

    fun setListener(listener: SessionCallback) {
        this.listener = listener
    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    override fun isImmersionBarEnabled() = false

    override fun needLazyInitPage() = false

    override fun initWidget() {
        super.initWidget()
        // Missing arguments read as false.
        isExtraOption = arguments?.getBoolean("jump_extra_option") ?: false
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        // position indexes contacts directly, because the adapter shows that same list.
        adapter.setOnItemClickListener { _, _, position -> openSession(contacts[position]) }
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { loadData2() }
        binding.vTopBtn.setOnClickListener { jumpAc(RabbitStationActivity::class.java, null) }
        // true starts observing; onDestroy passes false to stop.
        mPresenter?.observeRecentContacts(true)
    }

    override fun initData() {
        super.initData()
        loadData2()
    }

    fun loadData2() {
        mPresenter?.loadRecentContacts()
        // Broadcasts are fetched only outside extra-option mode.
        if (!isExtraOption) mPresenter?.loadBroadcastMessages()
    }

    fun scrollToTop() {
        binding?.recycler?.scrollToPosition(0)
    }

    private fun openSession(contact: RecentContact) {
        // A set listener takes every tap, including the system account and teams, and no screen
        // opens.
        listener?.let {
            it.callback(contact.contactId, contact.sessionType)
            return
        }
        when {
            contact.contactId == SYSTEM_ACCOUNT ->
                startActivity(Intent(activity, SystemActivity::class.java).putExtra("target_user_id", contact.contactId))
            contact.sessionType == SessionTypeEnum.Team -> TeamMessageActivity.Launcher.start(requireActivity(), contact.contactId)
            else -> {
                // The peer's user id travels in the IM profile's extension.
                val extension = NIMClient.getService(UserService::class.java).getUserInfo(contact.contactId)?.extension
                // For example, an extension of {"id":"123"} gives a user_id of "123"; a null or
                // empty extension sends an empty user_id.
                val userId = if (extension.isNullOrEmpty()) null else JSON.parseObject(extension).getString("id")
                startActivity(Intent(activity, ChatActivity::class.java)
                    .putExtra("target_user_id", contact.contactId).putExtra("user_id", userId ?: ""))
            }
        }
    }

    /** The whole list (query); pinned sessions first, then the newest. */
    override fun showUnreadContacts(list: List<RecentContact>?) {
        // Ends the pull-to-refresh spinner started by the refresh listener.
        binding?.refreshLayout?.finishRefresh()
        contacts.clear()
        list?.let { contacts.addAll(it) }
        sortAndShow()
    }

    /** Changed sessions (observer): each replaces its old entry. */
    override fun showRecentContacts(list: List<RecentContact>?) {
        list?.forEach { changed ->
            contacts.removeAll { it.contactId == changed.contactId && it.sessionType == changed.sessionType }
            contacts.add(changed)
        }
        sortAndShow()
    }

    private fun sortAndShow() {
        // The pinned sessions are queried afresh on each sort, and only their ids are compared.
        val top = NIMClient.getService(MsgService::class.java).queryStickTopSessionBlock().map { it.sessionId }
        // For example, pinned A at time 100 and unpinned B at 300 and C at 200 sort as A, B, C.
        contacts.sortWith(compareByDescending<RecentContact> { it.contactId in top }.thenByDescending { it.time })
        adapter.notifyDataSetChanged()
    }

    override fun showBroadcastMsgs(list: List<BroadcastStationMsgItem>?) {
        // A null or empty list leaves the broadcast view as it is.
        if (!list.isNullOrEmpty()) binding?.container?.pushData(list)
    }

    override fun onDestroy() {
        // Stops observing before super.onDestroy releases the presenter.
        mPresenter?.observeRecentContacts(false)
        super.onDestroy()
    }
}
