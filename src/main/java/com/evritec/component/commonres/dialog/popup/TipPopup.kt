/*
 * Centre popup whose views are filled in onCreate, once the layout from getImplLayoutId has been
 * inflated.
 */
package com.evritec.component.commonres.dialog.popup

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.evritec.component.commonres.R
import com.lxj.xpopup.core.CenterPopupView

/** A centred tip: the title, one line per tip, and a confirm button that closes it. */
@SuppressLint("ViewConstructor")
class TipPopup(
    context: Context,
    private val title: String?,
    private val confirmTxt: String?,
    private val tips: List<String>?
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.widget_popup_tip

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.widget_tip_title).text = title
        // A null tips list sets null text, which the TextView shows as empty.
        findViewById<TextView>(R.id.widget_tip_content).text = tips?.joinToString("\n")
        findViewById<TextView>(R.id.widget_tip_confirm).apply {
            // A null or empty confirmTxt keeps the button text from the layout. Any text closes
            // the popup.
            if (!confirmTxt.isNullOrEmpty()) text = confirmTxt
            setOnClickListener { dismiss() }
        }
    }
}
