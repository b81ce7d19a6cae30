/*
 * Shows a centered notice with a caller-supplied title and content and one ensure button. That
 * button invokes the ConfirmCallback and then dismisses the popup.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.evritec.orangerabbitplanet.R
import app.confirm.ConfirmCallback

@SuppressLint("ViewConstructor")
class GuardNoticePopup(context: Context,
                       val title: String,
                       val content: String,
                       var callback: ConfirmCallback) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_guard_notice
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_notice_title).text = title
        findViewById<TextView>(R.id.tv_notice_content).text = content
        // The callback is read when the button is clicked, not when it is bound, because it is a
        // var. Reassigning it before the click changes which handler runs.
        findViewById<TextView>(R.id.tv_ensure).setOnClickListener {
            callback.onEnsure()
            dismiss()
        }
    }
}
