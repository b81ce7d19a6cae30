/*
 * Shows a bottom popup that hosts a GiftPopFragment inside its layout's container and forwards its
 * own lifecycle to that fragment. onCreate registers the popup on the EventBus and adds the
 * fragment through the supplied FragmentManager. onShow posts an EmptyTag event, onDismiss
 * notifies the fragment, and onDestroy unregisters and removes the fragment. Callers pass room
 * data through setPageInfo, which waits 200 ms before handing it to the fragment.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog.gift

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import androidx.fragment.app.FragmentManager
import app.bean.CodeHolder
import app.bean.EmptyTag
import com.lxj.xpopup.core.BottomPopupView
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.evritec.component.core.model.entity.RoomImSeatDetailBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.widget.dialog.gift.fragment.GiftPopFragment
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

@SuppressLint("ViewConstructor")
class GiftSendPopup(
    context: Context,
    private val fm: FragmentManager
) : BottomPopupView(context) {
    private var popFragment: GiftPopFragment? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_gift_new
    }

    /**
     * EventBus calls this for every posted CodeHolder, and only code 2 closes the popup; any other
     * code is ignored.
     */
    @Subscriber
    fun dismissThis(codeHolder: CodeHolder) {
        if (codeHolder.code == 2)
            dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)
        popFragment = GiftPopFragment()
        // commit() schedules the add rather than running it at once, and setPageInfo calls the
        // fragment's setters only after a delay.
        fm.beginTransaction()
            .add(R.id.fl_container_pop_gift, popFragment!!).commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // commitAllowingStateLoss lets the removal go through even after the host's state is
        // saved, where commit() would throw.
        popFragment?.let { fm.beginTransaction().remove(it).commitAllowingStateLoss() }
        popFragment = null
    }

    override fun onDismiss() {
        super.onDismiss()
        popFragment?.onDismiss()
    }

    override fun onShow() {
        super.onShow()
        EventBus.getDefault().post(EmptyTag())
        popFragment?.onShow()
    }

    fun setPageInfo(seatArray: ArrayList<RoomImSeatDetailBean>, roomId: String?) {
        // If onDestroy runs within the 200 ms, popFragment is null by then and both safe calls do
        // nothing.
        Handler().postDelayed({
            popFragment?.setSeatData(false, seatArray, null)
            popFragment?.setRoomId(roomId)
        }, 200)
    }

    fun setPageInfo(userInfo: NimUserInfo, roomId: String?) {
        Handler().postDelayed({
            popFragment?.setSeatData(true, null, userInfo)
            popFragment?.setRoomId(roomId)
        }, 200)
    }
}
