/*
 * Click listener that runs the given action on every click and ignores the view.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo

import android.view.View

/**
 * 跳转到个人动态右箭头点击监听
 */
class ToDynamicArrowClickListener(private val action: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View) = action.invoke()
}
