/*
 * Loads an image URL as a bitmap and picks the view that shows it by aspect ratio. Images no
 * taller than the screen, proportionally, go to the PhotoView; taller ones go to the
 * SubsamplingScaleImageView, opened at screen width. Loading starts in the constructor, so
 * building the object is the whole call, and the no-argument constructor sets and loads nothing.
 * radius and clickListener are set before load2 runs and are read in its callback.
 */
package app.common.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.View
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.photoview.PhotoView
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import com.evritec.component.core.R

/**
 * 长图加载
 */
class PhotoLoader {
    private var radius = 0
    private var clickListener: View.OnClickListener? = null

    constructor()
    constructor(
        url: String,
        context: Context,
        view: PhotoView?,
        subsamplingScaleImageView: SubsamplingScaleImageView,
        l: View.OnClickListener?
    ) : this(url, context, view, subsamplingScaleImageView, 0, l) {}

    /**
     * A radius above 0 adds rounded corners to the bitmap; 0, which the five-argument constructor
     * passes, leaves it square.
     */
    constructor(
        url: String,
        context: Context,
        view: PhotoView?,
        subsamplingScaleImageView: SubsamplingScaleImageView,
        radius: Int,
        l: View.OnClickListener?
    ) : this() {
        this.radius = radius
        clickListener = l
        load2(context, url, view, subsamplingScaleImageView)
    }

    private fun load2(
        context: Context,
        url: String,
        view: PhotoView?,
        subsamplingScaleImageView: SubsamplingScaleImageView
    ) {
        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.ic_placeholder_image)
            .error(R.drawable.ic_placeholder_image)
            .dontAnimate()
        Glide.with(context)
            .asBitmap()
            .load(url)
            .apply(if (radius > 0) options.transform(RoundedCorners(radius)) else options)
            .into(object : CustomViewTarget<View, Bitmap>(subsamplingScaleImageView) {
                // Failure and clearing are ignored, so both views keep what they showed before.
                override fun onLoadFailed(errorDrawable: Drawable?) {}
                override fun onResourceCleared(placeholder: Drawable?) {}
                override fun onResourceReady(
                    it: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val bitmap = it
                    val width = bitmap.width.toFloat()
                    val height = bitmap.height.toFloat()

                    val wm: WindowManager =
                        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val point = Point()
                    // point receives the display size in pixels, x the width and y the height.
                    wm.defaultDisplay.getSize(point)
                    // Guards the divisions below; with a zero bitmap width nothing is shown at
                    // all.
                    if (width != 0f && point.x != 0) {
                        // Compares image height/width with screen height/width. E.g. on a
                        // 1080x2340 screen the limit is about 2.17: a 1000x1500 image (1.5) takes
                        // this branch, a 1000x5000 image (5.0) takes the else.
                        if (height / width <= point.y * 1.0 / point.x) {
                            // With a PhotoView, it gets the bitmap at scale 1, zoomable to 2, and
                            // the subsampling view is hidden; without one, the subsampling view
                            // shows it at scale 1 with zoom from 0.5 to 2.
                            view?.let {
                                it.minimumScale = 1f
                                it.maximumScale = 2f
                                it.setScale(1f, true)
                                it.setImageBitmap(bitmap)
                                it.setOnClickListener(clickListener)

                                subsamplingScaleImageView.visibility = View.GONE
                            } ?: run {
                                subsamplingScaleImageView.setDoubleTapZoomScale(1f)
                                subsamplingScaleImageView.setMaxScale(2f)
                                subsamplingScaleImageView.setMinScale(0.5f)
                                subsamplingScaleImageView.setImage(
                                    ImageSource.bitmap(bitmap),
                                    ImageViewState(1f, PointF(0f, 0f), 0)
                                )
                                subsamplingScaleImageView.setOnClickListener(clickListener)
                            }
                        } else {
                            view?.let {
                                it.visibility = View.GONE
                            }
                            // Scale point.x / width makes the image fill the screen width: 1080 /
                            // 1000 gives 1.08 for double-tap and the starting scale, and 3.08 as
                            // the maximum.
                            subsamplingScaleImageView.setDoubleTapZoomScale(point.x / width)
                            subsamplingScaleImageView.setMaxScale(2 + point.x / width)
                            subsamplingScaleImageView.setImage(
                                ImageSource.bitmap(bitmap),
                                ImageViewState(point.x / width, PointF(0f, 0f), 0)
                            )

                            subsamplingScaleImageView.setOnClickListener(clickListener)
                        }
                    }
                }
            })
    }
}
