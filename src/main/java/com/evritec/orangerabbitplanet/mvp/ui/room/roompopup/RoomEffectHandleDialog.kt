/*
 * Shows a bottom popup with two switches for room animation effects and keeps them in step with
 * two booleans in the "user_ps_key" SpUtils store, where a missing value reads as false. Each
 * switch is loaded from its key on create, and every toggle writes straight back to that key.
 */
package com.evritec.orangerabbitplanet.mvp.ui.room.roompopup

import android.content.Context
import com.kyleduo.switchbutton.SwitchButton
import com.lxj.xpopup.core.BottomPopupView
import com.evritec.orangerabbitplanet.R
import app.device.SpUtils

class RoomEffectHandleDialog(context: Context) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_room_effect

    override fun onCreate() {
        super.onCreate()
        //初始化特效开关状态
        val animSwitchBtn = findViewById<SwitchButton>(R.id.anim_switch_btn)
        animSwitchBtn?.setChecked(SpUtils.getInstance("user_ps_key").getBoolean("is_show_room_anim_svga", false))
        val enterAnimSwitchBtn = findViewById<SwitchButton>(R.id.anim_enter_switch_btn)
        enterAnimSwitchBtn?.setChecked(SpUtils.getInstance("user_ps_key").getBoolean("is_show_room_enter_anim_svga", false))
        // The change listeners are attached only after the saved states are restored, so the
        // setChecked calls above never trigger a write.
        findViewById<SwitchButton>(R.id.anim_switch_btn)?.setOnCheckedChangeListener { _, isChecked ->
            SpUtils.getInstance("user_ps_key").putBoolean("is_show_room_anim_svga", isChecked)
        }

        findViewById<SwitchButton>(R.id.anim_enter_switch_btn)?.setOnCheckedChangeListener { _, isChecked ->
            SpUtils.getInstance("user_ps_key").putBoolean("is_show_room_enter_anim_svga", isChecked)
        }

    }
}
