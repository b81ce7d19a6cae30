/*
 * Attached options popup for a joined circle with pin and exit entries; each throttled tap runs
 * its lambda and then dismisses.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView

import com.lxj.xpopup.core.AttachPopupView
import com.evritec.component.core.model.entity.DynamicCircle
import com.evritec.orangerabbitplanet.R

import app.common.util.ClickUtils

@SuppressLint("ViewConstructor")
class CircleOptPopup(context: Context, val item: DynamicCircle, val top: () -> Unit, val exit: () -> Unit) : AttachPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        // topStatus 1 sets the unpin label but hides the entry, so only items with any other
        // topStatus value show a pin option.
        if (item.topStatus == 1) {
            findViewById<TextView>(R.id.tv_top).text = "取消置顶"
            findViewById<TextView>(R.id.tv_top).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_top).text = "置顶"
            findViewById<TextView>(R.id.tv_top).visibility = View.VISIBLE
        }
        ClickUtils.throttleClick(findViewById<TextView>(R.id.tv_top),
            Runnable {
                top()
                dismiss()
            }
        )
        // The exit entry is wired regardless of topStatus.
        ClickUtils.throttleClick(findViewById<TextView>(R.id.tv_exit),
            Runnable {
                exit()
                dismiss()
            }
        )
    }

    override fun getImplLayoutId(): Int =
        R.layout.dialog_opt_circle_join
}
