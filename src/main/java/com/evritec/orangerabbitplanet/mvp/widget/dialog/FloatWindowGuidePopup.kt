/*
 * Centered prompt that guides the user to grant the floating-window permission. show() skips the
 * popup and calls onPermissionGet at once when the user asked not to be reminded or the permission
 * is already held. Otherwise the open button requests the permission, and only a granted result
 * closes the popup and reports back. The no-notice button stores a flag and closes without calling
 * back.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog

import android.app.Activity
import android.content.Context
import android.widget.TextView
import app.device.SpUtils
import app.room.callback.OnPermissionCallback
import app.room.PermissionHelper
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.evritec.orangerabbitplanet.R
import app.common.session.dpToPx
import app.common.session.runIfTrue

class FloatWindowGuidePopup(
    val ctx: Context,
    val callback: Callback
) : CenterPopupView(ctx) {
    // 引导弹窗回调接口
    interface Callback {
        fun onPermissionGet()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_float_window
    }

    // 弹窗最大宽度
    override fun getMaxWidth(): Int {
        return 278.dpToPx()
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // 点击监听
        findViewById<TextView>(R.id.tv_no_notice).setOnClickListener {
            // Once this flag is written, every later show() skips the popup and calls
            // onPermissionGet, even without the permission.
            SpUtils.getInstance("common_sp_key").putBoolean("float_window_tip", true)
            dismiss()
        }
        findViewById<TextView>(R.id.tv_to_open).setOnClickListener {
            (ctx as? Activity)?.let { activity ->
                PermissionHelper.requestFloatPermission(activity, object : OnPermissionCallback {
                    override fun permissionResult(isGet: Boolean) {
                        // A denied result leaves the popup open, so the user can retry or pick
                        // no-notice.
                        runIfTrue(isGet) {
                            dismiss()
                            callback.onPermissionGet()
                        }
                    }
                })
            }
        }
    }

    override fun show(): BasePopupView {
        val tipShown = SpUtils.getInstance("common_sp_key").getBoolean("float_window_tip", false)
        val permissionGranted = PermissionHelper.hasFloatPermission(context)

        // Returns this without showing it, so the caller gets its callback synchronously and a
        // popup that never appeared.
        return if (tipShown || permissionGranted) {    // 不再提醒或已授权 不弹窗提醒
            callback.onPermissionGet()
            this
        } else {
            super.show()
        }
    }
}
