/*
 * Turns a JSON object of invite data into a poster image and opens a share sheet for it.
 * buildPoster inflates the poster layout off-screen, sizes it to the screen, fills in nickname,
 * code and avatar, and builds its drawing cache. It then hands the view to shareView, which copies
 * that cache into a bitmap, saves it as a PNG in the DCIM directory and shares the file. Both
 * methods reach the activity through mView, so a view must be attached.
 */
package app.invite.poster

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.api.client.ApiRepository
import app.common.image.GlideImageLoader
import app.common.util.AppDirs
import app.common.util.ImageSaver
import app.main.MainApplication
import app.mvp.base.BasePresenter2
import app.mvp.base.LifecycleCallback
import app.device.DeviceInfo
import cn.sharesdk.onekeyshare.OnekeyShare
import com.alibaba.fastjson.JSONObject
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import java.util.UUID

class PosterPresenter(val helper: ApiRepository) : BasePresenter2<PosterHost>(),
    LifecycleCallback<PosterHost> {

    fun shareView(view: View) {
        // The bitmap is copied from the drawing cache before the next two lines disable and
        // destroy that cache.
        val bitmap = Bitmap.createBitmap(view.drawingCache)
        view.isDrawingCacheEnabled = false
        view.destroyDrawingCache()
        val fileName = UUID.randomUUID().toString() + ".png"
        // The path is built from the same directory and file name that saveImage receives, so the
        // share points at the saved file.
        val path = AppDirs.getInstance().getDcimPath() + fileName
        // Exceptions from saving or sharing are printed and swallowed, and the finally block still
        // recycles the bitmap and calls onActionCompleted on the activity.
        try {
            ImageSaver.saveImage(MainApplication.getInstance(), bitmap, AppDirs.getInstance().getDcimPath(), fileName, "image/png", Bitmap.CompressFormat.PNG)
            OnekeyShare().apply {
                imagePath = path
                show(mView.activity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
            (mView.activity as BaseActivity<*, *>).onActionCompleted()
        }
    }

    fun buildPoster(json: JSONObject) {
        val mScreenWidth = DeviceInfo.getScreenWidth()
        val mScreenHeight = DeviceInfo.getScreenHeight()
        // The view is inflated with no parent, so it is never attached to a window and must be
        // measured and laid out by hand.
        val view = LayoutInflater.from(mView.activity).inflate(R.layout.layout_invitation_poster, null)
        // The screen width becomes the exact width and the screen height the height limit. For
        // example, 1080x2340 gives an exact width of 1080 and a height of at most 2340.
        val w = mScreenWidth
        val h = mScreenHeight
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST))
        // Laying out at the origin with the measured size gives the detached view real bounds, and
        // without this it would have nothing to draw into the cache.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val headImg = view.findViewById<ImageView>(com.evritec.orangerabbitplanet.spacetime.R.id.head_img)
        val nickNameTv = view.findViewById<TextView>(com.evritec.orangerabbitplanet.spacetime.R.id.nickname_tv)
        val codeTv = view.findViewById<TextView>(R.id.code_tv)
        nickNameTv.text = json.getString("nickName")
        codeTv.text = json.getString("code")
        GlideImageLoader.instance.loadPlaceholderSized(mView.activity, headImg, json.getString("headUrl"), R.drawable.ic_default_avatar)
        // The cache is built after the texts are set, so the captured bitmap includes the nickname
        // and code, and shareView tears it down afterwards.
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        shareView(view)
    }
}
