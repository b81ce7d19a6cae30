/*
 * Attached popup with a single create entry; a throttled tap runs the supplied create lambda and
 * then dismisses the popup.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView

import com.lxj.xpopup.core.AttachPopupView
import com.evritec.orangerabbitplanet.R

import app.common.util.ClickUtils

@SuppressLint("ViewConstructor")
class ChatGroupCreatePopup(context: Context, val create: () -> Unit) : AttachPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        // create runs before dismiss, so the lambda executes while the popup is still showing.
        ClickUtils.throttleClick(findViewById<TextView>(R.id.tv_create),
            Runnable {
                create()
                dismiss()
            }
        )
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_chat_group_add
}
