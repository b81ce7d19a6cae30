/*
 * Wraps joining an interactive room as a Runnable that passes bean.interactiveRoomNumber to
 * AppUtils.joinRoom when run.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo

import app.common.util.AppUtils
import com.evritec.component.core.model.entity.UserInfoBean

/**
 * 加入互动房间任务
 */
class JoinInteractiveRoomTask(private val bean: UserInfoBean) : Runnable {
    override fun run() {
        AppUtils.joinRoom(bean.interactiveRoomNumber)
    }
}
