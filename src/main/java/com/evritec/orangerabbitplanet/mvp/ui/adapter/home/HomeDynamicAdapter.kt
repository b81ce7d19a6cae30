/*
 * Binds DynamicItem posts into item_dynamic rows for a load-more BaseQuickAdapter, filling author,
 * text, live-room banner, hot comment, media and counters. Each click target gets a small listener
 * or runnable from this package that carries the row view, adapter, item and holder. Like, collect
 * and report go through a DynamicActions presenter that is disposed and dropped when the adapter
 * leaves its RecyclerView. SVGA views of rows with a live room are kept in a short list so
 * startSvgaAnimations can replay them. setDisplayMode and setType only change rows bound later:
 * they affect the pin marker and the options in the more-popup.
 */
package com.evritec.orangerabbitplanet.mvp.ui.adapter.home

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.enums.PopupAnimation
import com.evritec.component.core.model.entity.DynamicItem
import com.evritec.component.core.model.entity.greendao.UnCare
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.ui.main.fragment.RecyclerItemNormalHolder
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew
import com.evritec.orangerabbitplanet.mvp.ui.share.DynamicShareActivity
import com.evritec.orangerabbitplanet.mvp.widget.AwesomeImageView
import com.evritec.orangerabbitplanet.mvp.widget.GridSpacingItemDecoration
import com.evritec.orangerabbitplanet.mvp.widget.dialog.DynamicMorePopup
import com.evritec.orangerabbitplanet.mvp.widget.player.SampleCoverVideo
import com.chad.library.adapter.base.module.LoadMoreModule
import com.lxj.xpopup.XPopup
import com.shuyu.gsyvideoplayer.GSYVideoManager
import kotlinx.android.synthetic.main.item_dynamic.view.*
import app.device.DensityUtil
import app.main.MainApplication
import app.storage.GiftStore
import app.common.image.GlideImageLoader
import app.room.callback.ViewClickListener
import app.common.util.AppUtils
import app.common.util.ClickUtils
import app.circle.feed.CircleLayoutHelper
import app.home.dynamic2.DynamicActions
import java.util.LinkedList

open class HomeDynamicAdapter(list: ArrayList<DynamicItem>) :
    BaseQuickAdapter<DynamicItem, RecyclerItemNormalHolder>(
        R.layout.item_dynamic,
        list
    ), LoadMoreModule {

    /**
     * Controls the more-popup only: TypeCollection and TypePersonalPage hide the uncare option,
     * and TypeNormal shows it.
     */
    private var type: Type = Type.TypeNormal
    private val items: ArrayList<DynamicItem> = list

    /**
     * 显示模式，为 0 时显示置顶标记
     */
    private var displayMode = 0

    // 图片列表按下时的坐标，用于区分点击和滑动
    var touchDownX = 0
    /**
     * Both coordinates are shared by every row's ItemTouchListener and hold only the latest
     * ACTION_DOWN, truncated to whole pixels. They are written on down and read on up.
     */
    var touchDownY = 0

    /**
     * Nullable so onDetachedFromRecyclerView can dispose and drop it. Every caller uses ?., so
     * after a detach the like, collect and report actions do nothing.
     */
    private var presenter: DynamicActions? = DynamicActions()

    // 最近显示直播动画的 SVGA 视图，最多保留 4 个
    private val animatedImages: LinkedList<AwesomeImageView> = LinkedList()

    /**
     * Grey used by buildCommentSpan for the hot comment's nickname prefix.
     */
    private val highlightColor = Color.parseColor("#8F8F8F")


    /**
     * Runs for every bind, including holders recycled from another post. Each view that one branch
     * changes is reset in the other branch, except where noted below.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: RecyclerItemNormalHolder, item: DynamicItem) {

        // The app-wide font from MainApplication is applied to the comment and praise counters on
        // every bind.
        holder.itemView.tv_comment.typeface = MainApplication.getInstance().font

        holder.itemView.tv_praise.typeface = MainApplication.getInstance().font

        // Only display mode 0 touches these views. With topSort 1 the pin marker shows and the
        // divider hides; any other value does the reverse. In other modes both views keep their
        // state from the layout or an earlier bind.
        if (displayMode == 0) {
            // 1置顶
            if (item.topSort == 1) {
                holder.itemView.view_line.visibility = View.GONE
                holder.itemView.group_istop_iv.visibility = View.VISIBLE
            } else {
                holder.itemView.view_line.visibility = View.VISIBLE
                holder.itemView.group_istop_iv.visibility = View.GONE
            }
        }
        if (item.officialStatus) {
            holder.itemView.group_official_iv.visibility = View.VISIBLE
        } else {
            holder.itemView.group_official_iv.visibility = View.GONE
        }

        // Expanded posts hide fl_expand and set the full text now. Collapsed posts defer to a
        // ContentPreDrawListener, which runs once the text has been laid out.
        if (item.isExpand) {
            holder.itemView.fl_expand.visibility = View.GONE
            CircleLayoutHelper.setContent(holder.itemView.tv_content, item)
        } else {
            // Drops the listener left by this holder's previous bind, so a recycled row never
            // collapses against an older item.
            if (holder.viewTreeObserver != null) {
                holder.itemView.tv_content.viewTreeObserver.removeOnPreDrawListener(holder.viewTreeObserver)
            }
            holder.viewTreeObserver = ContentPreDrawListener(holder.itemView, this, item, holder)
            holder.itemView.tv_content.viewTreeObserver.addOnPreDrawListener(holder.viewTreeObserver)
        }
        // Loads the author's icon with the grey default avatar as placeholder.
        GlideImageLoader.instance
            .loadPlaceholderSized(holder.itemView.context, holder.itemView.iv_avatar, item.icon, R.drawable.ic_avatar_default_gray)

        holder.itemView.tv_name.text = item.nickname ?: ""
        // Gender 1 shows the boy icon; any other value, including 0, shows the girl icon.
        holder.itemView.iv_gender.setImageResource(if (item.gender == 1) R.drawable.ic_gender_boy else R.drawable.ic_gender_girl)

        // The nickname and the avatar both open the author's profile, each through its own
        // runnable wrapped by ClickUtils.throttleClick.
        ClickUtils.throttleClick(holder.itemView.tv_name, NicknameClickRunnable(holder.itemView, this, item, holder))
        ClickUtils.throttleClick(holder.itemView.iv_avatar, AvatarClickRunnable(holder.itemView, this, item, holder))
        // A null roomNumber hides the room banner. It is set INVISIBLE so it keeps its space, and
        // INVISIBLE views get no clicks, so a listener left from an earlier bind cannot fire.
        if (item.roomNumber == null) {
            holder.itemView.tv_interactive.visibility = View.INVISIBLE
            holder.itemView.svga_img.visibility = View.GONE
        } else {
            // Most recent view first, at most 4. Example: with [D,C,B,A] full, binding E drops A
            // at index 3 and inserts E at 0, giving [E,D,C,B]. A recycled view already in the list
            // keeps its position.
            if (!animatedImages.contains(holder.itemView.svga_img)) {
                if (animatedImages.size >= 4)
                    animatedImages.removeAt(3)
                animatedImages.add(0, holder.itemView.svga_img)
            }
            holder.itemView.tv_interactive.visibility = View.VISIBLE
            holder.itemView.svga_img.visibility = View.VISIBLE
            // Joins room name, a space and room topic, then appends "房" and full-width spaces.
            // Null parts become empty strings.
            holder.itemView.tv_interactive.text = "${item.roomName ?: ""}${" "}${item.roomTopic ?: ""}房　　　　"
            holder.itemView.svga_img.let { s ->
                s.clearsAfterDetached = true
                s.clearsAfterStop = false
                s.show("living_lite_white.svga")
            }
            // Joins the room only when roomNumber is above 0, widened to Long. A 0 or negative
            // number makes the tap do nothing.
            holder.itemView.tv_interactive.setOnClickListener {
                if ((item.roomNumber ?: 0) > 0) {
                    AppUtils.joinRoom((item.roomNumber ?: 0).toLong())
                }
            }
        }
        // Posted on every bind, with or without a room. It runs 500 ms later, even while the
        // banner is hidden.
        holder.itemView.tv_interactive.postDelayed(EnableMarqueeRunnable(holder.itemView), 500)

        // Set after the expand/collapse setup above. The collapse listener fires only at the next
        // draw, so it sees this text.
        holder.itemView.tv_content.text = item.content ?: ""

        holder.itemView.tv_time.text = item.publishTime ?: ""

        // A null or empty address hides the location row; otherwise the address is shown as is.
        if (item.address.isNullOrEmpty()) {
            holder.itemView.tv_location.visibility = View.GONE
        } else {
            holder.itemView.tv_location.visibility = View.VISIBLE
            holder.itemView.tv_location.text = item.address
        }

        // Counters show the server's preformatted strings, or "0" when null.
        holder.itemView.tv_praise.text = item.praiseNumStr ?: "0"

        holder.itemView.tv_comment.text = item.commentNumStr ?: "0"
        // The filled praise icon means the viewer already liked the post. The collection icon
        // below follows collectStatus the same way.
        holder.itemView.iv_praise.let {
            it.scaleType = ImageView.ScaleType.CENTER_INSIDE
            it.showStaticImage(if (item.likeStatus) R.drawable.ic_dynamic_praise_1 else R.drawable.ic_dynamic_praise)
        }
        // No circle name hides the label. Otherwise it reads "发布于" plus the name, and a tap opens
        // that circle.
        if (item.circleName.isNullOrEmpty()) {
            holder.itemView.tv_cycle.visibility = View.GONE
        } else {
            holder.itemView.tv_cycle.visibility = View.VISIBLE
            holder.itemView.tv_cycle.text = "发布于 ${item.circleName}"
            holder.itemView.tv_cycle.setOnClickListener(CircleClickListener(holder.itemView, this, item, holder))
        }

        holder.itemView.iv_collection.let {
            it.scaleType = ImageView.ScaleType.CENTER_INSIDE
            it.showStaticImage(if (item.collectStatus) R.drawable.ic_dynamic_collection_1 else R.drawable.ic_dynamic_collection)
        }

        // The hot comment block appears only when the post has one. It shows a header with the
        // like count, the nickname-and-text span and an optional image.
        if (item.hotComment != null) {
            holder.itemView.cl_comment.visibility = View.VISIBLE
            holder.itemView.tv_comment_hot.text = "热评      ${item.hotComment?.zanStr ?: "0"} 赞"
            val commentNickname = item.hotComment?.nickname ?: ""
            val commentContent = item.hotComment?.content ?: ""
            // The comment's userId is turned into a String; the nickname part of the span opens
            // that profile.
            val commentSpan = buildCommentSpan(commentNickname, commentContent, item.hotComment!!.userId.toString())
            holder.itemView.tv_comment_content.text = commentSpan
            // LinkMovementMethod is required for the ClickableSpan in the span to receive taps.
            holder.itemView.tv_comment_content.movementMethod = LinkMovementMethod.getInstance()
            // The span always contains at least the full-width colon, so its length is never 0.
            // Example: empty nickname and empty content give "：", so this branch always ends
            // VISIBLE.
            if (commentSpan.isNullOrEmpty()) {
                holder.itemView.tv_comment_content.visibility = View.GONE
            } else {
                holder.itemView.tv_comment_content.visibility = View.VISIBLE
            }
            val hotComment = item.hotComment!!
            // No image hides both image views. imageType "2" means image is used as a drawable
            // resource name in this package and played as a GIF. Any other type loads image
            // through loadDefaultSized, and a tap opens a preview.
            if (hotComment.image.isNullOrEmpty()) {
                holder.itemView.iv_img.visibility = View.GONE
                holder.itemView.iv_gif.visibility = View.GONE
            } else {
                if (hotComment.imageType == "2") {
                    holder.itemView.iv_img.visibility = View.GONE
                    holder.itemView.iv_gif.visibility = View.VISIBLE
                    Glide.with(holder.itemView.context).asGif().load(
                        holder.itemView.context.resources.getIdentifier(
                            hotComment.image,
                            "drawable",
                            holder.itemView.context.packageName
                        )
                    ).into(holder.itemView.iv_gif)
                } else {
                    holder.itemView.iv_img.visibility = View.VISIBLE
                    holder.itemView.iv_gif.visibility = View.GONE
                    GlideImageLoader.instance.loadDefaultSized(holder.itemView.context, holder.itemView.iv_img, hotComment.image)
                    holder.itemView.iv_img.setOnClickListener(HotCommentImageClickListener(hotComment, holder.itemView))
                }

            }
        } else {
            holder.itemView.cl_comment.visibility = View.GONE
        }
        // Null or empty fileList hides all media. fileType 1 shows images and 2 shows video. Any
        // other type shows the container without changing content_image or content_video.
        if (item.fileList.isNullOrEmpty()) {
            holder.itemView.fl_container.visibility = View.GONE
        } else {
            holder.itemView.fl_container.visibility = View.VISIBLE
            if (item.fileType == 1 /*图片*/) {

                holder.itemView.content_image.visibility = View.VISIBLE
                holder.itemView.content_video.visibility = View.GONE

                // 区分点击与滑动，点击图片区域时打开动态详情
                holder.itemView.rv_image.setOnTouchListener(ItemTouchListener(holder.itemView, this, item, holder))

                // More than one file uses the rv_image grid; exactly one uses iv_image sized to
                // the file's own dimensions.
                if (item.fileList!!.size > 1) {
                    holder.itemView.iv_image.visibility = View.GONE
                    holder.itemView.rv_image.visibility = View.VISIBLE
                    /**
                     * 设置图片参数
                     */
                    (holder.itemView.rv_image.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                        holder.itemView.rv_image.layoutParams = CircleLayoutHelper.applyGridSize(
                            it,
                            item.fileList!!.size
                        )
                    }

                    //设置列数和间距
                    val spanCount = if (item.fileList!!.size != 4) 3 else 2
                    holder.itemView.rv_image.layoutManager =
                        GridLayoutManager(holder.itemView.context, spanCount)

                    // Spacing of 5 dp, converted to pixels for this context, matched to the span
                    // count chosen above.
                    val spacing = GridSpacingItemDecoration(
                        spanCount,
                        DensityUtil.dpToPx(holder.itemView.context, 5f),
                        false
                    )
                    //移除已存在的 ItemDecoration
                    if (holder.itemView.rv_image.itemDecorationCount > 0) {
                        for (i in 0 until holder.itemView.rv_image.itemDecorationCount) {
                            holder.itemView.rv_image.removeItemDecorationAt(i)
                        }
                    }
                    //添加新的 ItemDecoration
                    holder.itemView.rv_image.addItemDecoration(spacing)
                    //设置适配器
                    if (holder.mediaAdapter == null)
                        // Created once per holder. Later binds keep that instance and replace only
                        // its list through setNewInstance, because rv_image already has an
                        // adapter.
                        holder.mediaAdapter =
                            MediaImageAdapter(R.layout.item_square_image, item.fileList, this, item, holder)
                    if (holder.itemView.rv_image.adapter == null)
                        holder.itemView.rv_image.adapter = holder.mediaAdapter
                    else
                        holder.mediaAdapter?.setNewInstance(item.fileList)

                } else {
                    holder.itemView.iv_image.visibility = View.VISIBLE
                    holder.itemView.rv_image.visibility = View.GONE

                    // The layout params are resized from the file's width and height first. The
                    // load below then reads the new width and height, so it depends on this order.
                    val mediaBean = item.fileList!![0]/*只展示一张图片*/
                    /**
                     * 设置图片参数
                     */
                    (holder.itemView.iv_image.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                        holder.itemView.iv_image.layoutParams = CircleLayoutHelper.applyImageSize(
                            it,
                            mediaBean.width,
                            mediaBean.height
                        )
                    }
                    GlideImageLoader.instance.loadSized(holder.itemView.context,
                        holder.itemView.iv_image,
                        mediaBean.url,
                        holder.itemView.iv_image.layoutParams.width,
                        holder.itemView.iv_image.layoutParams.height
                    )
                }

                // Opens the preview of the whole fileList at index 0. The listener is set in the
                // grid case too, where iv_image is GONE.
                holder.itemView.iv_image.setOnClickListener(ImageClickListener(holder.itemView, this, item, holder))
            } else if (item.fileType == 2 /*视频*/) {
                // Video shows only the first file. content_video gets layout params built from
                // that file's width and height.
                holder.itemView.content_image.visibility = View.GONE
                holder.itemView.content_video.visibility = View.VISIBLE

                val mediaBean = item.fileList!![0]/*只展示一个视频.*/
                /**
                 * 设置视频区域参数
                 */
                holder.itemView.content_video.layoutParams = CircleLayoutHelper.createImageLayoutParams(
                    mediaBean.width,
                    mediaBean.height
                )
                holder.itemView.player.let {
                    ClickUtils.throttleClick(
                        it,
                        VideoPlayRunnable(holder.itemView, this, item, holder)
                    )
                }

                // 执行绑定操作
                val position = holder.adapterPosition
                // Hands the bind-time position, player view, first file and item to the holder's
                // own onBind.
                holder.onBind(position, holder.itemView.player, mediaBean, item)
            }
        }

        // Position and ownership are taken when the button is tapped. A post is "mine" when its
        // userId equals the session userId.
        holder.itemView.iv_more.setOnClickListener { view ->
            showCircleOptPop(
                view, item, holder.adapterPosition, item.userId == app.common.session.userId, holder
            )
        }

        // A tap anywhere else on the row opens the post's details.
        holder.itemView.setOnClickListener(ItemClickListener(holder.itemView, this, item, holder))

        // Collect and praise toggles go to the presenter with the post id, item and holder, and do
        // nothing once the presenter is gone.
        holder.itemView.iv_collection.setCustomOnClickListener(object : ViewClickListener {
            override fun onClick(v: View?) {
                presenter?.toggleCollect(item.id, item, holder)
            }
        })
        holder.itemView.iv_praise.setCustomOnClickListener(object : ViewClickListener {
            override fun onClick(v: View?) {
                presenter?.toggleLike(item.id, item, holder)
            }
        })
    }

    /**
     * Builds "nickname：content". The first nickname.length + 1 characters, which are the nickname
     * and the full-width colon, are painted grey and open the profile for commnetId. Example:
     * "Ann" and "hi" give "Ann：hi", with both spans covering indices 0 to 4.
     */
    fun buildCommentSpan(
        commentNickname: String,
        commentContent: String,
        commnetId: String
    ): SpannableStringBuilder {
        val text = "$commentNickname：$commentContent"
        val spannableString = SpannableStringBuilder(text)

        // 设置部分文本的颜色
        spannableString.setSpan(
            ForegroundColorSpan(highlightColor),
            0,
            commentNickname.length + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Uses the adapter's context, not the widget's.
                UserInfoActivityNew.start(context, commnetId)
            }

            override fun updateDrawState(ds: TextPaint) {
                // super is not called, so the span gets neither the underline nor the link colour,
                // and the grey ForegroundColorSpan stays visible.
                ds.isUnderlineText = false // 去除下划线
            }
        }, 0, commentNickname.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    /**
     * Replays the live asset on every tracked view, up to 4. A view stays in the list even if its
     * row was later rebound without a room.
     */
    fun startSvgaAnimations() {
        for (item in animatedImages) {
            item.show("living_lite_white.svga")
        }
    }

    /*设置展示模式*/
    fun setDisplayMode(c: Int) {
        // Not refreshed here; only rows bound after this call use the new mode.
        this.displayMode = c
    }

    fun setType(type: Type) {
        // Read only when a more-popup is built, so it applies from the next tap.
        this.type = type
    }

    /**
     * Shows a DynamicMorePopup anchored at the more button, destroyed on dismiss and without a
     * shadow. Report goes to the presenter. Delete calls the base adapter's remove with what the
     * popup passes. Share opens DynamicShareActivity with 4129.
     */
    private fun showCircleOptPop(
        ivMore: View,
        item: DynamicItem,
        adapterPosition: Int,
        mine: Boolean,
        holder: RecyclerItemNormalHolder
    ) {
        // With no context, no popup is shown.
        val context = ivMore.context ?: return
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .hasShadowBg(false)
            .atView(ivMore)
            .popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)
            .asCustom(
                DynamicMorePopup(
                    ivMore.context,
                    item,
                    opt = {},
                    report = {
                        presenter?.report(item.id)
                    },
                    unCare = {
                        val dynamicId = item.id
                        if (GiftStore.findUnCareById(dynamicId) == null) {
                            val unCare = UnCare()
                            unCare.dynamicId = dynamicId
                            GiftStore.insertUnCare(unCare)
                            //删除
                            data.removeAt(adapterPosition)
                            notifyDataSetChanged()
                            //停止播放
                            val player = holder.getView<SampleCoverVideo>(com.evritec.orangerabbitplanet.spacetime.R.id.player)
                            if (player.isInPlayingState) {
                                // Releases every GSY video, not just this row's, but only when
                                // this row's player was playing.
                                GSYVideoManager.releaseAllVideos()
                            }
                        }
                    },
                    del = {
                        remove(it)
                    },
                    share = {
                        DynamicShareActivity.start(this@HomeDynamicAdapter.context, it, 4129)
                    },
                    isShowUnCare = type != Type.TypeCollection && type != Type.TypePersonalPage,
                    isMine = mine
                )
            ).show()
    }


    /**
     * Disposes and drops the presenter. Nothing recreates it, so if this adapter is attached
     * again, like, collect and report do nothing.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        presenter?.dispose()
        presenter = null
    }

    companion object {
        /**
         * The list contexts that setType chooses between.
         */
        enum class Type {
            TypeNormal, TypeCollection, TypePersonalPage
        }
    }
}
