/*
 * Binds each DynamicComment row of a load-more list: avatar, name with an author badge, time,
 * praise state, text, an optional static image or GIF, and a preview of up to three replies. The
 * replies are shown by a nested ReplyAdapter kept on the row's rv_reply and refilled on later
 * binds. Reply names are built by the outer adapter's buildReplyText. Taps on the reply count
 * label or on a reply row go to optReply with the comment's adapter position and the tapped reply,
 * or null for the count label. The padding fields are filled on the first bind and reused after
 * that.
 */
package app.dynamic.comment

import com.chad.library.adapter.base.module.LoadMoreModule
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.core.model.entity.DynamicComment
import com.evritec.component.core.model.entity.DynamicCommentReply
import com.evritec.component.core.model.entity.DynamicFile
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew
import app.common.image.GlideImageLoader
import app.common.util.TextHelper
import app.circle.feed.CircleLayoutHelper
import app.device.DensityUtil
import kotlinx.android.synthetic.main.item_dynamic_comment.view.*

open class CommentAdapter(
    val activity: Activity,
    private val list: ArrayList<DynamicComment>,
    val optReply: (commentPositionInAdapter:Int, reply: DynamicCommentReply?) -> Unit
) : BaseQuickAdapter<DynamicComment, BaseViewHolder>(
    R.layout.item_dynamic_comment,
    list
), LoadMoreModule {

    // Pixel paddings for rv_reply, converted from dp; zero means not yet computed.
    private var topPadding = 0
    private var horizontalPadding = 0
    private var bottomPadding = 0

    @SuppressLint("SetTextI18n")
    public override fun convert(holder: BaseViewHolder, item: DynamicComment) = with(holder.itemView) {
        // The conversion needs a context, so it runs at bind time, and only while topPadding is
        // still zero rather than on every bind.
        if (topPadding == 0) {
            // init the params
            DensityUtil.run {
                topPadding = dpToPx(this@CommentAdapter.context, 10f)
                horizontalPadding = dpToPx(this@CommentAdapter.context, 14f)
                bottomPadding = dpToPx(this@CommentAdapter.context,38f)
            }
        }
        //用户头像
        GlideImageLoader.instance.loadPlaceholderSized(context, iv_avatar, item.icon, R.drawable.ic_avatar_default_gray)
        // Avatar and name both open the user page for this comment's userId.
        iv_avatar.setOnClickListener { UserInfoActivityNew.launcher.start(activity,item?.userId.toString()) }
        //用户名称
        tv_u_name.text = item.nickname ?: ""
        // Authors get a badge drawable on the right of the name; others get a transparent color
        // resource passed in the same slot.
        TextHelper.setRightDrawable(tv_u_name, if (item.isAuthor) R.drawable.ic_dy_comment_author else com.evritec.component.core.R.color.public_transparent)
        tv_u_name.setOnClickListener { UserInfoActivityNew.launcher.start(activity,item?.userId.toString()) }
        //发布时间
        tv_time.text = item.publishTime ?: ""
        //评论赞
        val praiseDrawable = if (item.zanStatus) R.drawable.ic_dy_comment_praise_1 else R.drawable.ic_dy_comment_praise
        // zanStr is shown as given, falling back to "0"; the checked state and the icon both
        // follow zanStatus.
        tv_praise.text = item.zanStr?:"0"
        tv_praise.isChecked = item.zanStatus
        iv_praise.scaleType = ImageView.ScaleType.CENTER_INSIDE
        iv_praise.showStaticImage(praiseDrawable)

        // 一条评论
        if (item?.content.isNullOrEmpty()){
            tv_content.visibility = View.GONE
        }else{
            tv_content.visibility = View.VISIBLE
        }
        tv_content.text = item.content ?: ""

        //图片
        if (item.image.isNullOrEmpty()) {
            iv_img.visibility = View.GONE
            iv_gif.visibility = View.GONE
        } else if (item.imageType == "2") {
            iv_img.visibility = View.GONE
            iv_gif.visibility = View.VISIBLE
            // For imageType "2", image holds a drawable resource name, which is looked up in this
            // package and played as a GIF; no preview click is set for it.
            Glide.with(context).asGif().load(context.resources.getIdentifier(item.image, "drawable", context.packageName)).into(iv_gif)
        } else {
            iv_img.visibility = View.VISIBLE
            iv_gif.visibility = View.GONE
            GlideImageLoader.instance.loadDefaultSized(
                context,
                iv_img,
                item.image
            )
            // The preview receives a one-element list built from this image, opened at index 0.
            iv_img.setOnClickListener {
                CircleLayoutHelper.openImagePreview(activity, arrayListOf<DynamicFile>().also { it.add(DynamicFile(item.image)) }, 0)
            }
        }

        // 加载评论回复
        if (item.replyComments.isNullOrEmpty()){
            rv_reply.visibility = View.GONE
            tv_reply_num.visibility = View.GONE
        }else{
            rv_reply.visibility = View.VISIBLE
            // The count label depends on replyNumber, not on the size of replyComments. When it
            // shows, rv_reply gets the larger bottomPadding; otherwise the bottom equals
            // topPadding. Example: replyNumber 7 shows "共7条回复".
            if (item.replyNumber > 3){
                tv_reply_num.visibility = View.VISIBLE
                tv_reply_num.text = "共${item.replyNumber}条回复"
                tv_reply_num.setOnClickListener {
                    optReply.invoke(holder.adapterPosition,null)
                }
                rv_reply.setPadding(
                    horizontalPadding,
                    topPadding,
                    horizontalPadding,
                    bottomPadding
                )
            }else{
                tv_reply_num.visibility = View.GONE
                rv_reply.setPadding(
                    horizontalPadding,
                    topPadding,
                    horizontalPadding,
                    topPadding
                )
            }
            //适配新数据
            val displayCount = if (item.replyComments!!.size>3) 3 else item.replyComments!!.size
            // displayCount is the list size capped at 3, so 5 replies give subList(0, 3). The
            // nested adapter and its layout manager are created once per row view. Later binds of
            // a recycled view only swap in the new sublist through setNewInstance.
            if (rv_reply.adapter==null){
                rv_reply.layoutManager = LinearLayoutManager(context)
                rv_reply.adapter = ReplyAdapter(displayCount,R.layout.item_dynamic_reply,item.replyComments!!.subList(0,displayCount),this@CommentAdapter,item,holder)
            }else{
                (rv_reply.adapter as BaseQuickAdapter<DynamicCommentReply,BaseViewHolder>).setNewInstance(item.replyComments!!.subList(0,displayCount))
            }
        }
    }

    // Color used for the "回复" connector between two nicknames.
    private val highlightColor = Color.parseColor("#3F3F3F")

    // Builds "nickname回复target" for a reply row, or just the nickname when there is no target; a
    // null nickname counts as empty.
    private fun buildReplyText(nickname: String?, replyCommentNickname: String?): SpannableStringBuilder {
        val spanBuilder = SpannableStringBuilder()
        spanBuilder.append(nickname?:"")
        if (replyCommentNickname != null) {
            spanBuilder.append("回复")
            spanBuilder.append(replyCommentNickname)
            // The span covers the two connector characters right after the nickname. For "Ann" and
            // "Bob" the text is "Ann回复Bob", and indices 3 to 5 are colored.
            spanBuilder.setSpan(ForegroundColorSpan(highlightColor), (nickname?:"").length, (nickname?:"").length+2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return spanBuilder
    }

    // Renders the reply preview rows inside one comment. owner supplies buildReplyText and
    // optReply, while comment and holder are the parent row's values captured when this adapter
    // was created.
    class ReplyAdapter(
        private val count: Int,
        layoutResId: Int,
        data: MutableList<DynamicCommentReply>?,
        private val owner: CommentAdapter,
        private val comment: DynamicComment,
        private val holder: BaseViewHolder
    ) : BaseQuickAdapter<DynamicCommentReply,BaseViewHolder>(layoutResId,data) {
        public override fun convert(replyHolder: BaseViewHolder, replyItem: DynamicCommentReply) = with(replyItem) {
            GlideImageLoader.instance.loadPlaceholderSized(this@ReplyAdapter.context, replyHolder.getView<ImageView>(com.evritec.orangerabbitplanet.spacetime.R.id.iv_avatar), this.icon, R.drawable.ic_avatar_default_gray)
            replyHolder.setText(com.evritec.orangerabbitplanet.spacetime.R.id.tv_u_name, owner.buildReplyText(nickname, replyCommentNickname))
            replyHolder.setText(com.evritec.orangerabbitplanet.spacetime.R.id.tv_time,publishTime?:"")
            // The text for tv_content starts from content and may gain a sticker marker below.
            var replyString = content ?: ""
            if (image.isNullOrEmpty()){
                replyHolder.setGone(R.id.tv_browse_img,true)
            }else{
                // Sticker replies are not previewed; "[表情]" is appended to the text instead. Other
                // images show tv_browse_img, which opens the image at index 0 of a one-element
                // list.
                if (imageType=="2"){
                    replyHolder.setGone(R.id.tv_browse_img,true)
                    replyString += "[表情]"
                }else{
                    replyHolder.setVisible(R.id.tv_browse_img,true)
                    replyHolder.getView<View>(R.id.tv_browse_img).setOnClickListener {
                        CircleLayoutHelper.openImagePreview(this@ReplyAdapter.context, arrayListOf<DynamicFile>().also { it.add(DynamicFile(image)) }, 0)
                    }
                }
            }
            // The text is hidden only when there is neither content nor a sticker marker. A reply
            // with only a non-sticker image hides the text but keeps the browse button.
            if (replyString.isEmpty()){
                replyHolder.setGone(com.evritec.component.core.R.id.tv_content,true)
            }else{
                replyHolder.setVisible(com.evritec.component.core.R.id.tv_content,true)
            }
            replyHolder.setText(com.evritec.component.core.R.id.tv_content,replyString)
            // Tapping a reply passes the parent row's current adapter position and this reply to
            // optReply, unlike the count label, which passes null.
            replyHolder.itemView.setOnClickListener { owner.optReply.invoke(holder.adapterPosition,replyItem) }
        }
    }
}
