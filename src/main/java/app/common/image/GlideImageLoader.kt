/*
 * Wraps Glide behind one shared instance, so screens load images with fixed option sets: plain
 * loads, circle crops, center or fit crops, and fixed-size center crops. Each loader that takes a
 * path replaces a null path with placeholderUrl, caches fully on disk, and shows the given
 * placeholder drawable while loading and on error. loadSized, loadDefaultSized and
 * loadPlaceholderSized all funnel into loadCenterCropSized. Callers get the loader through
 * instance.
 */
package app.common.image

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.evritec.component.core.R

class GlideImageLoader {
    /**
     * Passed to Glide whenever a path is null, so every path-based load gets a non-null String
     * model.
     */
    private val placeholderUrl = "emptyUrl"

    fun loadAny(context: Context, view: ImageView, res: Any) {
        Glide.with(context)
            .load(res)
            .into(view)
    }

    /**
     * 圆形剪切
     */
    fun loadCircleBitmap(target: ImageView, bitmap: Bitmap?) {
        // A null bitmap returns without starting a request, so the view keeps its current image.
        if (bitmap == null) return
        // Requests a 200x200 px result cropped to a circle, whatever the bitmap's own size.
        val requestOptions = RequestOptions()
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .override(200, 200)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
        Glide.with(target.context)
            .load(bitmap)
            .apply(requestOptions)
            .into(target)
    }

    fun loadResId(context: Context, view: ImageView, @DrawableRes resId: Int) {
        Glide.with(context)
            .load(resId)
            .into(view)
    }

    fun loadCenterCropDefault(context: Context, view: ImageView, path: String?) {
        loadCenterCrop(context, view, path, R.drawable.ic_placeholder_image)
    }

    fun loadCenterCrop(
        context: Context,
        view: ImageView,
        path: String?,
        @DrawableRes placeholderId: Int
    ) {
        // Center crop fills the view and trims what overflows; placeholderId is shown both while
        // loading and when the load fails.
        val options = RequestOptions()
            .centerCrop()
            .placeholder(placeholderId)
            .error(placeholderId)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(context)
            .load(
                path ?: placeholderUrl
            )
            .apply(options)
            .into(view)
    }

    fun loadFitCenter(
        context: Context,
        view: ImageView,
        path: String?,
        @DrawableRes placeholderId: Int
    ) {
        // Unlike loadCenterCrop, fitCenter scales the whole image to fit inside the view without
        // trimming.
        val options = RequestOptions()
            .fitCenter()
            .placeholder(placeholderId)
            .error(placeholderId)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(context)
            .load(
                path ?: placeholderUrl
            )
            .apply(options)
            .into(view)
    }

    fun loadCircleCrop(
        context: Context,
        view: ImageView,
        path: String?,
        widthPx: Int,
        heightPx: Int,
        @DrawableRes placeholderId: Int
    ) {
        // Sizes the request to widthPx by heightPx before cropping it to a circle.
        val options = RequestOptions()
            .override(widthPx, heightPx)
            .placeholder(placeholderId)
            .error(placeholderId)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .circleCrop()
        Glide.with(context)
            .load(path ?: placeholderUrl)
            .apply(options)
            .into(view)
    }

    /**
     * Delegates with the default placeholder drawable; the null path is already replaced here,
     * before loadCenterCropSized would do the same.
     */
    fun loadSized(context: Context, view: ImageView, path: String?, widthPx: Int, heightPx: Int) {
        loadCenterCropSized(
            context,
            view,
            path ?: placeholderUrl,
            widthPx,
            heightPx,
            R.drawable.ic_placeholder_image
        )
    }

    fun loadCenterCropSized(
        context: Context,
        view: ImageView,
        path: String?,
        widthPx: Int,
        heightPx: Int,
        @DrawableRes placeholderId: Int
    ) {
        val options = RequestOptions()
            .override(widthPx, heightPx)
            .placeholder(placeholderId)
            .error(placeholderId)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
        // asDrawable keeps animated sources playable; clearOnDetach clears the request when the
        // view leaves its window and restarts it on reattach.
        Glide
            .with(context)
            .asDrawable()
            .load(
                path ?: placeholderUrl
            )
            .apply(options)
            .into(view)
            .clearOnDetach()
    }

    /**
     * Same as loadSized with a fixed 200x200 px size.
     */
    fun loadDefaultSized(context: Context, view: ImageView, path: String?) {
        loadCenterCropSized(
            context,
            view,
            path ?: placeholderUrl,
            200,
            200,
            R.drawable.ic_placeholder_image
        )
    }

    fun loadPlaceholderSized(
        context: Context,
        view: ImageView,
        path: String?,
        @DrawableRes placeholderId: Int
    ) {
        // 200x200 px center crop with a placeholder chosen by the caller.
        loadCenterCropSized(context, view, path ?: placeholderUrl, 200, 200, placeholderId)
    }

    companion object {

        @SuppressLint("StaticFieldLeak")
        private var INSTANCE: GlideImageLoader? = null

        /**
         * Created on first access under a lock on the class; the check inside synchronized stops
         * two threads that both saw null from each creating a loader.
         */
        val instance: GlideImageLoader
            get() {
                if (INSTANCE == null) {
                    synchronized(GlideImageLoader::class.java) {
                        if (INSTANCE == null) {
                            INSTANCE =
                                GlideImageLoader()
                        }
                    }
                }
                return INSTANCE!!
            }
    }
}
