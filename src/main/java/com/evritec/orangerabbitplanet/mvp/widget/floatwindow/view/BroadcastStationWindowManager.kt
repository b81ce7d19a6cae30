/*
 * Shows broadcast-station messages in a floating overlay window near the bottom of the screen. One
 * shared instance from getInstance holds its context weakly. On construction it reads a stored
 * on/off setting, gets the WindowManager, inflates and adds the overlay view, and subscribes to
 * FlagHolder events. pushData forwards messages to the view only while the setting is on, and an
 * event that turns it off stops the current float. onDestroy undoes all of this and clears the
 * shared instance, so the next getInstance builds a fresh one.
 */
package com.evritec.orangerabbitplanet.mvp.widget.floatwindow.view

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.model.entity.station.BroadcastStationMsgItem
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew
import com.evritec.orangerabbitplanet.mvp.widget.broadcaststation.BroadcastStationScreenView
import app.bean.FlagHolder
import app.common.session.dpToPx
import app.common.toast.DialogManager
import app.common.util.DateUtils
import app.device.SpUtils
import com.jess.arms.integration.AppManager
import java.lang.ref.WeakReference
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class BroadcastStationWindowManager(var context:WeakReference<Context>?) {
    /**
     * Stays null if the context was already gone or the inflated root is not a
     * BroadcastStationScreenView; in that case pushData does nothing.
     */
    private var containerView: BroadcastStationScreenView? = null
    private var windowManager: WindowManager? = null
    /**
     * Read from the "broadcast_station_float" preference, which counts as on (true) when it was
     * never stored.
     */
    private var showBroadCastFloat = false

    init {
        showBroadCastFloat = SpUtils.getInstance("user_ps_key")
            .getBoolean("broadcast_station_float", true)
        judgePageInit()
        createView()
        EventBus.getDefault().register(this)
    }

    private fun createView() {
        if (containerView == null) {
            if (context?.get() == null) {
                return
            }

            // Has no effect when init already got the WindowManager; it only fills windowManager
            // if it is still null.
            judgePageInit()

            val layoutInflater =
                LayoutInflater.from(context?.get())
                    .inflate(R.layout.floatwindow_broadcast_station, null)
            containerView = layoutInflater as? BroadcastStationScreenView
            containerView?.apply {
                callback = object : BroadcastStationScreenView.ICallback {
                    // The view starts visible when a float begins and is set to GONE when it
                    // completes, so the overlay shows only while a message is playing.
                    override fun start() {
                        containerView?.visibility = View.VISIBLE
                    }

                    override fun click(item: BroadcastStationMsgItem?) {
                        if (null == item) return
                        // Anonymous messages open nothing; otherwise the sender's profile opens as
                        // a new task, with the user id passed as a string.
                        if (!item.anonymousEnable) {
                            UserInfoActivityNew.launcher.startNewTask(this@BroadcastStationWindowManager.context?.get(), item.userId.toString())
                        }
                    }

                    override fun complete() {
                        containerView?.visibility = View.GONE
                    }

                    override fun onCancel() {
                        // The key includes today's date formatted with DATE_PATTERN, so each day
                        // starts with a new key that reads true. The first cancel of the day shows
                        // the hint and stores false, and later cancels that day show nothing.
                        val key = "broadcast_station_close_notice_" + DateUtils.formatNow(DateUtils.DATE_PATTERN)
                        if (SpUtils.getInstance("user_ps_key").getBoolean(key, true)) {
                            SpUtils.getInstance("user_ps_key").putBoolean(key, false)
                            DialogManager.getInstance()
                                .showConfirm(
                                    AppManager.getAppManager().topActivity,
                                    "消息太多？",
                                    "你可以在【设置】-【隐私设置】中关闭广播站飘屏哦~",
                                    "知道了", true, false, null
                                )
                        }
                    }

                }

                val params = WindowManager.LayoutParams()
                params.packageName = this@BroadcastStationWindowManager.context?.get()!!.packageName
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                params.flags =
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or        //不能抢占聚焦点
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
                    WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                // Android 8.0 (API 26) and later require TYPE_APPLICATION_OVERLAY for app
                // overlays; older versions use the system window type.
                params.type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                } else {
                    WindowManager.LayoutParams.TYPE_SYSTEM_ERROR
                }
                params.format = PixelFormat.RGBA_8888
                params.gravity = Gravity.START or Gravity.BOTTOM
                // With BOTTOM gravity, y is measured up from the bottom edge, so the window sits
                // 60dp above it.
                params.y = 60.dpToPx()
                // If the window manager refuses the view, for example when overlay permission is
                // missing, addView catches the exception and returns false. The view is then not
                // shown.
                this@BroadcastStationWindowManager.addView(containerView!!, params)
            }
        }
    }

    private fun addView(view: View, params: WindowManager.LayoutParams): Boolean {
        return try {
            windowManager?.addView(view, params)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /** 从窗口移除布局 */
    private fun removeView(view: View?): Boolean {
        return try {
            windowManager?.removeView(view)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /** 移除一个窗口 */
    private fun dismissWindow(view: View?) {
        // Checks that the view is attached before removeViewImmediate, which removes it
        // synchronously, so a detached view is never passed in.
        if (windowManager != null
            && null != view
            && view.isAttachedToWindow
        ) {
            windowManager?.removeViewImmediate(view)
        }
    }

    /** 更新布局的位置 */
    private fun updateView(view: View, params: WindowManager.LayoutParams): Boolean {
        return try {
            windowManager?.updateViewLayout(view, params)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**初始化windowManager*/
    private fun judgePageInit() {
        // Gets the service only once. It stays null if the weak context has already been
        // collected.
        if (windowManager == null) {
            windowManager =
                context?.get()?.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        }
    }

    @Subscriber
    fun broadcastStageMsgEvent(event: FlagHolder) {
        // Turning the flag on does not restart anything; it only lets later pushData calls
        // through.
        showBroadCastFloat = event.flag
        if (!showBroadCastFloat) {
            containerView?.stopFloat()
        }
    }

    fun onDestroy() {
        // Unregistering first keeps events from reaching the view after it is released. The view
        // is taken out of the window before release, and instance is cleared so getInstance builds
        // a new manager.
        EventBus.getDefault().unregister(this)
        removeView(containerView)
        containerView?.release()
        containerView = null
        context = null
        windowManager = null
        instance = null
    }

    /**
     * 推流
     * */
    fun pushData(data: BroadcastStationMsgItem){
        // While the setting is off, incoming messages are dropped rather than queued.
        if (!showBroadCastFloat) return
        containerView?.pushData(data)
    }

    companion object {
        private const val TAG = "BroadcastStationWindowManager"
        private var instance: BroadcastStationWindowManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): BroadcastStationWindowManager? {
            // Only the first call's context is kept. Later calls return the same instance and
            // ignore their argument until onDestroy clears it.
            if (instance == null) {
                synchronized(BroadcastStationWindowManager::class.java) {
                    if (instance == null) {
                        // The WeakReference means this long-lived instance does not keep the
                        // context from being garbage collected.
                        instance = BroadcastStationWindowManager(
                            WeakReference(context)
                        )
                    }
                }
            }
            return instance
        }
    }

}
