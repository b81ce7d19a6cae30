/*
 * Centered confirm dialog showing a message with cancel and enter buttons; each button calls the
 * matching ConfirmCallback method and then dismisses.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.evritec.orangerabbitplanet.R

import app.confirm.ConfirmCallback
import app.device.DensityUtil
import app.device.DeviceInfo
@SuppressLint("ViewConstructor")
class ConfirmPopup(context: Context,
    private var title : String,
    private var callBack: ConfirmCallback) :
        CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.layout_confirm_nomal


    /**
     * The width cap is the screen width less 40dp; a 1080px screen at density 3 allows 960px.
     */
    override fun getMaxWidth(): Int {
        // 使用屏幕宽度减去 边距
        return DeviceInfo.getScreenWidth() - DensityUtil.dpToPx(context, 40f)
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.content_tv).text = title

        findViewById<TextView>(R.id.cancel_tv).setOnClickListener {
            callBack.onCancel()
            this.dismiss()
        }
        findViewById<TextView>(R.id.enter_tv).setOnClickListener {
            callBack.onEnsure()
            this.dismiss()
        }
    }

    /**
     * Updates only the text on the inflated view; the stored title is unchanged, so onCreate would
     * still apply the constructor value.
     */
    fun setTitle(title:String) {
        findViewById<TextView>(R.id.content_tv).text = title
    }

}
