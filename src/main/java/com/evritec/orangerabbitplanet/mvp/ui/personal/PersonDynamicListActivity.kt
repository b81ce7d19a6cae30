/*
 * Shows a user's list of dynamic posts with pull-to-refresh and auto-playing videos while
 * scrolling. When the shown user is the logged-in user, it also shows a create button and a
 * new-message notice. The presenter owns the user id, layout manager and adapter, and the activity
 * wires them into the views. initIntentData must run before initRefreshLayout, because the latter
 * compares presenter.userId to decide whether the button and notice are shown. Event bus
 * subscribers add newly created posts, play the collection animation and update the unread count.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.evritec.component.core.model.entity.DynamicItem
import com.evritec.component.core.model.entity.PageBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.ActivityPersonDynamicListBinding
import com.evritec.orangerabbitplanet.mvp.ui.circle.DynamicCreateActivity
import com.evritec.orangerabbitplanet.mvp.ui.circle.DynamicMessageActivity
import com.evritec.orangerabbitplanet.mvp.widget.player.ScrollCalculatorHelper

import app.presenter.HomeDynamicPresenter
import app.common.session.formatCount
import app.common.session.playLottie
import app.common.util.GiftEffectPlayer
import app.bean.DynamicHolder
import app.bean.EmptyMarker
import app.bean.IntHolder
import app.device.DensityUtil
import app.main.MainApplication
import g.o0.b.f.view.home.DynamicView
import androidx.fragment.app.FragmentActivity
import com.jess.arms.integration.AppManager
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.shuyu.gsyvideoplayer.GSYVideoManager

import java.util.ArrayList

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class PersonDynamicListActivity : BaseActivity<ActivityPersonDynamicListBinding, HomeDynamicPresenter>(), DynamicView {
    private var scrollCalculator: ScrollCalculatorHelper? = null

    /**
     * Set true from animation start until end or cancel, so onScrolled does not launch a new slide
     * while one is still running.
     */
    private var fabAnimating = false
    private val fabAnimatorListener: Animator.AnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationCancel(animator: Animator) {
            fabAnimating = false
        }

        override fun onAnimationEnd(animator: Animator) {
            fabAnimating = false
        }

        override fun onAnimationRepeat(animator: Animator) {}

        override fun onAnimationStart(animator: Animator) {
            fabAnimating = true
        }
    }

    /**
     * Slides the button back to its resting position over 300 ms. The scroll listener posts this
     * 1500 ms after scrolling goes idle and removes it when dragging starts, so the button only
     * returns once the list has stopped for that long.
     */
    private val showFabRunnable = Runnable {
        findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(R.id.fab)
                ?.animate()?.translationX(0f)
                ?.setDuration(300)
                ?.setListener(fabAnimatorListener)?.start()
    }

    override fun initBeforeCreate() {
        createComponent().inject(this)
    }

    override fun initIntentData() {
        // Null when the "jump_id" extra is missing; start() below puts it there.
        presenter?.userId = intent.getStringExtra("jump_id")
    }

    override fun initEvents() {
        findViewById<SwipeRefreshLayout>(R.id.refresh).setOnRefreshListener {
            presenter?.reloadFirstPage()
        }

        // Receives every scroll state change and visible item range from the listener below, which
        // drives video playback while scrolling.
        scrollCalculator = ScrollCalculatorHelper(com.evritec.orangerabbitplanet.spacetime.R.id.player, 0, CommonUtil.getScreenHeight(this))
        findViewById<RecyclerView>(R.id.recycler).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Distance in pixels that the button slides right to hide; for example, 75 dp at
            // density 3 gives 225 px.
            private var translationDistance: Float = DensityUtil.dpToPx(this@PersonDynamicListActivity, 75f).toFloat()
            var firstVisibleItem = 0
            var lastVisibleItem = 0

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only applies to the logged-in user's own list, since initRefreshLayout hides the
                // button for anyone else.
                if (presenter?.userId == app.common.session.userId) {
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> findViewById<FloatingActionButton>(R.id.fab)
                                .postDelayed(showFabRunnable, 1500)
                        RecyclerView.SCROLL_STATE_DRAGGING -> findViewById<FloatingActionButton>(R.id.fab).removeCallbacks(showFabRunnable)
                    }
                }
                scrollCalculator?.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (presenter?.userId == app.common.session.userId) {
                    // Skipped while a slide is running, so the stream of onScrolled calls does not
                    // restart the 300 ms animation on every pixel.
                    if (!fabAnimating) {
                        // 向下滚动时把按钮移出屏幕,其余情况移回
                        if (dy <= 0) {
                            findViewById<FloatingActionButton>(R.id.fab).animate().translationX(0f).setDuration(300).setListener(fabAnimatorListener).start()
                        } else {
                            findViewById<FloatingActionButton>(R.id.fab).animate().translationX(translationDistance).setDuration(300).setListener(fabAnimatorListener).start()
                        }
                    }
                }

                // Null until initRefreshLayout creates it, so early scroll callbacks skip the
                // visible-range update.
                val layoutManager: LinearLayoutManager? = presenter?.layoutManager
                if (layoutManager != null) {
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    // The last argument is the span between the first and last visible positions;
                    // for example, positions 2 to 5 pass 3.
                    scrollCalculator?.onScroll(recyclerView, firstVisibleItem, lastVisibleItem, lastVisibleItem - firstVisibleItem)
                }

            }
        })
        findViewById<FloatingActionButton>(R.id.fab).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                DynamicCreateActivity.start(this@PersonDynamicListActivity, null)
            }

        })
    }

    @Subscriber
    fun dataChange(event: DynamicHolder) {
        val dynamicBean = event.dynamicItem
        if (dynamicBean != null) {
            presenter?.addDynamic(dynamicBean)
        }
    }

    @Subscriber
    fun dyColl(event: EmptyMarker) {

        if (AppManager.getAppManager().getTopActivity() is PersonDynamicListActivity) {
            playLottie(findViewById(R.id.anim_collection), "dy_collection_all_screen.json")
        }
    }

    override fun resetToolbarTitle() {
        super.resetToolbarTitle()
        titleTv.text = "最近动态"
        toolbar.findViewById<View>(com.evritec.orangerabbitplanet.spacetime.R.id.tv_back).setOnClickListener { finish() }
    }

    /**
     * The layout manager is stored on the presenter and the same instance is given to the
     * RecyclerView, so onScrolled reads the positions of the list actually shown.
     */
    override fun initRefreshLayout() {
        super.initRefreshLayout()
        findViewById<TextView>(R.id.tv_new_msg).setOnClickListener {
            startActivity(Intent(this@PersonDynamicListActivity, DynamicMessageActivity::class.java))
        }

        presenter?.layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler).layoutManager = presenter?.layoutManager
        findViewById<RecyclerView>(R.id.recycler).adapter = presenter?.adapter
        if (presenter?.userId == app.common.session.userId) {
            findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(R.id.fab).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.cl_notice).visibility = View.VISIBLE
            // Resets the notice to its empty, collapsed state before any count arrives.
            showPageIndex(0)
        } else {
            findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(R.id.fab).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.cl_notice).visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showPageIndex(num: Int) {
        val layoutParams: ConstraintLayout.LayoutParams = findViewById<TextView>(R.id.tv_new_msg).layoutParams as ConstraintLayout.LayoutParams
        if (num > 0) {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            findViewById<TextView>(R.id.tv_new_msg).text = "${formatCount(num, "+")}条新消息"
            if (!findViewById<SVGAImageView>(R.id.iv_notice).isAnimating) {
                loadSvga(findViewById(R.id.iv_notice), "dy_msg.svga")
            }

        } else {
            layoutParams.width = DensityUtil.dpToPx(this, 33f)
            findViewById<TextView>(R.id.tv_new_msg).text = ""
            resetNoticeIcon(findViewById(R.id.iv_notice))
        }
        findViewById<TextView>(R.id.tv_new_msg).layoutParams = layoutParams
    }

    /**
     * Shows the refresh spinner and asks the presenter for the first page; showDynamicPage hides
     * the spinner again whether or not a page arrived.
     */
    override fun initAdapter() {
        super.initAdapter()

        findViewById<SwipeRefreshLayout>(R.id.refresh)?.isRefreshing = true
        presenter?.getPageData()
    }

    override fun showDynamicPage(bean: PageBean<ArrayList<DynamicItem>>?) {
        findViewById<SwipeRefreshLayout>(R.id.refresh)?.isRefreshing = false
    }

    override fun onPause() {
        super.onPause()
        // Stops all video playback when the screen leaves the foreground.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the unread count and restarts the adapter's SVGA animations each time the
        // screen returns.
        presenter?.fetchCountIfSelf()
        presenter?.adapter?.startSvgaAnimations()
    }

    override fun onDestroy() {
        // Drops a pending show-button runnable so it cannot run after the activity is gone.
        findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(R.id.fab)?.removeCallbacks(showFabRunnable)
        findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(R.id.fab)?.clearAnimation()
        super.onDestroy()
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onMessageNumEvent(num: IntHolder) {
        showPageIndex(num.value)
    }

    override fun getDelayDismissTime(): Long {
        return 0
    }

    companion object {
        // 跳到本页
        fun start(context: Context?, jumpId: String?) {
            val intent = Intent(context, PersonDynamicListActivity::class.java)
            intent.putExtra("jump_id", jumpId)
            context?.startActivity(intent)
        }
    }

    override fun getContext(): FragmentActivity {
        return this
    }

    class SvgaLoadCallback(private val view: SVGAImageView) : SVGAParser.ParseCompletion {
        /**
         * Wraps the decoded animation in a drawable and starts it. loops = 0 repeats it without
         * end, the last frame stays after a stop, and the frames are cleared when the view is
         * detached.
         */
        override fun onComplete(videoItem: SVGAVideoEntity) {
            val drawable = SVGADrawable(videoItem, SVGADynamicEntity())
            view.scaleType = ImageView.ScaleType.CENTER_CROP
            view.loops = 0
            view.clearsAfterStop = false
            view.clearsAfterDetached = true
            view.setImageDrawable(drawable)
            view.startAnimation()
        }

        override fun onError() {

        }
    }

    /**
     * Returns silently if the asset file is missing. Otherwise it decodes asynchronously with the
     * shared parser, initialised with the application context, and SvgaLoadCallback starts
     * playback on completion.
     */
    private fun loadSvga(view: SVGAImageView, name: String) {
        if (!GiftEffectPlayer.getInstance().assetExists(view.context, name)) {
            return
        }
        SVGAParser.shareParser().init(MainApplication.getInstance())
        SVGAParser.shareParser().decodeFromAssets(name, SvgaLoadCallback(view))
    }

    private fun resetNoticeIcon(view: SVGAImageView) {
        // Stops the animation, clearing its frames, before the static notice icon replaces it.
        view.stopAnimation(true)
        view.clearAnimation()
        view.scaleType = ImageView.ScaleType.CENTER_INSIDE
        view.setImageResource(R.drawable.ic_dynamic_notice)
    }

    override fun getTitleStyle(): BaseActivity.TitleStyle {
        return BaseActivity.TitleStyle.Lighter
    }

}
