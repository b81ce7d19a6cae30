/*
 * Shows either a static image through Glide or an SVGA animation, choosing by whether the url
 * contains "svga". show is the entry point: empty input clears the view, SVGA urls go to
 * showSvgaImage and everything else to the Glide path. showSvgaImage decodes with SVGAParser from
 * assets or the network, unless an SVGAPlayer has been placed in SVGAPlayerFactory, which then
 * takes over all playback. The url and resId fields record the last request so onAttachedToWindow
 * can resume or reload it.
 */
package com.evritec.orangerabbitplanet.mvp.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import app.common.util.GiftEffectPlayer
import app.device.UrlValidator
import com.bumptech.glide.Glide
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.evritec.orangerabbitplanet.R
import java.lang.ref.WeakReference
import java.net.URL

open class AwesomeImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SVGAImageView(context, attrs) {
     /**
      * Used as both placeholder and error image for url loads, not for resource loads.
      */
     var placeholderViewResId = R.color.public_transparent
     var resId = 0
         private set
     var url: String? = ""
         private set

    interface SVGAPlayer {
        fun play(view: AwesomeImageView, url: String?)
    }

    private fun showStaticImage(url: String?) {
        tag = null
        this.url = url
        Glide.with(this).load(url).error(placeholderViewResId).placeholder(placeholderViewResId).into(this)
    }

    private fun showSvgaImage(url: String?, isLocal: Boolean) {
        this@AwesomeImageView.url = url
        // Reuse path: when the tag already equals this url and a drawable exists, the animation is
        // only restarted, not decoded again.
        if (tag is String && tag as String == url && drawable != null) {
            if (!isAnimating) startAnimation()
            return
        }
        // Blanks the previous image so stale content is not shown while decoding.
        setImageResource(R.color.public_transparent)
        //播放前设置size
        if (SVGAPlayerFactory.player == null) {
            val parser = SVGAParser(context)
            // Width and height are read now, so before layout both are 0.
            parser.setFrameSize(width, height)
            if (isLocal) {
                // An asset name that does not exist returns early, leaving the transparent image.
                if (!GiftEffectPlayer.getInstance().assetExists(context, url ?: "")) {
                    return
                }
                parser.decodeFromAssets(url ?: "", DefaultParserComponentListener(this))
            } else {
                parser.decodeFromURL(URL(url), DefaultParserComponentListener(this))
            }
        } else {
            SVGAPlayerFactory.player?.play(this, url)
        }
    }

    //加载SVGA
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes an already decoded SVGA, otherwise reloads the saved url, otherwise falls back
        // to resId, where 0 loads nothing.
        if ((drawable != null
                    && (isSvga(url)))) {
            if (!isAnimating) startAnimation()
        } else if (!TextUtils.isEmpty(url)) {
            show(url)
        } else {
            showStaticImage(resId)
        }
    }

    /**
     * Holds the view weakly so a pending decode does not keep it alive; onComplete does nothing
     * once the view is collected.
     */
    class DefaultParserComponentListener(instance: AwesomeImageView) : SVGAParser.ParseCompletion {
        private val mWeakReference: WeakReference<AwesomeImageView>
        override fun onComplete(videoItem: SVGAVideoEntity) {
            try {
                val o = mWeakReference.get() ?: return
                o.stopAnimation(true)
                o.setImageDrawable(SVGADrawable(videoItem))
                o.startAnimation()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        /**
         * Decode errors are ignored, so the view stays transparent.
         */
        override fun onError() {}

        init {
            mWeakReference = WeakReference(instance)
        }
    }

    fun show(url: String?) {
        if (TextUtils.isEmpty(url)) {
            this.url = url
            this.resId = 0
            clear()
            return
        }
        // A url that is not http is treated as an asset name.
        val isHttp = UrlValidator.isHttpUrl(url)
        if (isSvga(url)) {
            showSvgaImage(url, !isHttp)
        } else {
            showStaticImage(url)
        }
    }

    fun showStaticImage(resId: Int) {
        tag = null
        this.url = null
        this.resId = resId
        if (resId != 0) Glide.with(this).load(resId).into(this)
    }

    object SVGAPlayerFactory {
        @JvmStatic
        var player: SVGAPlayer? = null
    }

    companion object {
        @JvmStatic
        fun isSvga(url: String?): Boolean {
            // Plain substring match: both "a.svga" and "svgalogo.png" count as SVGA.
            return url != null && url.contains("svga")
        }
    }
}
