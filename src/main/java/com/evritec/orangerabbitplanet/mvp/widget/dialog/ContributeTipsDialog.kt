/*
 * Centered popup that shows usage notes; onCreate sets the sl view's height to 170 dp, and the
 * close icon dismisses the popup.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog

import android.content.Context
import app.device.DensityUtil
import com.lxj.xpopup.core.CenterPopupView
import com.evritec.orangerabbitplanet.R
import kotlinx.android.synthetic.main.dialog_contribute_tips.view.*

/**
 *Describe:心情播报使用说明
 */
class ContributeTipsDialog(
    val mContext: Context
) :
    CenterPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_contribute_tips
    }

    override fun onCreate() {
        super.onCreate()
        val layoutParams = sl.layoutParams
        // The height is set in code as pixels converted from dp, so it follows screen density.
        layoutParams.height = DensityUtil.dpToPx(context, 170f)
        sl.layoutParams = layoutParams
        iv_close.setOnClickListener { dismiss() }
    }
}
