/*
 * Receives user info requested from the NIM SDK and hands the first returned user, with the seat
 * bean and master id, to updateMasterSeat.
 */
package com.evritec.orangerabbitplanet.mvp.ui.room

import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.evritec.component.core.model.entity.RoomImSeatDetailBean

class UserInfoCallback constructor(
    val bean: RoomImSeatDetailBean,
    val masterId: String,
    val activity: RoomDetailActivity
) :
    RequestCallbackWrapper<List<NimUserInfo>>() {
    override fun onResult(code: Int, result: List<NimUserInfo>?, exception: Throwable?) {
        // The result is ignored after the activity is destroyed, on a code other than 200, or when
        // it is empty.
        if (activity.isDestroyed) return
        if (result != null && result.size > 0 && code == 200) {
            val child = result[0]
            activity.updateMasterSeat(
                child,
                bean,
                masterId
            )
        }
    }
}
