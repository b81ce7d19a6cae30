/*
 * Centre popup recommending one room: it shows the room's name, owner nickname and cover. A tap on
 * any of those or on the enter icon runs the caller's enter action and then closes the popup.
 * Whenever the popup closes, it stores today's date and the state of the notice toggle under a key
 * tied to the current user.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import app.device.DensityUtil
import app.device.DeviceInfo
import app.device.SpUtils
import app.common.image.GlideImageLoader
import app.common.util.DateUtils
import com.lxj.xpopup.core.CenterPopupView
import com.evritec.component.core.model.entity.RoomInfoSimple
import com.evritec.orangerabbitplanet.R
import kotlinx.android.synthetic.main.dialog_room_rec.view.*
import app.common.session.userId

@SuppressLint("ViewConstructor")
class RoomRecDialog(
    context: Context,
    val t: RoomInfoSimple,
    val enter: () -> Unit,
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_room_rec
    }

    /**
     * Lets the popup grow to the full screen width.
     */
    override fun getMaxWidth(): Int {
        return DeviceInfo.getScreenWidth()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        tv_room_info.text = t.name ?: ""
        tv_user_info.text = t.masterNickName ?: ""
        // The toggle flips its own checked state on each tap; that state is read only when the
        // popup closes.
        tv_notice.setOnClickListener {
            tv_notice.isChecked = !tv_notice.isChecked
        }
        GlideImageLoader.instance
            .loadSized(
                context, iv_avatar, t.cover,
                DensityUtil.dpToPx(context, 110.0f),
                DensityUtil.dpToPx(context, 75.0f)
            )
        iv_enter.setOnClickListener { enterRoom() }
        tv_room_info.setOnClickListener { enterRoom() }
        tv_user_info.setOnClickListener { enterRoom() }
        iv_avatar.setOnClickListener { enterRoom() }
        iv_cancel.setOnClickListener { dismiss() }
        v_bottom.setOnClickListener { dismiss() }
    }

    private fun enterRoom() {
        enter()
        dismiss()
    }

    override fun onDismiss() {
        // Written on dismiss, so every way of closing saves it. The value is the formatted date, a
        // bar, then 1 if the box is ticked or 0 if not, for example the date followed by "|1".
        SpUtils.getInstance("common_sp_key").putString(
            "room_rec_today_notice_${userId}",
            "${DateUtils.formatNow(DateUtils.DATE_PATTERN)}|${if (tv_notice.isChecked) 1 else 0}"
        )
        super.onDismiss()
    }
}
