/*
 * Sends an HTTP URL through Glide with zero, one or several transformations. Any other string is
 * taken as a drawable resource name and loaded as a GIF.
 */
package app.common.session

import android.graphics.Bitmap
import android.widget.ImageView
import app.device.UrlValidator
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation

// 使用 Glide 库加载网络图片或本地 drawable 资源
internal fun ImageView.loadImage(url: String?, vararg transformations: Transformation<Bitmap>) {
  // Returns early on null or empty, leaving whatever the view already shows.
  if (url == null || url.length == 0) return
  if (UrlValidator.isHttpUrl(url)) {
    //网络图片
    if (transformations.size == 0) {
      Glide.with(this).load(url).into(this)
    } else if (transformations.size == 1) {
      Glide.with(this).load(url).transform(transformations[0]).into(this)
    } else if (transformations.size > 1) {
      // Several transformations are chained with MultiTransformation, and the bitmap is decoded at
      // a 200x200 override size.
      Glide.with(this).asBitmap().load(url).override(200, 200)
        .transform(MultiTransformation(transformations.toList())).into(this)
    }
  } else {
    //本地资源
    Glide.with(context).asGif().load(context.resources.getIdentifier(url, "drawable", context.packageName)).into(this)
  }
}
