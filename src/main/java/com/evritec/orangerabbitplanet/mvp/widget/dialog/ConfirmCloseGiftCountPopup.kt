package com.evritec.orangerabbitplanet.mvp.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import app.bean.FlagSet
import app.device.DensityUtil
import app.device.DeviceInfo
import com.evritec.orangerabbitplanet.R
import com.kyleduo.switchbutton.SwitchButton
import com.lxj.xpopup.core.CenterPopupView
import org.simple.eventbus.EventBus

/**
 * Asks before the room's gift counter is switched off. The flags are the other switches (boss,
 * screen, lock, mute) as they stand; cancelling turns the counter's switch back on.
 */
@SuppressLint("ViewConstructor")
class ConfirmCloseGiftCountPopup(
    context: Context,
    private val giftCountSwitch: Boolean,
    private val bossSwitch: Boolean,
    private val screenSwitch: Boolean,
    private val lockSwitch: Boolean,
    private val muteSwitch: Boolean,
    private val button: SwitchButton
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.layout_confirm_nomal

    override fun getMaxWidth(): Int = DeviceInfo.getScreenWidth() - DensityUtil.dpToPx(context, 40f)

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.content_tv).text = "确定关闭礼物累计吗？"
        findViewById<TextView>(R.id.cancel_tv).setOnClickListener {
            button.isChecked = giftCountSwitch
            dismiss()
        }
        findViewById<TextView>(R.id.enter_tv).setOnClickListener {
            EventBus.getDefault().post(FlagSet(false, bossSwitch, screenSwitch, lockSwitch, muteSwitch))
            dismiss()
        }
    }
}
