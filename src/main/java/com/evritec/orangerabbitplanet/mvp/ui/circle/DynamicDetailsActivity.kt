/*
 * Shows one post and its comments. The presenter holds the post, the comment lists and their
 * adapters, and this screen only draws what the presenter hands back. onCreate binds the views,
 * wires the like, collect, likers and more buttons to the presenter, sets the post id and asks for
 * the page. The post comes back in showDetails, which draws the content, the media, the hot
 * comments and the circle, then redraws likes through hideLoading2 and collection through
 * showEmpty. Comment rows live in the presenter's adapters; showComments only ends the refresh and
 * shows the total. New comments and replies go out from the input bar through sendContent.
 */
package com.evritec.orangerabbitplanet.mvp.ui.circle

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.circle.feed.CircleLayoutHelper
import app.circle.feed.DynamicNavigator
import app.common.image.GlideImageLoader
import app.common.toast.ToastUtil
import app.common.util.ClickUtils
import app.device.DensityUtil
import app.view.DynamicDetailView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.core.model.entity.DynamicCircle
import com.evritec.component.core.model.entity.DynamicComment
import com.evritec.component.core.model.entity.DynamicCommentReply
import com.evritec.component.core.model.entity.DynamicDetails
import com.evritec.component.core.model.entity.DynamicFile
import com.evritec.component.core.model.entity.DynamicItem
import com.evritec.component.core.model.entity.PageBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.ActivityDynamicDetailsBinding
import com.evritec.orangerabbitplanet.databinding.ItemDynamicElementImageBinding
import com.evritec.orangerabbitplanet.databinding.ItemDynamicElementVideoBinding
import com.evritec.orangerabbitplanet.mvp.presenter.DynamicDetailsPresenter
import com.evritec.orangerabbitplanet.mvp.ui.main.fragment.RecyclerItemNormalHolder
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew
import com.evritec.orangerabbitplanet.mvp.widget.GridSpacingItemDecoration

/**
 * 动态详情：动态内容、点赞（点赞的人）、收藏、所在圈子，热门评论和全部评论；底部输入框发表评论或回复。
 */
class DynamicDetailsActivity : DynamicBaseActivity<DynamicDetailsPresenter>(), DynamicDetailView {
    /**
     * Bound in onCreate; every method that uses it returns early while it is null.
     */
    private var details: ActivityDynamicDetailsBinding? = null
    /**
     * Backs the likers' adapter, so it is refilled in place and the adapter notified, rather than
     * being replaced.
     */
    private val likeIcons = ArrayList<String>()

    companion object {
        fun start(context: Context?, dynamicId: Long) {
            context?.startActivity(Intent(context, DynamicDetailsActivity::class.java).putExtra("jump_id", dynamicId))
        }
    }

    override fun initBeforeCreate() {
        createComponent().inject(this)
    }

    override fun getContentLayoutId(): Int = R.layout.activity_dynamic_details

    /**
     * Gives 0 while there is no presenter.
     */
    override fun getDynamicId(): Long = presenter?.getDynamicId() ?: 0L

    override fun getContext(): FragmentActivity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The refresh layout must already exist, so binding happens only after super.onCreate.
        details = ActivityDynamicDetailsBinding.bind(findViewById(R.id.refreshLayout))
        // Reply mode is turned off and the adapters are created before the recyclers below ask the
        // presenter for them.
        presenter?.setReplyMode(false)
        presenter?.initAdapters()
        val d = details ?: return
        d.recyclerView.layoutManager = LinearLayoutManager(this)
        d.recyclerView.adapter = presenter?.getCommentAdapter()
        d.rvHot.layoutManager = LinearLayoutManager(this)
        d.rvHot.adapter = presenter?.getHotCommentAdapter()
        d.rvMember.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Likers appear in a horizontal row drawn from likeIcons; each entry is loaded as an
        // avatar image with the default avatar as placeholder.
        d.rvMember.adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_member_avatar_square, likeIcons) {
            override fun convert(holder: BaseViewHolder, item: String) {
                GlideImageLoader.instance.loadPlaceholderSized(context, holder.getView(R.id.iv_avatar), item, R.drawable.ic_default_avatar)
            }
        }
        // Only pull-to-refresh is enabled, and it reloads the whole page through the presenter.
        d.refreshLayout.setEnableLoadMore(false)
        d.refreshLayout.setOnRefreshListener { presenter?.refreshPage() }
        d.ivPraise.setCustomOnClickListener { presenter?.likeDynamic() }
        d.tvPraise.setOnClickListener { presenter?.likeDynamic() }
        d.ivCollection.setCustomOnClickListener { presenter?.collectDynamic() }
        d.flMember.setOnClickListener { DynamicPraiseListActivity.start(this, getDynamicId()) }
        d.index2.ivMore.setOnClickListener { v ->
            val item = presenter?.getDynamicDetails()?.userDynamicVO ?: return@setOnClickListener
            // The more menu is told whether the post belongs to the current user, along with its
            // topSort value.
            presenter?.showMorePopup(this, v, item.userId == app.common.session.userId, item.topSort)
        }

        // From the feed the whole item comes along; from a notice or profile only its id.
        val item = intent.getSerializableExtra("jump_entity") as? DynamicItem
        // If neither extra is present, the id is 0.
        presenter?.setDynamicId(item?.id ?: intent.getLongExtra("jump_id", 0L))
        presenter?.getPageData()
    }

    @SuppressLint("SetTextI18n")
    override fun showDetails(detail: DynamicDetails?) {
        val d = details ?: return
        // Ends the pull refresh whether or not a post came back.
        d.refreshLayout.finishRefresh()
        val item = detail?.userDynamicVO
        // A missing post swaps the content group for the notice group and skips everything below.
        if (item == null) {
            d.groupDyContent.visibility = View.GONE
            d.groupDelNotice.visibility = View.VISIBLE
            return
        }
        d.groupDyContent.visibility = View.VISIBLE
        d.groupDelNotice.visibility = View.GONE
        val content = d.index2
        GlideImageLoader.instance.loadPlaceholderSized(this, content.ivAvatar, item.icon, R.drawable.ic_avatar_default_gray)
        content.tvName.text = item.nickname ?: ""
        // A gender of 1 shows the boy icon; any other value shows the girl icon.
        content.ivGender.setImageResource(if (item.gender == 1) R.drawable.ic_gender_boy else R.drawable.ic_gender_girl)
        content.tvContent.text = item.content ?: ""
        content.tvTime.text = item.publishTime ?: ""
        content.tvLocation.visibility = if (item.address.isNullOrEmpty()) View.GONE else View.VISIBLE
        content.tvLocation.text = item.address ?: ""
        content.ivAvatar.setOnClickListener { UserInfoActivityNew.launcher.start3(this, item.userId) }
        // For fileType 1 the files go to showPictures. For any other type it gets an empty list
        // and hides the media container, which showVideo then shows again for type 2. So these two
        // lines must stay in this order.
        showPictures(if (item.fileType == 1) item.fileList.orEmpty() else emptyList())
        if (item.fileType == 2) item.fileList?.firstOrNull()?.let { showVideo(item, it) }

        val hot = detail.hotComment
        d.groupHot.visibility = if (hot.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The presenter's hot list is refilled in place, because its adapter holds that same list.
        presenter?.getHotComments()?.apply {
            clear()
            hot?.let { addAll(it) }
        }
        presenter?.getHotCommentAdapter()?.notifyDataSetChanged()

        showCircle(detail.circleVO)
        hideLoading2()
        showEmpty()
    }

    /** The pictures as the feed lays them out: one sized to its shape, more in a grid; a tap opens them big. */
    private fun showPictures(files: List<DynamicFile>) {
        val content = details?.index2 ?: return
        content.flContainer.visibility = if (files.isEmpty()) View.GONE else View.VISIBLE
        if (files.isEmpty()) return
        // Picture and video views share one container, so the video view is hidden here.
        content.flContainer.findViewById<View>(R.id.content_video).visibility = View.GONE
        val images = ItemDynamicElementImageBinding.bind(content.flContainer.findViewById(R.id.content_image))
        images.ivImage.visibility = if (files.size == 1) View.VISIBLE else View.GONE
        images.rvImage.visibility = if (files.size == 1) View.GONE else View.VISIBLE
        // A single picture gets its own view, sized from its width and height and loaded at
        // exactly that size; the grid is skipped.
        if (files.size == 1) {
            val size = CircleLayoutHelper.applyImageSize(images.ivImage.layoutParams as ConstraintLayout.LayoutParams, files[0].width, files[0].height)
            images.ivImage.layoutParams = size
            GlideImageLoader.instance.loadSized(this, images.ivImage, files[0].url, size.width, size.height)
            images.ivImage.setOnClickListener { CircleLayoutHelper.openImagePreview(this, files, 0) }
            return
        }
        images.rvImage.layoutParams = CircleLayoutHelper.applyGridSize(images.rvImage.layoutParams as ConstraintLayout.LayoutParams, files.size)
        // Example: 4 pictures make a 2 by 2 grid, while 2, 3, or 5 and more make rows of 3.
        val spanCount = if (files.size != 4) 3 else 2
        images.rvImage.layoutManager = GridLayoutManager(this, spanCount)
        // The decoration is added only once. showDetails runs again on every refresh, and each
        // extra decoration would add its spacing again.
        if (images.rvImage.itemDecorationCount == 0) {
            images.rvImage.addItemDecoration(GridSpacingItemDecoration(spanCount, DensityUtil.dpToPx(this, 5f), false))
        }
        // The adapter gets its own copy of the files; a tap opens the preview at the tapped
        // position in that list.
        images.rvImage.adapter = object : BaseQuickAdapter<DynamicFile, BaseViewHolder>(R.layout.item_square_image, files.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: DynamicFile) {
                GlideImageLoader.instance.loadDefaultSized(context, holder.getView(R.id.iv_image), item.url)
                holder.getView<View>(R.id.iv_image).setOnClickListener { CircleLayoutHelper.openImagePreview(context, data, holder.adapterPosition) }
            }
        }
    }

    /** The video as the feed shows it: sized to its shape, its cover frame and length; a tap opens the player. */
    private fun showVideo(item: DynamicItem, file: DynamicFile) {
        val content = details?.index2 ?: return
        content.flContainer.visibility = View.VISIBLE
        content.flContainer.findViewById<View>(R.id.content_image).visibility = View.GONE
        val video = ItemDynamicElementVideoBinding.bind(content.flContainer.findViewById(R.id.content_video))
        video.contentVideo.visibility = View.VISIBLE
        video.contentVideo.layoutParams = CircleLayoutHelper.createImageLayoutParams(file.width, file.height)
        ClickUtils.throttleClick(video.player) { DynamicNavigator.startMediaPlayer(this, video.contentVideo, file) }
        // The feed's video holder is bound onto this screen's content root, so the player is set
        // up the same way as in the list.
        RecyclerItemNormalHolder(content.root).onBind(0, video.player, file, item)
    }

    /** Likes: count, the heart and the likers' avatars. */
    @SuppressLint("SetTextI18n")
    override fun hideLoading2() {
        val d = details ?: return
        // Returns without drawing anything until the presenter has details that contain a post.
        val detail = presenter?.getDynamicDetails() ?: return
        val item = detail.userDynamicVO ?: return
        d.tvPraise.text = item.praiseNumStr ?: "0"
        d.ivPraise.scaleType = ImageView.ScaleType.CENTER_INSIDE
        d.ivPraise.showStaticImage(if (item.likeStatus) R.drawable.ic_dynamic_praise_1 else R.drawable.ic_dynamic_praise)
        likeIcons.clear()
        detail.likeUserNicknames?.let { likeIcons.addAll(it) }
        d.rvMember.adapter?.notifyDataSetChanged()
        // The likers' row is hidden when no one is listed.
        d.flMember.visibility = if (likeIcons.isEmpty()) View.GONE else View.VISIBLE
        // Example: a praiseNumStr of "12" gives "12人赞过"; without it the text is "0人赞过".
        d.tvMemberInfo.text = "${item.praiseNumStr ?: "0"}人赞过"
    }

    /** Collection state, after a collect or uncollect. */
    override fun showEmpty() {
        val item = presenter?.getDynamicDetails()?.userDynamicVO ?: return
        details?.ivCollection?.scaleType = ImageView.ScaleType.CENTER_INSIDE
        details?.ivCollection?.showStaticImage(if (item.collectStatus) R.drawable.ic_dynamic_collection_1 else R.drawable.ic_dynamic_collection)
    }

    override fun showCircle(circle: DynamicCircle?) {
        val d = details ?: return
        // With no circle, the circle group is hidden and nothing else is set.
        d.groupCircle.visibility = if (circle == null) View.GONE else View.VISIBLE
        circle ?: return
        d.tvCircleName.text = circle.name ?: ""
        GlideImageLoader.instance.loadPlaceholderSized(this, d.ivHead, circle.icon, R.color.white)
        d.clTop.setOnClickListener { CircleDetailsActivity.start(this, circle.id) }
        showCircleUpdate(circle)
    }

    override fun showCircleUpdate(circle: DynamicCircle) {
        val d = details ?: return
        d.tvOpt.text = if (circle.joined) "已加入" else "加入"
        // The joined flag at the moment of the tap picks exitCircleConfirm or joinCircle. Calling
        // this again with an updated circle refreshes both the text and the listener.
        d.tvOpt.setOnClickListener { if (circle.joined) presenter?.exitCircleConfirm(circle) else presenter?.joinCircle(circle) }
    }

    @SuppressLint("SetTextI18n")
    override fun showComments(page: PageBean<ArrayList<DynamicComment>>?) {
        details?.refreshLayout?.finishRefresh()
        // The total comes from the page, or 0 when it is missing, giving "评论 0".
        details?.tvCommentNum?.text = "评论 ${page?.total ?: 0}"
    }

    override fun showReplies(fillContent: PageBean<ArrayList<DynamicCommentReply>>?) {
    }

    override fun setLoading(show: Boolean) {
        // The hint names whom the text answers; with no comment picked it is a new comment.
        when (val target = presenter?.getTargetItem()) {
            is DynamicComment -> setInputHint("回复" + target.nickname, show)
            is DynamicCommentReply -> setInputHint("回复" + target.nickname, show)
            else -> setInputHint("评论......", show)
        }
    }

    override fun sendContent(content: String?, imgPath: String?, expressionId: String?) {
        presenter?.publishComment(content, imgPath, expressionId)
    }

    override fun showLikeResult(liked: Boolean?, isDetail: Boolean) {
        // Only a true result acts: it shows the toast, clears the input and, when isDetail is set,
        // jumps to the top of the comments. False or null does nothing here.
        if (liked == true) {
            ToastUtil.showToast("发送成功~")
            clearInput()
            if (isDetail) details?.recyclerView?.scrollToPosition(0)
        }
    }

    override fun onResult(success: Boolean) {
    }

    override fun hideLoading() {
        onActionCompleted()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A reply thread hands back its comment with the replies made there.
        if (requestCode == presenter?.getRequestCode() && resultCode == Activity.RESULT_OK) {
            // The comment comes back in the "jump_data" extra; if that extra is missing, null is
            // passed to the presenter.
            presenter?.refreshCommentItem(data?.getSerializableExtra("jump_data") as DynamicComment?)
        }
    }
}
