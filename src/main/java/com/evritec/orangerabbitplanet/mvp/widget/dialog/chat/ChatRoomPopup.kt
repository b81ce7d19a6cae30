/*
 * Bottom sheet popup that hosts a ChatRoomFragment. On create it registers on the EventBus and
 * adds the fragment to its container through the supplied FragmentManager. On destroy it
 * unregisters and removes that fragment. Dismissal, whether called directly or triggered by a
 * CodeHolder event with code 1, forwards to the fragment's dismiss first.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog.chat

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler

import androidx.fragment.app.FragmentManager

import com.lxj.xpopup.core.BottomPopupView
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.evritec.orangerabbitplanet.R

import app.bean.CodeHolder

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

@SuppressLint("ViewConstructor")
class ChatRoomPopup(context: Context, private val fm: FragmentManager) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pop_chat
    }

    private var popFragment: ChatRoomFragment? = null
    /**
     * Only the first setChatUserInfo call is posted with a 150 ms delay; later calls reach the
     * fragment directly.
     */
    private var needDelay = true

    override fun dismiss() {
        popFragment?.dismiss()
        super.dismiss()
    }

    @Subscriber
    fun dismissThis(event: CodeHolder) {
        if (event.code == 1)
            dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)
        popFragment = ChatRoomFragment()
        val ft = fm.beginTransaction()
        ft.add(R.id.fl_container_pop_chat, popFragment!!)
        ft.commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // commitAllowingStateLoss lets the removal go through even if the FragmentManager has
        // already saved its state.
        popFragment?.let { fm.beginTransaction().remove(it).commitAllowingStateLoss() }
        popFragment = null
    }

    fun setChatUserInfo(sessionId: String?, type: SessionTypeEnum?) {
        if (needDelay) {
            Handler().postDelayed({
                popFragment?.setChatUserInfo(sessionId, type)
            }, 150L)
            needDelay = false
        } else {
            popFragment?.setChatUserInfo(sessionId, type)
        }
    }

}
