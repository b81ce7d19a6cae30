/*
 * Shows one circle's details: a header with the cover, icon, name, member count, description and a
 * join button, above a list of posts whose adapter and data belong to the presenter. The flow
 * starts in start(), which stores the circle id as an extra; initAdapter passes that id to the
 * presenter and asks for page data, and the presenter answers through showCircle, showDynamics and
 * updateFollow. Scrolling the post list drives the video helper and slides the floating button in
 * and out. The app bar offset fades the toolbar in, and a LevelHolder event with level 0 triggers
 * a full refresh.
 */
package com.evritec.orangerabbitplanet.mvp.ui.circle

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.evritec.component.core.model.entity.DynamicCircle
import com.evritec.component.core.model.entity.DynamicItem
import com.evritec.component.core.model.entity.PageBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.ActivityCircleDetailsBinding
import com.evritec.orangerabbitplanet.mvp.widget.player.ScrollCalculatorHelper
import app.bean.LevelHolder
import app.common.image.GlideImageLoader
import app.common.toast.ToastUtil
import app.device.DensityUtil
import app.presenter.CirclePostPresenter
import app.view.DynamicView
import kotlinx.android.synthetic.main.activity_circle_details.*
import org.simple.eventbus.Subscriber
import kotlin.math.abs

class CircleDetailsActivity : BaseActivity<ActivityCircleDetailsBinding, CirclePostPresenter>(), DynamicView {

    /**
     * Vertical layout manager of the post list, set in initRefreshLayout; while it is still null,
     * updateScroll returns at once.
     */
    private var layoutManager: LinearLayoutManager? = null

    /**
     * Created in setupListeners, so scroll events before that reach no helper.
     */
    private var scrollHelper: ScrollCalculatorHelper? = null
    /**
     * Kept current by onConfigurationChanged; while true, updateScroll does not pass positions to
     * the video helper.
     */
    private var isLandscape: Boolean = false
    private fun updateScroll() {
        // These are the first and last items that are even partly visible. The count passed on is
        // last minus first, so items 3 to 6 on screen give 3.
        val firstCompletelyVisiblePos = (layoutManager ?: return).findFirstVisibleItemPosition()
        val lastCompletelyVisiblePos = layoutManager!!.findLastVisibleItemPosition()
        if (!isLandscape) {
            scrollHelper?.onScroll(
                recyclerView,
                firstCompletelyVisiblePos,
                lastCompletelyVisiblePos,
                lastCompletelyVisiblePos - firstCompletelyVisiblePos
            )
        }
    }

    companion object {
        fun start(context: Context?,id:Long) {
            val intent = Intent(context, CircleDetailsActivity::class.java)
            // The "jump_id" key must match the one read in initAdapter.
            intent.putExtra("jump_id", id)
            context?.startActivity(intent)
        }

    }

    override fun initAdapter() {
        // A missing extra yields 0. circleId has to be set before getPageData runs, because that
        // request is made for this id.
        presenter?.circleId = intent.getLongExtra("jump_id", 0)
        presenter?.getPageData()
    }

    override fun initBeforeCreate() {
        // Injection runs before creation so that presenter is set by the time initAdapter and
        // initRefreshLayout read it.
        createComponent().inject(this)
    }

    private fun buildDescription(textStr: String): SpannableStringBuilder {
        // 使用 spannableStringBuilder
        val spannableStringBuilder = SpannableStringBuilder("    $textStr")
        // 开头的空格处显示描述图标
        val icon = ImageSpan(this, R.drawable.ic_circle_desc)
        // Four spaces are prepended, and the icon span covers indices 0 to 3, so the icon replaces
        // the first three spaces and the fourth stays as a gap before the text. Exclusive bounds
        // keep text inserted at either edge out of the span.
        spannableStringBuilder.setSpan(icon, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }

    @SuppressLint("SetTextI18n")
    override fun showCircle(circle: DynamicCircle?) {
        // A null circle means loading failed, so the screen closes and shows a toast.
        if (circle == null) {
            finish()
            ToastUtil.showToast("获取失败~")
            return
        }
        // The container is only made visible once circle data has arrived.
        container.visibility = View.VISIBLE

        tv_title.text = circle.name ?: ""
        GlideImageLoader.instance.loadCenterCrop(this, iv_cover, circle.backgroundCover, R.drawable.ic_placeholder_image)
        GlideImageLoader.instance.loadPlaceholderSized(this, iv_head, circle.icon, R.color.white)
        tv_name.text = circle.name ?: ""
        // Counts above 10000 use integer division into units of 万, so 25300 shows "2万", while
        // exactly 10000 still shows "10000".
        val strCount = if (circle.number > 10000) {
            "${circle.number / 10000}万"
        } else {
            "${circle.number}"
        }
        tv_member_info.text = "${strCount}人 加入"
        tv_desc.text = buildDescription(circle.introduction ?: "暂无介绍...")
        // The first call builds the member adapter, and a tap on any avatar opens the description
        // screen in mode 2. Later calls only swap in the new icon list through setNewInstance.
        if (rv_member.adapter == null) {
            rv_member.adapter = MemberAdapter(circle, R.layout.item_member_avatar_square, circle.memberIcons ?: arrayListOf()).apply {
                setOnItemClickListener { _, _, _ ->
                    CircleDscActivity.start(this@CircleDetailsActivity, presenter?.circle, 2)
                }
            }
        } else {
            (rv_member.adapter as BaseQuickAdapter<String, BaseViewHolder>).setNewInstance(circle.memberIcons ?: arrayListOf())
        }

        updateJoinButton(circle)
    }

    override fun resetToolbarTitle() {
        super.resetToolbarTitle()
        // The back icon lives inside the toolbar layout, so its click is wired here to close the
        // screen.
        toolbar.findViewById<View>(R.id.iv_back).setOnClickListener {
            finish()
        }

    }

     /**
      * Sets up a horizontal member row with a transparent divider and the vertical post list
      * backed by the presenter's adapter, then attaches the listeners.
      */
     override fun initRefreshLayout() {
         rv_member.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
         val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL)
         dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_divider_transparent_24_h)!!)
         rv_member?.addItemDecoration(dividerItemDecoration)
         layoutManager = LinearLayoutManager(this)
         recyclerView.layoutManager = layoutManager
         recyclerView.adapter = presenter?.adapter
         setupListeners()
     }

    private fun setupListeners() {
        // The description opens the detail screen in mode 1, and the member title opens it in mode
        // 2, the same mode as an avatar tap.
        tv_desc.setOnClickListener {
            CircleDscActivity.start(this, presenter?.circle, 1)
        }
        tv_mem_title.setOnClickListener {
            CircleDscActivity.start(this, presenter?.circle, 2)
        }

        this.fab.setOnClickListener {
            DynamicCreateActivity.start(this, presenter?.circle)
        }
        // A pull only asks the presenter to reload; showDynamics ends the refresh animation when
        // the data comes back.
        this.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                presenter?.refresh()
            }
        })
        refreshLayout.setOnMultiListener(HeaderMovingListener())
        val screenHeight = CommonUtil.getScreenHeight(this)
        // The helper watches the view with id player within the vertical range from 0 to the
        // screen height.
        scrollHelper = ScrollCalculatorHelper(R.id.player, 0, screenHeight)

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                scrollHelper?.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                updateScroll()
            }
        })
        appbar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            private var offsetRatio = 0f
            private var isExpanded = true
            // Number of collapse pixels that matches 150dp; at this offset the toolbar is fully
            // opaque.
            private val maxOffset = DensityUtil.dpToPx(this@CircleDetailsActivity, 150f)

            override fun onOffsetChanged(layout: AppBarLayout, verticalOffset: Int) {
                // The ratio is |offset| / maxOffset, clamped to 0..1. For example, with maxOffset
                // 450px, an offset of -225 gives 0.5 and an offset of -600 clamps to 1.
                offsetRatio = abs(verticalOffset) * 1.0f / maxOffset
                if (offsetRatio < 0) {
                    offsetRatio = 0f
                } else if (offsetRatio > 1) {
                    offsetRatio = 1f
                }
                // A fully expanded bar gets a transparent toolbar; otherwise the toolbar colour
                // blends from transparent_white toward rgb_255_255_255 by the ratio.
                if (offsetRatio == 0f) {
                    toolbar.setBackgroundColor(ContextCompat.getColor(this@CircleDetailsActivity, R.color.public_transparent))
                } else {
                    toolbar.setBackgroundColor(ColorUtils.blendARGB(ContextCompat.getColor(this@CircleDetailsActivity, R.color.transparent_white),
                            ContextCompat.getColor(this@CircleDetailsActivity, R.color.rgb_255_255_255),
                            offsetRatio))
                }
                tv_title.alpha = offsetRatio
                // Past half collapse, the title appears and the back icon turns dark to stay
                // visible on the lighter toolbar; at or below 0.5 the title is hidden and the icon
                // stays white.
                if (offsetRatio > 0.5) {
                    tv_title.visibility = View.VISIBLE
                    iv_back.imageTintList = ContextCompat.getColorStateList(this@CircleDetailsActivity, R.color.rgb_3F_3F_3F)
                } else {
                    tv_title.visibility = View.GONE
                    iv_back.imageTintList = ContextCompat.getColorStateList(this@CircleDetailsActivity, R.color.rgb_255_255_255)
                }
            }
        })
        this.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Distance in pixels the button slides to the right when it is hidden.
            private val hideOffset = DensityUtil.dpToPx(this@CircleDetailsActivity, 75f).toFloat()
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When scrolling stops, the button returns after 1500 ms. A new drag cancels that
                // pending return, so the button stays hidden while the user touches the list.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> fab.postDelayed(fabHideRunnable, 1500)
                    RecyclerView.SCROLL_STATE_DRAGGING -> fab.removeCallbacks(fabHideRunnable)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // While a slide is running, new scroll events start no other slide. Scrolling up
                // or standing still (dy <= 0) brings the button back, and scrolling down pushes it
                // out by hideOffset.
                if (!isAnimating) {
                    if (dy <= 0) {
                        fab.animate()
                                .translationX(0f)
                                .setDuration(300)
                                .setListener(fabAnimatorListener)
                                .start()
                    } else {
                        fab.animate()
                                .translationX(hideOffset)
                                .setDuration(300)
                                .setListener(fabAnimatorListener)
                                .start()
                    }
                }
            }
        })

    }

    private class HeaderMovingListener : SimpleMultiListener() {
        /**
         * This empty override gives the refresh layout a listener that does nothing when the
         * header moves.
         */
        override fun onHeaderMoving(header: RefreshHeader, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int) {
        }
    }

    /**
     * Handles show and hide animation for the fab (floating action button)
     * to avoid double animation issues
     */
    private var isAnimating: Boolean = false
    /**
     * Every slide of the button uses this listener, so the isAnimating flag follows whichever
     * slide is current; a cancel also clears it, so the next scroll can start a new slide.
     */
    private val fabAnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator?) {
            isAnimating = true
        }

        override fun onAnimationEnd(animator: Animator?) {
            isAnimating = false
        }

        override fun onAnimationCancel(animator: Animator?) {
            isAnimating = false
        }

        override fun onAnimationRepeat(animator: Animator?) {
        }
    }
    /**
     * Posted when scrolling stops and removed on drag and in onDestroy. It slides the button back
     * to its rest position through the same animator listener.
     */
    private var fabHideRunnable = Runnable {
        this@CircleDetailsActivity.fab
                ?.animate()
                ?.translationX(0f)
                ?.setDuration(300)
                ?.setListener(fabAnimatorListener)
                ?.start()
    }

    /**
     * The click listener is replaced on each call, so only the current state's action fires. A
     * joined circle shows a grey "已加入" and asks the presenter to confirm leaving; otherwise an
     * orange "加入" asks the presenter to toggle the follow by id.
     */
    private fun updateJoinButton(circle: DynamicCircle) {
        tv_opt.visibility = View.VISIBLE
        if (circle.joined) {
            tv_opt.text = "已加入"
            tv_opt.setTextColor(Color.parseColor("#ADADAD"))
            tv_opt.backgroundTintList = ContextCompat.getColorStateList(this, R.color.rgb_240_240_240)
            tv_opt.setOnClickListener {
                presenter?.confirmExit(circle)
            }
        } else {
            tv_opt.text = "加入"
            tv_opt.setTextColor(Color.parseColor("#FFFFFF"))
            tv_opt.backgroundTintList = ContextCompat.getColorStateList(this, R.color.orange)
            tv_opt.setOnClickListener {
                presenter?.toggleFollow(circle.id)
            }
        }
    }

    /**
     * This only shows a toast. The join button changes only when showCircle runs again with new
     * circle data.
     */
    override fun updateFollow(isFollowed: Boolean, id: Long) {
        if (isFollowed) {
            ToastUtil.showToast("加入成功")
        } else {
            ToastUtil.showToast("加入失败啦~")
        }
    }

    /**
     * The page data is not read here because posts go through the presenter's adapter; this only
     * stops the refresh indicator.
     */
    override fun showDynamics(bean: PageBean<ArrayList<DynamicItem>>?) {
        refreshLayout.finishRefresh()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape mode turns off the video scroll handling in updateScroll.
        isLandscape = newConfig.orientation === Configuration.ORIENTATION_LANDSCAPE
    }

    override fun onDestroy() {
        // The pending return runnable is removed so it cannot touch the button after the screen is
        // gone.
        fab.removeCallbacks(fabHideRunnable)
        fab.clearAnimation()
        super.onDestroy()
    }

    /**
     * Returns the activity itself as the context of the view.
     */
    override fun getContext(): FragmentActivity = this


    /**
     * Event bus handler. Only level 0 starts autoRefresh, which runs the refresh animation and
     * goes through the same onRefresh path as a manual pull.
     */
    @Subscriber
    fun refreshPage(holder: LevelHolder) {
        if (holder.level == 0) {
            refreshLayout.autoRefresh()
        }
    }

    /**
     * Each item is an icon URL loaded into iv_avatar, with a grey default avatar as the
     * placeholder.
     */
    private class MemberAdapter(private val circle: DynamicCircle?, layoutRes: Int, data: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(layoutRes, data) {
        override fun convert(holder: BaseViewHolder, item: String) {
            GlideImageLoader.instance.loadPlaceholderSized(context, holder.getView(R.id.iv_avatar), item, R.drawable.ic_avatar_default_gray)
        }
    }
}
