/*
 * Pager adapter for full-screen image viewing. createView builds one page: it inflates
 * item_big_image and hands the media url, both image views and the shared click listener to
 * PhotoLoader. It also turns on long-press download through the owning BigImageActivity for HTTP
 * urls only. getCount sizes the pager from mediaList, and ViewCachePagerAdapter supplies the view
 * caching.
 */
package app.ui.adapter

import android.view.View
import android.view.ViewGroup
import app.common.image.PhotoLoader
import app.device.UrlValidator
import app.widget.adapter.ViewCachePagerAdapter
import com.luck.picture.lib.photoview.PhotoView
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import com.evritec.component.core.model.entity.Media
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.ui.media.BigImageActivity

class BigImagePagerAdapter(
    private val mediaList: ArrayList<Media>,
    private val clickListener: View.OnClickListener,
    val activity: BigImageActivity
) :
    ViewCachePagerAdapter() {

    override fun createView(container: ViewGroup, position: Int): View {
        val view = View.inflate(container.context, R.layout.item_big_image, null)
        val subsamplingScaleImageView =
            view.findViewById<SubsamplingScaleImageView>(R.id.subsamplingScaleImageView)

        val photoView = view.findViewById<PhotoView>(R.id.photo_view)


        val media = mediaList[position]
        // A null fileUrl becomes the literal "empty", so PhotoLoader and the URL check never
        // receive null.
        val enterUrl = media.fileUrl ?: "empty"
        // The loader instance is not kept; only its constructor call happens here.
        PhotoLoader(
            enterUrl,
            container.context,
            photoView,
            subsamplingScaleImageView,
            clickListener
        )
        val imageUrl = enterUrl

        //是否是可下载的Url
        if (UrlValidator.isHttpUrl(imageUrl)) {
            // Returning true consumes the long press. The same download action is set on both
            // views so it works whichever one shows the picture.
            photoView.setOnLongClickListener {
                activity.downloadImage(imageUrl)
                true
            }
            subsamplingScaleImageView.setOnLongClickListener {
                activity.downloadImage(imageUrl)
                true
            }
        } else {
            // Urls that fail the HTTP check get no download action at all.
            photoView.setOnLongClickListener(null)
            subsamplingScaleImageView.setOnLongClickListener(null)
        }
        return view
    }

    override fun getCount(): Int {
        return mediaList.size
    }
}
