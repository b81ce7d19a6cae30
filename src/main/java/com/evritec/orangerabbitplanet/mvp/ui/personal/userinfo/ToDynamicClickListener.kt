/*
 * Click listener that runs the supplied action whenever the view is clicked.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo

import android.view.View

/**
 * 跳转到个人动态点击监听
 */
class ToDynamicClickListener(private val action: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View) = action.invoke()
}
