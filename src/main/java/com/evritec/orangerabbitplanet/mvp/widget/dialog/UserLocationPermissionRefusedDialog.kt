/*
 * Shows a centered dialog after location permission is refused. Its one button opens this app's
 * system settings page, built from a package: URI with the app's package name, and then closes the
 * dialog.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.evritec.orangerabbitplanet.spacetime.R
import app.common.session.dpToPx
import app.device.DeviceInfo
import android.content.Intent
import android.net.Uri
import android.provider.Settings
class UserLocationPermissionRefusedDialog(context: Context) : CenterPopupView(context) {

    /**
     * The width is the screen width less 96 dp.
     */
    override fun getMaxWidth(): Int = DeviceInfo.getScreenWidth() - 96.dpToPx()

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_to_open).setOnClickListener {
            context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName)))
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return com.evritec.orangerabbitplanet.R.layout.v_dialog_user_refused_location
    }
}
