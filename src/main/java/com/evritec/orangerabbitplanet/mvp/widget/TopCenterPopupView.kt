package com.evritec.orangerabbitplanet.mvp.widget

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import com.evritec.orangerabbitplanet.R
import com.lxj.xpopup.core.CenterPopupView

/** A centre popup that hangs from the top of the window, topMargin() px down. */
open class TopCenterPopupView(context: Context) : CenterPopupView(context) {

    open fun topMargin() = 0

    override fun getInnerLayoutId() = R.layout._custom_xpopup_top_center_popup_view

    override fun onCreate() {
        super.onCreate()
        (popupContentView.layoutParams as FrameLayout.LayoutParams).apply {
            gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            topMargin = topMargin()
        }
    }
}
