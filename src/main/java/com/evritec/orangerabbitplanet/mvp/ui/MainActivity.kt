/*
 * Hosts the four bottom tabs as fragments that are created once and swapped by hiding and showing
 * them. `current` holds the tab on screen, and the four radio buttons follow it. On start the
 * location from the intent is stored, the recent-contact observer is registered, the home tab is
 * shown and three services are started. loadData then asks the presenter for the gift version, the
 * user info and the location permission. The message badge is recounted from the IM total whenever
 * recent contacts change and on each resume, while the dynamic badge is set from events. The
 * centre button asks for the room status, and showRoomStatus then either creates a room or joins
 * it.
 */
package com.evritec.orangerabbitplanet.mvp.ui

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.bean.IntHolder
import app.common.session.headerUrl
import app.common.session.nickname
import app.common.util.AppUtils
import app.home.dynamic2.HomeDynamicTabFragment
import app.home.dynamic2.MessageTabFragment
import app.main.MainApplication
import app.presenter.GiftPresenter
import app.view.LiveRoomView
import com.evritec.component.core.model.entity.LiveRoomStatus
import com.evritec.component.core.model.entity.MapBundleBean
import com.evritec.component.core.model.entity.UserInfoBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.ActivityMainBinding
import com.evritec.orangerabbitplanet.integration.service.AllScreenService
import com.evritec.orangerabbitplanet.integration.service.SysMsgService
import com.evritec.orangerabbitplanet.integration.service.SysNotificationService
import com.evritec.orangerabbitplanet.mvp.ui.main.fragment.HomeGroupFragment
import com.evritec.orangerabbitplanet.mvp.ui.main.fragment.MineFragment
import com.evritec.orangerabbitplanet.mvp.ui.room.CreateRoomActivity
import com.evritec.orangerabbitplanet.mvp.widget.dialog.breakEgg
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.RecentContact
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * 主页：底部的首页、动态、消息、我的四个标签，中间的按钮进入（或创建）自己的房间。
 */
class MainActivity : BaseActivity<ActivityMainBinding, GiftPresenter>(), LiveRoomView {
    private val homeFragment = HomeGroupFragment()
    private val dynamicFragment = HomeDynamicTabFragment()
    private val messageFragment = MessageTabFragment()
    private val mineFragment = MineFragment()
    private var current: Fragment? = null

    /**
     * A single instance is kept so that the same observer object can be registered in initEvents
     * and unregistered in onDestroy. Its list argument is ignored, and the badge is recounted from
     * the overall total.
     */
    private val recentContactObserver = Observer<List<RecentContact>> { updateMessageUnread() }

    override fun initBeforeCreate() {
        createComponent().inject(this)
    }

    override fun initIntentData() {
        // The login and splash screens pass the location they got.
        (intent.getSerializableExtra("map_data") as MapBundleBean?)?.let { MainApplication.getInstance().mapBundle = it }
    }

    override fun initEvents() {
        // The tap only sends the request; the answer arrives later in showRoomStatus.
        binding.ivRoom.setOnClickListener { presenter.requestLiveRoomStatus() }
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(recentContactObserver, true)
        showTab(homeFragment)
        // Full-screen announcements and the account's custom notifications run while the app is open (AppExitManager stops them).
        startService(Intent(this, AllScreenService::class.java))
        startService(Intent(this, SysMsgService::class.java))
        startService(Intent(this, SysNotificationService::class.java))
    }

    override fun loadData() {
        presenter.requestGiftVersion()
        presenter.requestUserInfo()
        presenter.checkLocationPermission()
    }

    override fun onResume() {
        super.onResume()
        // Both badges are recounted on every return to this screen, since the counts can change
        // while another screen is in front.
        presenter?.requestUnreadCount()
        updateMessageUnread()
    }

    override fun onDestroy() {
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(recentContactObserver, false)
        super.onDestroy()
    }

    /** The four tab buttons (MainActivity_ViewBinding); tapping the shown tab again refreshes it. */
    fun onClick(view: View) {
        // Any view id other than the first three falls through to the mine tab.
        val tab = when (view.id) {
            R.id.home_btn -> homeFragment
            R.id.active_btn -> dynamicFragment
            R.id.msg_btn -> messageFragment
            else -> mineFragment
        }
        // Only a second tap on the tab already shown refreshes it. The mine tab has no branch
        // here, so tapping it again just shows it again.
        if (tab === current) {
            when (tab) {
                homeFragment -> homeFragment.refreshCurrentFragment()
                dynamicFragment -> dynamicFragment.refreshOrScrollToTop()
                messageFragment -> messageFragment.refreshMessageFragment()
            }
        }
        showTab(tab)
    }

    private fun showTab(tab: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // The outgoing tab is hidden rather than removed, so each fragment keeps its views and
        // state between switches. When the same tab is shown again, nothing is hidden.
        current?.let { if (it !== tab) transaction.hide(it) }
        // isAdded decides between add and show, so each fragment is added to the container once,
        // the first time it is shown.
        if (tab.isAdded) transaction.show(tab) else transaction.add(R.id.container, tab)
        // Committing now, rather than later, means isAdded is already up to date when the next
        // switch checks it.
        transaction.commitNowAllowingStateLoss()
        current = tab
        // Exactly one of the four buttons ends up checked: the one matching the tab just shown.
        binding.homeBtn.isChecked = tab === homeFragment
        binding.activeBtn.isChecked = tab === dynamicFragment
        binding.msgBtn.isChecked = tab === messageFragment
        binding.mineBtn.isChecked = tab === mineFragment
    }

    fun showMessageTab() {
        showTab(messageFragment)
    }

    fun showBreakEggPop() {
        presenter.setPopupView(breakEgg(this))
    }

    fun updateDynamicUnread(count: Int) {
        showBadge(binding.unreadNumTvDynamic, count)
    }

    private fun updateMessageUnread() {
        showBadge(binding.unreadNumTv, NIMClient.getService(MsgService::class.java).totalUnreadCount)
    }

    private fun showBadge(badge: android.widget.TextView, count: Int) {
        // Example: a count of 0 hides the badge, 7 shows "7", and 150 shows "99+".
        badge.visibility = if (count > 0) View.VISIBLE else View.GONE
        badge.text = if (count > 99) "99+" else count.toString()
    }

    /** New dynamic notifications (SysMsgService), or 0 once they are read. */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onDynamicUnread(holder: IntHolder) {
        updateDynamicUnread(holder.value)
    }

    override fun showUserInfo(userInfo: UserInfoBean?) {
        userInfo ?: return
        nickname = userInfo.nickName
        headerUrl = userInfo.icon
    }

    /** No room yet: create one; otherwise enter it. */
    override fun showRoomStatus(status: LiveRoomStatus) {
        // A room number of 0 means the user has no room yet.
        if (status.roomNumber == 0L) {
            navigateTo(CreateRoomActivity::class.java, null)
        } else {
            AppUtils.joinRoom(status.roomNumber)
        }
    }

    override fun getActivity(): FragmentActivity = this
}
