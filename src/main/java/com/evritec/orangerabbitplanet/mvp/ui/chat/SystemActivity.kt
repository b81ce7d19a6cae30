/*
 * Shows one account's messages; the account comes from the "target_user_id" extra, or else the
 * system account. History is loaded once through showMessages, and live messages are added through
 * showMessage at the top. The adapter's callback asks the presenter for the room status, which
 * comes back in showRoomStatus to create or enter the user's room.
 */
package com.evritec.orangerabbitplanet.mvp.ui.chat

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.groupmember.MsgListFragment
import app.common.util.AppUtils
import app.room.callback.SongCallback
import app.ui.adapter.SystemMessageAdapter
import app.view.ChatMessageView
import com.evritec.component.core.model.entity.LiveRoomStatus
import com.evritec.orangerabbitplanet.base.BaseRefreshActivity
import com.evritec.orangerabbitplanet.databinding.ActivitySystemBinding
import com.evritec.orangerabbitplanet.mvp.presenter.SystemPresenter
import com.evritec.orangerabbitplanet.mvp.ui.room.CreateRoomActivity
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 系统消息：系统账号发来的通知（最新的在上），下拉刷新；"去开播"一类的通知进入（或创建）自己的房间。
 */
class SystemActivity : BaseRefreshActivity<ActivitySystemBinding, SystemPresenter, IMMessage>(), ChatMessageView {
    private var adapter: SystemMessageAdapter? = null

    override fun initBeforeCreate() {
        createComponent().inject(this)
    }

    override fun initIntentData() {
        presenter.setAccount(intent.getStringExtra("target_user_id") ?: MsgListFragment.SYSTEM_ACCOUNT)
    }

    override fun resetToolbarTitle() {
        super.resetToolbarTitle()
        titleView?.text = "系统消息"
        toolbar?.findViewById<View>(com.evritec.orangerabbitplanet.spacetime.R.id.tv_back)?.setOnClickListener { finish() }
    }

    override fun initAdapter() {
        adapter = SystemMessageAdapter(dataList)
        // Tapping an item's action only starts the request; navigation waits for showRoomStatus.
        adapter?.listener = SongCallback { presenter.loadRoomStatus() }
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = adapter
        // Starts delivery of newly arriving messages to showMessage.
        presenter.observeMessages(true)
    }

    override fun loadData() {
        // History is queried backwards from the current time, so the first page holds the latest
        // messages.
        presenter.queryHistory(System.currentTimeMillis())
    }

    override fun showMessages(msgList: List<IMMessage>?) {
        // complete() empties the list after a pull refresh, so it runs before the new page goes in.
        complete()
        dataList.clear()
        msgList?.let { dataList.addAll(it) }
        adapter?.notifyDataSetChanged()
    }

    override fun showMessage(msg: IMMessage?) {
        msg ?: return
        // Inserting at position 0 keeps the newest message at the top, and only that one row is
        // redrawn.
        dataList.add(0, msg)
        adapter?.notifyItemInserted(0)
    }

    /** No room yet: create one; otherwise enter it. */
    override fun showRoomStatus(liveRoomStatus: LiveRoomStatus) {
        if (liveRoomStatus.roomNumber == 0L) {
            navigateTo(CreateRoomActivity::class.java, null)
        } else {
            AppUtils.joinRoom(liveRoomStatus.roomNumber)
        }
    }

    override fun setMuted(boolean: Boolean) {
    }
}
