/*
 * Shows one comment on a dynamic, with its replies in `recyclerView` and an input bar for
 * replying. The presenter drives the screen: `initView` creates the adapters, binds listeners,
 * reads the intent and requests page data. The presenter then calls back `showComment`,
 * `showReplies`, `hideLoading` and `showLikeResult` to fill and update the view. The toolbar fades
 * from transparent toward white as the app bar collapses. On `finish`, the current comment and the
 * adapter's replies are returned as the activity result.
 */
package com.evritec.orangerabbitplanet.mvp.ui.circle

import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import androidx.fragment.app.FragmentActivity
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.BarHide
import com.evritec.component.core.model.entity.DynamicCircle
import com.evritec.component.core.model.entity.DynamicComment
import com.evritec.component.core.model.entity.DynamicCommentReply
import com.evritec.component.core.model.entity.DynamicDetails
import com.evritec.component.core.model.entity.PageBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.presenter.DynamicDetailsPresenter
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew

import app.device.DensityUtil
import app.common.toast.ToastUtil
import app.common.image.GlideImageLoader
import app.common.image.ImageLoader
import app.common.util.TextHelper
import app.bean.LevelHolder
import app.view.DynamicDetailView


import com.gyf.immersionbar.ImmersionBar

import kotlinx.android.synthetic.main.activity_dynamic_comment_details.*

import org.simple.eventbus.Subscriber

/**
 * 评论
 */

class DynamicCommentActivity : DynamicBaseActivity<DynamicDetailsPresenter>(), DynamicDetailView {
    /**
     * Comment passed in by `startForResult`; null when the screen is opened by id. Its
     * `replyNumber` is copied onto the comment loaded in `showComment`.
     */
    private var jumpComment: DynamicComment? = null
    private var layoutManager: LinearLayoutManager? = null

    override fun initBeforeCreate() {
        createComponent().inject(this)
    }

    /**
     * Runs last in `initView`, so the adapter and refresh listener already exist when the page
     * request starts.
     */
    private fun loadIntentData() {
        // The `is` check also yields null for a missing extra or an extra of another type, which
        // selects the `jump_id` path.
        val data = intent.getSerializableExtra("jump_extra_option")
        jumpComment = if (data is DynamicComment) {
            data
        } else {
            null
        }

        if (jumpComment != null) {
            presenter?.setCommentId(jumpComment?.id)
        } else {
            // The id falls back to 0 when `jump_id` is absent.
            presenter?.setCommentId(intent.getLongExtra("jump_id", 0))
        }

        presenter?.getPageData()
    }

    private fun bindListeners() {
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                presenter?.refreshPage()
            }
        })

        appbar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            private var alpha: Float = 0f
            // 150dp converted to pixels; the toolbar reaches full colour after scrolling this far.
            private val fadeDistance: Int = DensityUtil.dpToPx(this@DynamicCommentActivity, 150f)

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // Example: `fadeDistance` of 450px (150dp at density 3) and an offset of -225 give
                // an alpha of 0.5. The clamp keeps alpha in the range 0 to 1.
                alpha = Math.abs(verticalOffset) * 1f / fadeDistance

                if (alpha < 0) {
                    alpha = 0f
                } else if (alpha > 1) {
                    alpha = 1f
                }

                // At 0 the toolbar is fully transparent. Otherwise the colour is blended from
                // `transparent_white` toward `rgb_255_255_255`, reaching the latter at alpha 1.
                if (alpha == 0f) {
                    toolbar.setBackgroundColor(ContextCompat.getColor(this@DynamicCommentActivity,  R.color.public_transparent))
                } else {
                    toolbar.setBackgroundColor(ColorUtils.blendARGB(ContextCompat.getColor(this@DynamicCommentActivity,  R.color.transparent_white), ContextCompat.getColor(this@DynamicCommentActivity,  R.color.rgb_255_255_255), alpha))
                }
            }
        })

        tv_back.setOnClickListener { finish() }
    }

    @SuppressLint("UseCompatTextViewDrawableApis")
    private fun setTitleStyle(byScroll: Boolean) {
        val colorResId: Int
        if (byScroll) {
            title_tv.text = ""
            colorResId = R.color.rgb_255_255_255
        } else {
            title_tv.text  = "评论详情"
            colorResId = R.color.first_black
        }

        // The `compoundDrawableTintList` setter exists only from API 23, so older devices keep the
        // untinted icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tv_back.compoundDrawableTintList = ContextCompat.getColorStateList(this@DynamicCommentActivity,  colorResId);
        }

    }

    override fun showComment(b: DynamicComment?) {
        val dyComment = b
        // Only a comment with a positive id is shown. A null comment or one with a non-positive id
        // shows the deleted-notice group instead.
        if (dyComment != null && dyComment.id > 0) {
            cl_comment.visibility = View.VISIBLE
            group_del_notice.visibility = View.GONE
            // Gives the presenter the dynamic id here, because `getDynamicId` in this class
            // returns 0.
            presenter?.setDynamicId(dyComment.dynamicId)
            // Overwrites the loaded reply count with the passed-in comment's count, or 0 when
            // opened by id.
            dyComment.replyNumber = jumpComment?.replyNumber ?: 0

            GlideImageLoader.instance.loadPlaceholderSized(this@DynamicCommentActivity, iv_avatar, dyComment.icon, R.drawable.ic_avatar_default_gray)
            tv_u_name.text  = dyComment.nickname ?: ""
            TextHelper.setRightDrawable(tv_u_name, if (dyComment.isAuthor) R.drawable.ic_dy_comment_author else R.color.public_transparent)
            tv_time.text  = dyComment.publishTime ?: ""

            tv_praise.text  = dyComment.zanStr ?: "0"
            tv_praise.isChecked = dyComment.zanStatus
            iv_praise.scaleType = ImageView.ScaleType.CENTER_INSIDE
            iv_praise.showStaticImage(if (dyComment.zanStatus) R.drawable.ic_dy_comment_praise_1 else R.drawable.ic_dy_comment_praise)

            if (dyComment.content.isNullOrEmpty()) {
                tv_content.visibility = View.GONE
            } else {
                tv_content.visibility = View.VISIBLE
            }
            tv_content.text  = dyComment.content ?: ""

            if (dyComment.image.isNullOrEmpty()) {
                iv_img.visibility = View.GONE
                iv_gif.visibility = View.GONE
            } else {
                // For type "2", `image` is used as a drawable resource name, and `getIdentifier`
                // returns 0 when no such resource exists.
                if (dyComment.imageType == "2") {
                    iv_img.visibility = View.GONE
                    iv_gif.visibility = View.VISIBLE
                    ImageLoader.loadGifNoCache(this, getResources().getIdentifier(dyComment.image, "drawable", packageName), iv_gif)
                } else {
                    iv_img.visibility = View.VISIBLE
                    iv_gif.visibility = View.GONE
                    GlideImageLoader.instance.loadDefaultSized(this@DynamicCommentActivity, iv_img, dyComment.image)
                }
            }

            // Tapping makes the comment itself the pending reply target, with position -1.
            // `setLoading(true)` then sets the input hint to reply to its author.
            cl_comment.setOnClickListener {
                presenter?.let {
                    it.setPendingTarget(-1, it.getCurrentComment(), null)
                }
                setLoading(true)
            }

            // A long press sets the same target as a tap before asking the presenter for the
            // comment options.
            cl_comment.setOnLongClickListener {
                presenter?.let {
                    it.setPendingTarget(-1, it.getCurrentComment(), null)
                }
                presenter?.showCommentOptions()
                // Returning true consumes the long press, so the click listener does not run
                // when the finger lifts.
                true
            }

            // Praises the presenter's current comment rather than the `dyComment` captured when
            // the listener was set.
            tv_praise.setOnClickListener {
                presenter?.getCurrentComment()?.let { comment ->
                    presenter?.praiseComment(comment, cl_comment)
                }
            }

            tv_u_name.setOnClickListener {
                // Opens the commenter's profile using `userId` converted to a string.
                UserInfoActivityNew.launcher.start3(this@DynamicCommentActivity, dyComment.userId.toString())
            }

            iv_avatar.setOnClickListener {
                UserInfoActivityNew.launcher.start3(this@DynamicCommentActivity, dyComment.userId.toString())
            }

        } else {
            cl_comment.visibility = View.GONE
            group_del_notice.visibility = View.VISIBLE
        }
    }

    /**
     * Both list callbacks only end the pull-to-refresh animation.
     */
    @SuppressLint("SetTextI18n")
    override fun showComments(bean: PageBean<ArrayList<DynamicComment>>?) {
        refreshLayout.finishRefresh()
    }

    override fun showReplies(bean: PageBean<ArrayList<DynamicCommentReply>>?) {
        refreshLayout.finishRefresh()
    }

    override fun showEmpty() {
        super<DynamicDetailView>.showEmpty()
    }

    /**
     * The hint is chosen by the runtime type of the presenter's target: a comment or a reply shows
     * "回复" plus its nickname. Anything else shows the generic comment hint.
     */
    override fun setLoading(show: Boolean) {
        if (presenter?.getTargetItem() is DynamicComment) {
            setInputHint("回复"+(presenter?.getTargetItem() as DynamicComment).nickname, show)
        } else if (presenter?.getTargetItem() is DynamicCommentReply) {
            setInputHint("回复"+(presenter?.getTargetItem() as DynamicCommentReply).nickname, show)
        } else {
            setInputHint("评论......", show)
        }
    }

    override fun showDetails(detail: DynamicDetails?) {
        super<DynamicDetailView>.showDetails(detail)
    }

    override fun showCircle(circle: DynamicCircle?) {
        super<DynamicDetailView>.showCircle(circle)
    }

    override fun showCircleUpdate(circle: DynamicCircle) {
        super<DynamicDetailView>.showCircleUpdate(circle)
    }

    /**
     * Input from the base activity's input bar is passed straight to the presenter to publish.
     */
    override fun sendContent(extra: String?, contentText: String?, imageContent: String?) {
        presenter?.publishComment(extra, contentText, imageContent)
    }

    /**
     * Acts only when `needLike` is true: it shows a toast and clears the input. A new comment
     * scrolls to the top; a reply scrolls toward the end of the reply list.
     */
    override fun showLikeResult(needLike: Boolean?, isComment: Boolean) {
        if (needLike != null && needLike) {
            ToastUtil.showToast("发送成功~")
            clearInput()
            if (isComment) {
                recyclerView.scrollToPosition(0)
            } else {
                presenter?.getReplyAdapter()?.let {
                    recyclerView.scrollToPosition(it.data.size)
                }
            }
        }
    }

    /**
     * Ends the refresh and lets the base activity reset its pending action state through
     * `onActionCompleted`.
     */
    override fun hideLoading() {
        refreshLayout.finishRefresh()
        onActionCompleted()
    }

    override fun hideLoading2() {
        super<DynamicDetailView>.hideLoading2()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true)
            .titleBar(toolbar)
            .flymeOSStatusBarFontColor(android.R.color.black)
            .statusBarColor(R.color.public_transparent)
            .keyboardEnable(isFitsSystemWindows(), barAlpha)
            .navigationBarWithKitkatEnable(false)
            .navigationBarColor(android.R.color.white)
            .navigationBarDarkIcon(true)
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .setOnKeyboardListener(barConfig)
            .init()

        // Reply mode is set before `initView`, which creates the adapters and requests the page.
        presenter?.setReplyMode(true)
        initView()
    }

    override fun getContentLayoutId() : Int {
        return R.layout.activity_dynamic_comment_details
    }

    /**
     * Always 0 here. The real dynamic id arrives later through `setDynamicId` in `showComment`.
     */
    override fun getDynamicId(): Long {
        return 0L
    }

    override fun isImmersionBarEnabled(): Boolean {
        return isSwipeBackEnabled()
    }

    override fun getContext(): FragmentActivity {
        return this
    }

    fun initView() {
        presenter?.initAdapters()

        // The layout's own reply list and counter stay hidden; replies go in `recyclerView` with
        // the presenter's reply adapter.
        rv_reply.visibility = View.GONE
        tv_reply_num.visibility = View.GONE
        setTitleStyle(false)
        cl_comment.setPadding(DensityUtil.dpToPx(this, 10f), 0, DensityUtil.dpToPx(this, 10f), 0)

        val manager = LinearLayoutManager(this@DynamicCommentActivity)
        this.layoutManager = manager
        recyclerView.setLayoutManager(manager)
        recyclerView.adapter = presenter?.getReplyAdapter()

        bindListeners()
        loadIntentData()
    }

    /**
     * Event bus handler: a level of 0 triggers `autoRefresh`, which fires the refresh listener and
     * so `presenter.refreshPage`.
     */
    @Subscriber
    fun refreshPage(event: LevelHolder) {
        if (event.level == 0) {
            refreshLayout.autoRefresh()
        }
    }

    fun isSwipeBackEnabled(): Boolean {
        return false
    }

    /**
     * `startById` sends only an id. `startForResult` sends the whole comment, so its reply count
     * is kept.
     */
    companion object Launcher {

        fun startById(context: Context?, commentId: Long) {
            val intent = Intent(context, DynamicCommentActivity::class.java)
            intent.putExtra("jump_id", commentId)
            context?.startActivity(intent)
        }

        fun startForResult(context: Context?, comment: DynamicComment, requestCode: Int) {
            val intent = Intent(context, DynamicCommentActivity::class.java)
            intent.putExtra("jump_extra_option", comment)
            // When started from an Activity, the result set in `finish` comes back with
            // `requestCode`. The `else` branch uses a plain `startActivity`, so no result is
            // delivered.
            when (context) {
                is Activity -> {
                    context.startActivityForResult(intent, requestCode)
                }
                is Fragment -> {
                    context.startActivityForResult(intent, requestCode)
                }
                else -> {
                    context?.startActivity(intent)
                }
            }
        }
    }

    /**
     * Runs on every close, including `tv_back`. When both the current comment and the adapter
     * exist, the adapter's items are copied into a fresh `replyComments` list. The comment is
     * returned under `jump_data` with `RESULT_OK`; otherwise no result is set.
     */
    override fun finish() {
        val adapter = presenter?.getReplyAdapter()
        val comment = presenter?.getCurrentComment()
        if (comment != null) {
            adapter?.run {
                comment.replyComments = ArrayList()
                comment.replyComments?.addAll(data)
                val result = Intent()
                result.putExtra("jump_data", comment)
                setResult(Activity.RESULT_OK,result)
            }
        }
        super.finish()
    }
}
