/*
 * Binds an incoming expression message that plays a bundled GIF once and then settles on a static
 * image. On a message's first bind, convert resolves both drawables by name and calls loadGif,
 * which records the static id under the message uuid before Glide starts. Any later bind finds
 * that entry and shows the static image directly. Both the bind and the Glide callbacks reach the
 * image through imageViews, keyed by adapter position. The avatar, the sender name in team
 * sessions and a click to the sender's profile are set on every bind.
 */
package app.chat.msg.provider

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import app.common.image.ImageLoader
import timber.log.Timber
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.UserService
import com.evritec.component.core.integration.im.attachment.ThreadExpressionAttachment
import com.evritec.component.core.model.entity.ImUserExtension
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew
import com.evritec.orangerabbitplanet.spacetime.R

class ThreadExpressionProvider : BaseItemProvider<IMMessage>() {
    /**
     * Maps a message uuid to the static drawable id. A key being present means the GIF was
     * already started for that message.
     */
    private val gifResIds = HashMap<String, Int>()
    /**
     * Holds the content ImageView for each adapter layout position at which a GIF was started.
     * loadGif and its listener look the view up here rather than using their view argument.
     */
    private val imageViews = HashMap<Int, ImageView>()

    override fun convert(helper: BaseViewHolder, message: IMMessage) {
        var cont = helper.getView<ImageView>(com.evritec.component.core.R.id.content_tv)
        // The user info comes from the SDK's user service and may be null, so the avatar, the name
        // and the profile extension all fall back to empty strings.
        val data = NIMClient.getService(UserService::class.java).getUserInfo(message.fromAccount)
        ImageLoader.loadCircleUrl(context, data?.avatar ?: "", helper.getView<ImageView>(R.id.head_img))
        val sessionTypeEnum = message.getSessionType()
        // Only team sessions show the sender name; other sessions hide it.
        if (sessionTypeEnum == SessionTypeEnum.Team) {
            helper.setVisible(R.id.tv_name, true)
            helper.setText(R.id.tv_name, data?.name ?: "")
        } else {
            helper.setGone(R.id.tv_name, true)
        }
        val attachment = message.attachment as ThreadExpressionAttachment

        //判断资源是否已经加载过
        if (gifResIds[message.uuid] == null) {
            imageViews[helper.layoutPosition] = cont;
            Timber.tag("thread_expression_left").d("convert: " + (attachment.localGifSrcName).replace("_gif", "") + attachment.random)
            val resourceId1 = context.resources.getIdentifier(attachment.localGifSrcName, "drawable", context.packageName)
            // The static drawable name is the GIF name with _gif removed, followed by the
            // attachment's random value. For example, a_gif with random 3 gives a3.
            val resourceId2 = context.resources.getIdentifier((attachment.localGifSrcName).replace("_gif", "") + attachment.random, "drawable", context.packageName)
            loadGif(context, resourceId1, resourceId2, cont, helper.layoutPosition, message.uuid)
        } else {
            //已经加载过则赋上静态图片
            cont.setImageResource(gifResIds[message.uuid]!!)
        }
        //跳转用户信息
        helper.getView<View>(R.id.head_img).setOnClickListener(View.OnClickListener {
            // The extension JSON is parsed on each click. An empty string yields null from Gson,
            // and in that case no profile is opened.
            val im: ImUserExtension? = Gson().fromJson(data?.getExtension()
                    ?: "", ImUserExtension::class.java)
            if (null != im) {
                UserInfoActivityNew.launcher.start(context, im.id.toString())
            }
        })
    }

    fun loadGif(context: Context?, gifResource: Int, PNGResource: Int, view: ImageView?, position: Int, uuid: String) {
        val options = RequestOptions()
                .centerCrop()
                .error(android.R.drawable.stat_notify_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL); // 缓存原始图片和转换后的图片

        // Recorded before the load starts, so any later bind of this message shows the static
        // image, even while the GIF is still playing.
        gifResIds[uuid] = PNGResource
            // The request targets the view stored for this position, and the listener swaps in the
            // static image afterwards.
            Glide.with(context!!)
                .load(gifResource)
                .apply(options)
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Only a GifDrawable is limited to a single loop and scheduled for the
                        // swap; a non-animated result is left as loaded.
                        if (resource is GifDrawable) {
                            resource.setLoopCount(1)
                            //获取动画的帧数
                            val duration = (resource as GifDrawable?)!!.frameCount
                            //按帧数估算的时长结束后换成静态图片
                            val r = Runnable {
                                // Only swap if the view still shows this animation.
                                if (imageViews[position]!!.drawable === resource) {
                                    // The swap is posted on the view, so it runs on the main
                                    // thread.
                                    imageViews[position]!!.setImageResource(PNGResource)
                                }
                            }
                            // The delay is 50 ms per frame. For example, 20 frames give 1000 ms
                            // before the static image replaces the animation.
                            imageViews[position]!!.postDelayed(r, duration.toLong() * 50)
                        }

                        // Returning false lets Glide still place the drawable into the target
                        // itself.
                        return false
                    }

                    override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        // 加载失败则直接显示静态图片
                        imageViews[position]!!.setImageResource(PNGResource)
                        // Returning false lets Glide continue its own failure handling on the
                        // target.
                        return false
                    }
                })
                .into(imageViews[position]!!)

    }

    override val itemViewType: Int
        get() {
            // Adapter view type for this provider; it must not clash with the other providers'
            // types.
            return 16
        }

    override val layoutId: Int
        get() {
            return com.evritec.orangerabbitplanet.R.layout.item_left_thread_expression
        }
}
