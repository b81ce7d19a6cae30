/*
 * Ends the session in one of two ways: exitApp tears down the whole process, while logout2 takes
 * the user back to the login screen. Both start with stopServices, which stops each of four
 * services only if AppUtils reports that it is running. exitApp then finishes the tracked
 * activities, runs application teardown and the RtcEngine release, and only then calls
 * System.exit(0).
 */
package app.common.util

import android.content.Context
import android.content.Intent
import account.auth.LogoutHelper
import app.device.SpUtils
import app.main.MainApplication
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.evritec.orangerabbitplanet.integration.service.AllScreenService
import com.evritec.orangerabbitplanet.integration.service.RoomService
import com.evritec.orangerabbitplanet.integration.service.SysMsgService
import com.evritec.orangerabbitplanet.integration.service.SysNotificationService
import com.evritec.orangerabbitplanet.mvp.ui.login.LoginActivity
import com.jess.arms.integration.AppManager
import io.agora.rtc.RtcEngine

object AppExitManager {

    fun exitApp() {

        val context = MainApplication.getInstance()

        // 移除service
        stopServices(context)
        AppManager.getAppManager().killAll()

        MainApplication.getInstance().onTerminate()

        MainApplication.getInstance().stopWorkerThread()

        //释放RtcEngine。
        RtcEngine.destroy()

        // This ends the process, so nothing placed after it would run; all teardown has to come
        // before this line.
        System.exit(0)
    }


    /**
     * 退出登录
     */
    fun logout2(context: Context) {

        stopServices(context)

        logoutToLogin(context)
    }


    /**
     * Clears the user_ps_key store and the IM login before finishing activities and notifying
     * LogoutHelper, so the login screen opens only after the stored session data is gone.
     */
    private fun logoutToLogin(context: Context) {

        //清空用户密码
        SpUtils.getInstance("user_ps_key").clearAll()

        // 网易im退出登录
        NIMClient.getService(AuthService::class.java).logout()

        AppManager.getAppManager().killAll()

        LogoutHelper.onLogout(context)

        //跳转登录页
        val loginActivityIntent = Intent(MainApplication.getInstance(), LoginActivity::class.java)
        // NEW_TASK is required because the activity is started from the application context rather
        // than from an activity; CLEAR_TOP removes any activities above an existing LoginActivity.
        loginActivityIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        loginActivityIntent.putExtra("jump_type", true)
        MainApplication.getInstance().startActivity(loginActivityIntent)
    }


    /**
     * 销毁service
     * @param context
     */
    fun stopServices(context: Context) {
        //隐藏气泡
        if (AppUtils.isServiceRunning(context, RoomService::class.java.name)) {
            // Only the RoomService stop intent carries the hide_float_window action; the other
            // three services are stopped with plain intents.
            val intent = Intent(context, RoomService::class.java).apply {
                action = "hide_float_window"
            }
            context.stopService(intent)
        }


        if (AppUtils.isServiceRunning(context, AllScreenService::class.java.name)) {
            val intent = Intent(context, AllScreenService::class.java)
            context.stopService(intent)
        }

        if (AppUtils.isServiceRunning(context, SysMsgService::class.java.name)) {
            val intent = Intent(context, SysMsgService::class.java)
            context.stopService(intent)
        }

        if (AppUtils.isServiceRunning(context, SysNotificationService::class.java.name)) {
            val intent = Intent(context, SysNotificationService::class.java)
            context.stopService(intent)
        }
    }
}
