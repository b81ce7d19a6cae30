/*
 * Opens the poster's profile by calling UserInfoActivityNew.start with item.userId and the row
 * view's context. HomeDynamicAdapter registers it on the nickname through
 * ClickUtils.throttleClick.
 */
package com.evritec.orangerabbitplanet.mvp.ui.adapter.home

import android.view.View
import com.evritec.component.core.model.entity.DynamicItem
import com.evritec.orangerabbitplanet.mvp.ui.main.fragment.RecyclerItemNormalHolder
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew

class NicknameClickRunnable(
    private val view: View,
    private val adapter: HomeDynamicAdapter,
    private val item: DynamicItem,
    private val holder: RecyclerItemNormalHolder
) : Runnable {
    override fun run() {
        UserInfoActivityNew.start(view.context, item.userId)
    }
}
