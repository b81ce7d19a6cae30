/*
 * A centered popup that lists permission explanations and offers two links to web rule pages, and
 * it makes the user either accept or leave the app. Accepting stores a flag in shared preferences,
 * notifies the optional callback and dismisses the popup. Declining, by the exit button or the
 * back key, calls AppExitManager.exitApp() and stores nothing. The permission list is fixed in
 * this class and is bound by an inline adapter in onCreate.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.CenterPopupView
import com.evritec.component.core.model.entity.PermissionItem
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.ui.login.RuleWebActivity
import app.device.DeviceInfo
import app.device.SpUtils
import app.common.util.AppExitManager
import app.common.util.TextHelper
import kotlinx.android.synthetic.main.popup_user_rule_new.view.*

@SuppressLint("ViewConstructor")
class UserRulePopupNew(context: Context, val callback: CallBack?) : CenterPopupView(context) {

    // The permissions are shown in this order, one row each, with a title, a description and an
    // icon resource.
    private val permissionList: ArrayList<PermissionItem> = arrayListOf(
        PermissionItem("储存、设备信息", "用于储存个人信息，我们也提供账户注销渠道，设备信息用于账号安全检查、存储及广告推广。", R.drawable.ic_permission_storage),
        PermissionItem("位置、定位", "用于登录时账号安全检查及用户距离服务。", R.drawable.ic_permission_location),
        PermissionItem("通知、消息", "用于推送即时通讯消息提醒、系统通知等。", R.drawable.ic_permission_message),
        PermissionItem("电话、麦克风", "用于提供即时通讯及语音服务。", R.drawable.ic_permission_audio),
        PermissionItem("相机、相册", "用于提供即时通讯图片传输服务。", R.drawable.ic_permission_photo)
    )

    override fun getImplLayoutId(): Int = R.layout.popup_user_rule_new

    // The maximum width is the full screen width reported by DeviceInfo, so the popup may span the
    // whole screen.
    override fun getMaxWidth(): Int = DeviceInfo.getScreenWidth()

    override fun onCreate() {
        super.onCreate()
        //显示列表
        rv_data.layoutManager = LinearLayoutManager(context)
        // Each bind finds the three child views of the row by id and fills them from one
        // PermissionItem.
        rv_data.adapter = object :
            BaseQuickAdapter<PermissionItem, BaseViewHolder>(R.layout.item_user_permission_item, permissionList) {
            override fun convert(holder: BaseViewHolder, item: PermissionItem) {
                holder.itemView.run {
                    findViewById<ImageView>(R.id.iv_permission).setImageResource(item.icon)
                    findViewById<TextView>(R.id.tv_permission_name).text = item.title
                    findViewById<TextView>(R.id.tv_permission_desc).text = item.content
                }
            }

        }
        //点击事件
        iv_browse_01.setOnClickListener {
            // Each link opens RuleWebActivity with a type extra and a url extra. The second link
            // differs only by type 2 and its url.
            val intent = Intent(context, RuleWebActivity::class.java)
            intent.putExtra("type", 1)
            intent.putExtra("url", "https://app-h5.example/#/pages/time_world/User_xy/User_xy")
            context.startActivity(intent)
        }
        iv_browse_02.setOnClickListener {
            val intent = Intent(context, RuleWebActivity::class.java)
            intent.putExtra("type", 2)
            intent.putExtra("url", "https://app-h5.example/#/pages/time_world/Privacy_xy/Privacy_xy")
            context.startActivity(intent)
        }
        close_tv.setOnClickListener {
            // The flag is written before the callback runs, so it is stored even when callback is
            // null.
            SpUtils.getInstance("common_sp_key").putBoolean("is_show_rule_dialog", true)
            callback?.onEnsure()
            dismiss()
        }
        // Declining stores no flag and dismisses nothing; it only exits the app.
        exit_tv.setOnClickListener { exit() }
        TextHelper.setUserAgreementText(context, rule_tv)

    }

    interface CallBack {
        fun onEnsure()
    }

    private fun exit() {
        AppExitManager.exitApp()
    }

    // The back key also exits the app, and the key event is still passed to the superclass, whose
    // result is returned.
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit()
        }
        return super.onKeyDown(keyCode, event)
    }

}
