/*
 * Shows a centered popup that explains teenager mode, with the text and the opening_tv label
 * chosen by isTeenagerModel when the view is created. The switch button runs callback first and
 * dismisses 300 ms later; cancel and the close icon only dismiss.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.device.DensityUtil
import com.lxj.xpopup.core.CenterPopupView
import com.evritec.orangerabbitplanet.R

@SuppressLint("ViewConstructor")
class TeenagerPopup(
    context: Context,
    private val isTeenagerModel: Boolean,
    var callback: () -> Unit
) : CenterPopupView(context) {
    /**
     * Caps the popup width at 206 dp, converted to pixels for the device.
     */
    override fun getMaxWidth(): Int {
        return DensityUtil.dpToPx(context, 206f)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        if (isTeenagerModel) {
            //开启了
            findViewById<TextView>(R.id.content_tv).text = "当前模式下，您无法进行购买、提现等操作。"
            findViewById<TextView>(R.id.opening_tv).visibility = View.VISIBLE
        } else {
            //未开启
            findViewById<TextView>(R.id.content_tv).text = "为呵护未成年健康成长，时空特别推出青少年模式，该模式下部分功能无法正常使用。请监护人主动选择并设置监护密码。"
            findViewById<TextView>(R.id.opening_tv).visibility = View.GONE
        }

        findViewById<TextView>(R.id.switch_tv).setOnClickListener {
            callback()
            // Dismissal waits 300 ms after callback has run, so the switch action starts while the
            // popup is still on screen.
            postDelayed({
                dismiss()
            }, 300)
        }

        findViewById<TextView>(R.id.cancel_btn).setOnClickListener {
            dismiss()
        }

        findViewById<ImageView>(R.id.iv_cancel).setOnClickListener {
            dismiss()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_home_teenager
    }

}
