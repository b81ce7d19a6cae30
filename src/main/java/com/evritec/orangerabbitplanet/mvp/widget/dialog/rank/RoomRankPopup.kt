/*
 * Bottom popup that hosts RoomRankPopFragment in its container and closes when code 3 arrives on
 * the event bus. onCreate registers with the bus and adds the fragment; onDestroy unregisters and
 * removes it.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog.rank

import android.annotation.SuppressLint
import android.content.Context

import androidx.fragment.app.FragmentManager

import com.lxj.xpopup.core.BottomPopupView
import com.evritec.orangerabbitplanet.R

import app.bean.CodeHolder

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

@SuppressLint("ViewConstructor")
class RoomRankPopup(context: Context, private val fm: FragmentManager, val roomId: String?, private val chatRoomId: String?, var isHost: Boolean) : BottomPopupView(context) {
    private var popFragment: RoomRankPopFragment? = null
    private var pageHasShow = false

    @Subscriber
    fun dismissThis(orderD: CodeHolder) {
        // Other codes are ignored; code 3 is posted by the fragment's close button.
        when (orderD.code) {
            // 3：关闭榜单弹窗
            3 -> {
                dismiss()
            }
            else -> {

            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_room_ranking
    }


    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)
        popFragment = RoomRankPopFragment.newInstance(roomId, chatRoomId, isHost)
        fm.beginTransaction().apply {
            add(R.id.fl_container_pop_rank, popFragment!!)
        }.commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // A state-loss commit lets the removal go ahead even after the host's state has been
        // saved.
        popFragment?.let { fm.beginTransaction().remove(it).commitAllowingStateLoss() }
        popFragment = null
    }

    override fun onShow() {
        super.onShow()
        // Skipped on the first show, because the fragment already checks the role in its initData;
        // later shows ask it to check again and reload.
        if (pageHasShow) {
            popFragment?.onShow()
        }
        pageHasShow = true

    }

    fun setIsHost(isHost: Boolean) {
        this.isHost = isHost
        popFragment?.setIsHost(isHost)
    }


}
