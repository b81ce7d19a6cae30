/*
 * Binds each comment reply into a list row: avatar, a name line that reads "nickname 回复 nickname",
 * publish time, optional text, and an optional picture that is either a GIF or a still image.
 * convert runs for every row. It sets each view's visibility on both sides of every check, because
 * rows are reused and would otherwise keep an earlier reply's state. Clicks go to three small
 * listener classes, each holding the reply it was bound with: the avatar and the name open the
 * author's profile, and the still image opens a one-item preview. buildNameText builds the
 * coloured name line and can also be called on its own.
 */
package app.dynamic.comment

import com.chad.library.adapter.base.module.LoadMoreModule
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.circle.feed.CircleLayoutHelper
import app.common.image.GlideImageLoader
import app.common.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView
import com.evritec.component.core.model.entity.DynamicCommentReply
import com.evritec.component.core.model.entity.DynamicFile
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew

/**
 * Starts with a fresh ArrayList handed to the base adapter, and adds the library's load-more
 * support.
 */
open class CommentReplyAdapter : BaseQuickAdapter<DynamicCommentReply, BaseViewHolder>(R.layout.item_dynamic_comment_reply, ArrayList()), LoadMoreModule {

    /**
     * Parsed once per adapter and reused for the 回复 colour span in every row.
     */
    private val replyColor = Color.parseColor("#3F3F3F")

    override fun convert(holder: BaseViewHolder, item: DynamicCommentReply) {
        holder.itemView.apply {

            // 头像
            GlideImageLoader.instance.loadPlaceholderSized(
                context,
                this.findViewById<RoundedImageView>(R.id.iv_avatar),
                item.icon,
                R.drawable.ic_avatar_default_gray
            )
            // A new listener is made on each bind, so a reused row opens the profile of the reply
            // it now shows, not an earlier one.
            this.findViewById<RoundedImageView>(R.id.iv_avatar).setOnClickListener(AvatarClickListener(this, this@CommentReplyAdapter, item))

            // 用户名（回复xxx）
            this.findViewById<TextView>(R.id.tv_u_name).setOnClickListener(NameClickListener(this, this@CommentReplyAdapter, item))
            this.findViewById<TextView>(R.id.tv_u_name).text = buildNameText(item.nickname, item.replyCommentNickname)

            // 发布时间
            this.findViewById<TextView>(R.id.tv_time).text = item.publishTime ?: ""

            // 回复文字
            if (item.content.isNullOrEmpty()) {
                // Null and empty content both hide the text view. The else branch restores
                // visibility because an earlier reply may have hidden this reused view.
                this.findViewById<TextView>(R.id.tv_content).visibility = View.GONE
            } else {
                this.findViewById<TextView>(R.id.tv_content).visibility = View.VISIBLE
                this.findViewById<TextView>(R.id.tv_content).text = item.content ?: ""
            }

            // 回复图片/GIF
            if (item.image.isNullOrEmpty()) {
                // With no image, both image views are hidden, which covers a reused row that
                // earlier showed either kind.
                this.findViewById<RoundedImageView>(R.id.iv_img).visibility = View.GONE
                this.findViewById<ImageView>(R.id.iv_gif).visibility = View.GONE
            } else {
                // Only imageType "2" counts as a GIF; any other value, including null, takes the
                // still-image path.
                val isGif = item.imageType == "2"
                if (isGif) {
                    // 是 GIF
                    this.findViewById<RoundedImageView>(R.id.iv_img).visibility = View.GONE
                    this.findViewById<ImageView>(R.id.iv_gif).visibility = View.VISIBLE
                    // For a GIF, item.image is treated as the name of a drawable resource in the
                    // app's own package and resolved with getIdentifier, which returns 0 when no
                    // drawable has that name. The resource id, not a URL, is what gets loaded.
                    ImageLoader.loadGifNoCache(
                        context,
                        context.getResources().getIdentifier(item.image, "drawable", context.getPackageName()),
                        this.findViewById<ImageView>(R.id.iv_gif)
                    )
                } else {
                    // 普通图片
                    this.findViewById<RoundedImageView>(R.id.iv_img).visibility = View.VISIBLE
                    this.findViewById<ImageView>(R.id.iv_gif).visibility = View.GONE
                    GlideImageLoader.instance.loadDefaultSized(
                        context,
                        this.findViewById<RoundedImageView>(R.id.iv_img),
                        item.image
                    )
                    // Only still images get a preview click; the listener holds this reply so the
                    // preview shows its image.
                    this.findViewById<RoundedImageView>(R.id.iv_img).setOnClickListener(FileClickListener(this, this@CommentReplyAdapter, item))
                }
            }

        }
    }

    /**
     * 构造用户名文字（昵称 回复 昵称）
     * 回复两字单独着色
     */
    fun buildNameText(name: String?, replyName: String?): SpannableStringBuilder {
        val sb = SpannableStringBuilder()
        sb.append(name ?: "")
        // A null replyName leaves the plain nickname with no 回复 and no span. An empty replyName
        // still appends 回复.
        if (replyName != null) {
            sb.append("回复")
            sb.append(replyName)
            // The span starts right after the nickname as appended, with null counted as empty,
            // and covers the two characters of 回复. For example, name "Ann" with replyName "Bob"
            // gives "Ann回复Bob", coloured on indices 3 to 5.
            val replyWordStart = (name ?: "").length
            val replyWordEnd = replyWordStart + 2
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at either
            // edge of 回复.
            sb.setSpan(
                ForegroundColorSpan(replyColor),
                replyWordStart,
                replyWordEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return sb
    }

    /**
     * Opens the reply author's profile from the row's context, passing userId converted to text
     * through a string template.
     */
    class AvatarClickListener(private val itemView: View, private val adapter: CommentReplyAdapter, private val reply: DynamicCommentReply) : View.OnClickListener {
        override fun onClick(view: View) {
            UserInfoActivityNew.launcher.start(itemView.context, "${reply.userId}")
        }
    }

    /**
     * Does the same thing as the avatar listener, so a tap anywhere on the name line opens the
     * reply author's profile, not the replied-to user's. That includes the 回复 part and the
     * replied-to nickname.
     */
    class NameClickListener(private val itemView: View, private val adapter: CommentReplyAdapter, private val reply: DynamicCommentReply) : View.OnClickListener {
        override fun onClick(view: View) {
            UserInfoActivityNew.launcher.start(itemView.context, "${reply.userId}")
        }
    }

    class FileClickListener(private val itemView: View, private val adapter: CommentReplyAdapter, private val reply: DynamicCommentReply) : View.OnClickListener {
        override fun onClick(view: View) {
            // Wraps the single image URL in a DynamicFile, because the shared preview takes a
            // list; the image is shown at index 0.
            val file = DynamicFile().apply {
                url = reply.image
            }
            CircleLayoutHelper.openImagePreview(itemView.context, listOf(file), 0)
        }
    }

}
