/*
 * Collects builder settings, then build converts dp to px and keeps at most nine urls. It loads
 * each url with Glide on a new thread and draws the results with the layout manager. Glide targets
 * are cleared only after drawing, and the bitmap is posted to the listener on the main thread.
 * onStart runs on the caller's thread before any loading starts.
 */
package com.evritec.component.commonres.widght.combineimg

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.evritec.component.commonres.widght.combineimg.layout.RabbitLayoutManager
import com.evritec.component.commonres.widght.combineimg.listener.OnProgressListener

/**
 * Builds one square bitmap (a group icon) out of the images at several urls: loads them off the
 * main thread, lays them out with the layout manager and hands the result to the listener on the
 * main thread. An image that fails to load shows the placeholder.
 */
object CombineBitmap {

    @JvmStatic
    fun init(context: Context) = Builder(context)

    class Builder(private val context: Context) {
        private var layoutManager = RabbitLayoutManager()
        private var size = 0
        private var gap = 0
        private var gapColor = 0
        // 0 means no placeholder: failed images become null and leave the gap colour showing.
        private var placeholder = 0
        private var urls: Array<out String> = emptyArray()
        private var listener: OnProgressListener? = null

        fun setLayoutManager(layoutManager: RabbitLayoutManager) = apply { this.layoutManager = layoutManager }

        /** Side of the result, in dp. */
        fun setSize(size: Int) = apply { this.size = size }

        /** Gap between the images, in dp. */
        fun setGap(gap: Int) = apply { this.gap = gap }

        fun setGapColor(gapColor: Int) = apply { this.gapColor = gapColor }

        fun setPlaceholder(placeholder: Int) = apply { this.placeholder = placeholder }

        fun setUrls(vararg urls: String) = apply { this.urls = urls }

        fun setOnProgressListener(listener: OnProgressListener) = apply { this.listener = listener }

        fun build() {
            listener?.onStart()
            val density = context.resources.displayMetrics.density
            // For example, size 60 on a density 3 screen gives 180 px.
            val sizePx = (size * density).toInt()
            val gapPx = (gap * density).toInt()
            // Urls past the ninth are dropped.
            val picked = urls.take(9)
            // For 180 px, gap 6 and 5 urls, there are 3 columns: (180 - 24) / 3 = 52. The floor of
            // 1 keeps Glide and createBitmap from getting a size of zero or less.
            val sub = maxOf(1, layoutManager.subSize(sizePx, gapPx, picked.size))
            // The application context is used so the thread holds no Activity.
            val app = context.applicationContext
            val main = Handler(Looper.getMainLooper())
            // Runs off the main thread because FutureTarget.get blocks until the image loads.
            Thread {
                val targets = mutableListOf<FutureTarget<Bitmap>>()
                val bitmaps = picked.map { url ->
                    try {
                        // Each image is requested at the cell size. Its target is kept so it can
                        // be cleared afterwards.
                        Glide.with(app).asBitmap().load(url).submit(sub, sub).also { targets.add(it) }.get()
                    } catch (e: Exception) {
                        // Any failure yields the placeholder, so order and count match the urls.
                        placeholderBitmap(app, sub)
                    }
                }
                val result = layoutManager.combineBitmap(sizePx, gapPx, gapColor, bitmaps)
                // Cleared only after combineBitmap has drawn them, since Glide may reuse cleared
                // bitmaps.
                targets.forEach { Glide.with(app).clear(it) }
                main.post { listener?.onComplete(result) }
            }.start()
        }

        // Returns null when no placeholder is set or the drawable is not found.
        private fun placeholderBitmap(context: Context, side: Int): Bitmap? {
            val drawable = (if (placeholder == 0) null else ContextCompat.getDrawable(context, placeholder)) ?: return null
            val bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)
            drawable.setBounds(0, 0, side, side)
            drawable.draw(Canvas(bitmap))
            return bitmap
        }
    }
}
