package com.evritec.orangerabbitplanet.mvp.widget.floatwindow.view

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.WindowManager
import app.room.callback.ViewClickListener

/**
 * The small floating window of a room the user has left without quitting it: a draggable
 * LivingSmallWindowView over the other screens. Its close and cover clicks go to the click
 * listener; the place it was dragged to is kept for the next time it shows.
 */
class LivingSmallWindowManager private constructor() {

    interface Callback {
        fun onPositionChanged(x: Int, y: Int)
    }

    private var windowView: LivingSmallWindowView? = null
    private var clickListener: ViewClickListener? = null
    private var label: String? = null
    private var lastX = 0
    private var lastY = -1

    fun setOnClickListener(listener: ViewClickListener?) {
        clickListener = listener
        windowView?.setOnClickListener(listener)
    }

    /** The room name and title the window is announced by. */
    fun setData(name: String?, title: String?) {
        label = listOfNotNull(name, title).joinToString(" ")
        windowView?.contentDescription = label
    }

    fun isWindowDismiss() = windowView == null

    fun showWindow(context: Context) {
        if (windowView != null) return
        val view = LivingSmallWindowView(context)
        val density = context.resources.displayMetrics.density
        val params = WindowManager.LayoutParams().apply {
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
            format = PixelFormat.RGBA_8888
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            gravity = Gravity.START or Gravity.TOP
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            x = if (lastY < 0) (context.resources.displayMetrics.widthPixels - 96 * density).toInt() else lastX
            y = if (lastY < 0) (context.resources.displayMetrics.heightPixels * 2 / 3) else lastY
        }
        view.setParams(params)
        view.setOnClickListener(clickListener)
        view.setCallback(object : Callback {
            override fun onPositionChanged(x: Int, y: Int) {
                lastX = x
                lastY = y
            }
        })
        view.contentDescription = label
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).addView(view, params)
        view.setIsShowing(true)
        windowView = view
    }

    fun dismissWindow() {
        val view = windowView ?: return
        windowView = null
        view.setIsShowing(false)
        (view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).removeViewImmediate(view)
    }

    fun onDestroy() {
        dismissWindow()
        clickListener = null
        instance = null
    }

    companion object {
        private var instance: LivingSmallWindowManager? = null

        /** The window is built on the context given to showWindow. */
        @JvmStatic
        fun getInstance(@Suppress("UNUSED_PARAMETER") context: Context): LivingSmallWindowManager =
            instance ?: LivingSmallWindowManager().also { instance = it }
    }
}
