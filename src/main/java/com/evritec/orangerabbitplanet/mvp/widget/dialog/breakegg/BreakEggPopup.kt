/*
 * A bottom panel that hosts a BreakEggFragment and forwards its own lifecycle to it. onCreate
 * registers this popup on EventBus and adds the fragment through the given FragmentManager. Before
 * showing it starts the fragment's SVGA, on show it asks for balance and info, and on dismiss it
 * calls the fragment's onDismiss. onDestroy tears everything down in reverse order.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog.breakegg

import android.annotation.SuppressLint
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.lxj.xpopup.core.BottomPopupView
import com.evritec.orangerabbitplanet.R
import app.bean.CodeHolder
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * 砸金蛋滑动面板
 */
@SuppressLint("ViewConstructor")
class BreakEggPopup(
        context: Context,
        private val fm: FragmentManager,
) : BottomPopupView(context) {
    private var fragment: BreakEggFragment? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pop_break_egg
    }


    override fun beforeShow() {
        fragment?.startSvga()
    }

    @Subscriber
    fun dismissThis(event: CodeHolder) {
        // Only a CodeHolder event with code 4 closes the panel, and every other code is ignored.
        if (event.code == 4) {
            this.dismiss()
        }
    }

    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)
        fragment = BreakEggFragment()
        val transaction = fm.beginTransaction()
        transaction.add(R.id.fl_container_pop_break_egg, fragment!!)
        transaction.commit()
    }

    override fun onDestroy() {
        // The popup unregisters first so no event arrives mid-teardown, and the SVGA is stopped
        // before the fragment is removed.
        EventBus.getDefault().unregister(this)
        fragment?.destroySvga()
        super.onDestroy()
        // commitAllowingStateLoss lets the removal go through even after the host's state has been
        // saved, where commit would throw.
        fragment?.let { fm.beginTransaction().remove(it).commitAllowingStateLoss() }
        fragment = null
    }

    override fun onDismiss() {
        super.onDismiss()
        fragment?.onDismiss()
    }

    override fun onShow() {
        super.onShow()
        fragment?.getBalanceAndInfo()
    }

}
