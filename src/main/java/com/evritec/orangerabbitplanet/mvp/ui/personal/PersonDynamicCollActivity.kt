/*
 * Lists the user's collected dynamics. The presenter owns the list's adapter and layout manager,
 * loads and refreshes pages, and collects items. The pull-to-refresh spinner is shown on first
 * load and hidden when a page arrives. Scroll events pass the visible range to
 * ScrollCalculatorHelper for the player view. Event-bus subscribers start collecting an item or
 * play a full-screen animation. Video is paused in onPause, and the adapter's SVGA animations are
 * restarted in onResume.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.evritec.component.core.model.entity.DynamicItem
import com.evritec.component.core.model.entity.PageBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.ActivityPersonDynamicCollectionBinding
import com.evritec.orangerabbitplanet.mvp.widget.player.ScrollCalculatorHelper
import app.bean.DynamicHolder
import app.bean.EmptyMarker
import app.common.session.playLottie
import app.presenter.DynamicCollectPresenter
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.jess.arms.integration.AppManager
import g.o0.b.f.view.home.DynamicView
import kotlinx.android.synthetic.main.activity_person_dynamic_collection.*
import org.simple.eventbus.Subscriber

class PersonDynamicCollActivity : BaseActivity<ActivityPersonDynamicCollectionBinding, DynamicCollectPresenter>(),
    DynamicView {
    private var scrollHelper: ScrollCalculatorHelper? = null


    override fun initBeforeCreate() {
        createComponent().inject(this)
    }

    override fun getTitleStyle(): TitleStyle? {
        return TitleStyle.Lighter
    }

    override fun initAdapter() {
        super.initAdapter()
        // Shows the spinner by hand because the first page is requested directly, not by a pull
        // gesture.
        refresh?.isRefreshing = true
        presenter?.getPageData()
    }

    override fun initEvents() {
        refresh.setOnRefreshListener { presenter?.refreshPage() }
        // Built with the player view id, 0 and the screen height.
        scrollHelper = ScrollCalculatorHelper(R.id.player, 0, CommonUtil.getScreenHeight(this))
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var firstVisible = 0
            var lastVisible = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (scrollHelper != null) {
                    scrollHelper!!.onScrollStateChanged(recyclerView, newState)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The manager lives on the presenter and is set in initRefreshLayout; if it is
                // null, the scroll update is skipped.
                val manager = presenter?.linearLayoutManager
                if (manager != null) {
                    firstVisible = manager.findFirstVisibleItemPosition()
                    lastVisible = manager.findLastVisibleItemPosition()
                    if (scrollHelper != null) {
                        // The last argument is the visible span: first 2 and last 5 give 3.
                        scrollHelper!!.onScroll(recyclerView, firstVisible, lastVisible, lastVisible - firstVisible)
                    }
                }
            }
        })
    }

    /**
     * Receives DynamicHolder events from the event bus; events whose dynamicItem is null are
     * dropped.
     */
    @Subscriber
    fun dataChange(dynamicHolder: DynamicHolder) {
        val item = dynamicHolder.dynamicItem
        if (item != null) {
            presenter?.collectItem(item)
        }
    }
    @Subscriber
    fun dyColl(emptyMarker: EmptyMarker) {
        val manager = AppManager.getAppManager()
        // Plays only while this screen is the top activity, so an instance below another screen
        // stays still.
        if (manager.topActivity is PersonDynamicCollActivity) playLottie(
            anim_collection,
            "dy_collection_all_screen.json"
        )
    }
    override fun resetToolbarTitle() {
        super.resetToolbarTitle()
        titleTv.text = "动态收藏"
        toolbar.findViewById<View>(R.id.tv_back).setOnClickListener {
           finish()
        }

    }
    override fun initRefreshLayout() {
        super.initRefreshLayout()
        // Created before the adapter is attached, so onScrolled can read it from the presenter.
        presenter?.linearLayoutManager = LinearLayoutManager(this)
        recycler.layoutManager=presenter?.linearLayoutManager
        recycler.adapter=presenter?.getAdapter()
    }

    /**
     * Only hides the spinner, even for a null page; the list contents are handled by the
     * presenter's adapter.
     */
    override fun showDynamicPage(bean: PageBean<ArrayList<DynamicItem>>?) {
        refresh?.isRefreshing=false
    }

    override fun onPause() {
        super.onPause()
        // Pauses playback through GSYVideoManager's shared manager when the screen leaves the
        // foreground.
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter?.getAdapter()?.startSvgaAnimations()
    }

    override fun getDelayDismissTime(): Long {
      return 0
    }

    override fun getContext(): FragmentActivity {
        return this
    }

    companion object {
        /**
         * Starts the screen with no extras.
         */
        fun start(context: Context?) {
            val intent = Intent(context, PersonDynamicCollActivity::class.java)
            context?.startActivity(intent)
        }
    }


}
