/*
 * Dropdown for a dynamic's details page that offers delete to its owner and report to everyone
 * else, while share is always hidden. Each action goes through ClickUtils.throttleClick, runs its
 * callback and then dismisses.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import app.common.util.ClickUtils
import com.lxj.xpopup.core.AttachPopupView
import com.evritec.orangerabbitplanet.R

@SuppressLint("ViewConstructor")
class DynamicDetailsMorePopup(
    context: Context,
    private val isMine: Boolean,
    val topSort:Int,
    val del: () -> Unit,
    val report: () -> Unit,
    private val share: () -> Unit
) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_opt_dynamic_del
    }

    override fun onCreate() {
        super.onCreate()
        // Share is hidden whatever isMine is, yet its listener below is still wired.
        findViewById<TextView>(R.id.tv_share).visibility = View.GONE
        if (isMine) {
            findViewById<TextView>(R.id.tv_del).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_report).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_del).visibility = View.GONE
            findViewById<TextView>(R.id.tv_report).visibility = View.VISIBLE
        }
        // Unlike the feed popup, delete here calls del straight away with no confirm dialog or
        // pinned check, so any confirmation belongs to the caller.
        ClickUtils.throttleClick(findViewById<TextView>(R.id.tv_del)) {
            del()
            dismiss()
        }
        ClickUtils.throttleClick(findViewById<TextView>(R.id.tv_report)) {
            report()
            dismiss()
        }

        ClickUtils.throttleClick(findViewById<TextView>(R.id.tv_share)) {
            share()
            dismiss()
        }
    }
}
