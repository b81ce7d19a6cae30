/*
 * Click listener that does nothing, so a view consumes clicks with no action.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo

import android.view.View

/**
 * 空点击监听器
 */
object NoopClickListener : View.OnClickListener {
    override fun onClick(v: View) = Unit
}
