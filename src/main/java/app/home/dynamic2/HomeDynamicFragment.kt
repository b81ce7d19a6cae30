/*
 * Hosts a feed list whose layout manager and adapter are owned by the presenter, and drives inline
 * video autoplay through ScrollCalculatorHelper. The VpTitleItem passed in the arguments goes to
 * the presenter in initData, which then loads the first page. initWidget attaches the layout
 * manager and adapter before initEvents wires up the listeners. Both list scrolling and app bar
 * offset changes feed calculateScroll. EventBus subscribers send changed items to the presenter,
 * and a level-0 broadcast scrolls to the top and refreshes. Video playback is paused and released
 * with the fragment lifecycle through GSYVideoManager.
 */
package app.home.dynamic2

import com.shuyu.gsyvideoplayer.GSYVideoManager
import android.content.res.Configuration
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.bean.DynamicHolder
import app.bean.LevelHolder
import app.home.dynamic.HomeDynamicPresenter
import g.o0.b.f.view.home.DynamicView
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.header.MaterialHeader
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.evritec.component.core.model.entity.DynamicItem
import com.evritec.component.core.model.entity.PageBean
import com.evritec.component.core.model.entity.VpTitleItem
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.FragmentHomeDynamicListBinding
import com.evritec.orangerabbitplanet.mvp.ui.circle.CircleListActivity
import com.evritec.orangerabbitplanet.mvp.ui.main.HomeDynamicSearchActivity
import com.evritec.orangerabbitplanet.mvp.widget.listener.AppBarStateChangeListener
import com.evritec.orangerabbitplanet.mvp.widget.listener.AppBarStateChangeListener.State
import com.evritec.orangerabbitplanet.mvp.widget.player.ScrollCalculatorHelper
import kotlinx.android.synthetic.main.fragment_home_dynamic_list.*
import org.simple.eventbus.Subscriber

/**
 * dynamic vp fragment
 */
class HomeDynamicFragment : BaseFragment<FragmentHomeDynamicListBinding, HomeDynamicPresenter>(),
    DynamicView {

    /**
     * This is set only by the app bar listener's onStateChanged and stays null until the first
     * callback. refreshOrScrollToTop reads it.
     */
    private var appBarState: State? = null // 折叠属性

    private var scrollHelper: ScrollCalculatorHelper? = null
    /**
     * This is updated in onConfigurationChanged. While it is true, calculateScroll skips the
     * helper's onScroll.
     */
    private var landscape = false

    /**
     * This is added to the list only inside initEvents, which runs from initWidget. Setting it
     * after that has no effect.
     */
    private var extraScrollListener: RecyclerView.OnScrollListener? = null

    override fun showPageIndex(pageIndex: Int) {
        super.showPageIndex(pageIndex)
    }


    /**
     * Events with a null dynamicItem are ignored; others are passed to the presenter's
     * displayItem.
     */
    @Subscriber
    fun dataChange(holder: DynamicHolder) {
        val dynamicItem: DynamicItem? = holder.dynamicItem
        if (dynamicItem != null) {
            mPresenter?.displayItem(dynamicItem)
        }
    }

    companion object Factory {
        /**
         * The title item is stored under "jump_data", the same key initData reads back.
         */
        fun newInstance(titleItem: VpTitleItem): HomeDynamicFragment {
            val fragment = HomeDynamicFragment()
            val bundle = Bundle()
            bundle.putSerializable("jump_data", titleItem)
            fragment.arguments = bundle
            return fragment
        }
    }



    override fun initData() {
        super.initData()
        //获取上一个界面传递过来的数据
        val arguments = arguments
        if (arguments != null) {
            // The nullable cast turns a missing entry into null rather than failing.
            mPresenter?.titleItem = arguments.getSerializable("jump_data") as VpTitleItem?
        }
        val type = mPresenter?.titleItem?.type
        // Types other than 0 and 1, including null, leave the iv_type image as it is.
        when(type){
            0->iv_type.setImageResource(R.drawable.img_home_dynamic)
            1->iv_type.setImageResource(R.drawable.img_home_dynamic_cycle)
        }
        //设置数据
        mPresenter?.getPageData()
    }

    fun initEvents() {
        iv_enter.setOnClickListener {
            jumpAc(CircleListActivity::class.java, null)
        }
        input_edt.setOnClickListener {
            jumpAc(HomeDynamicSearchActivity::class.java, null)
        }
        refreshLayout.setOnRefreshListener {
            mPresenter?.refresh()
        }
        val screenHeight = CommonUtil.getScreenHeight(context)
        // The helper looks for the view with id player and is given a band from 0 to the screen
        // height.
        scrollHelper = ScrollCalculatorHelper(com.evritec.orangerabbitplanet.spacetime.R.id.player, 0, screenHeight)

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                scrollHelper?.onScrollStateChanged(recyclerView,newState)
            }
            override fun onScrolled(
                recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                calculateScroll();
            }
        })
        // Offset changes of the app bar move the rows on screen, so the autoplay calculation also
        // runs here.
        app_bar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onMyOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                calculateScroll()
            }

            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State) {
                appBarState = state
            }
        })
        // Listeners run in the order they were added, so this one is called after the autoplay
        // listener.
        extraScrollListener?.let { recyclerView.addOnScrollListener(it) }
    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }


    override fun initWidget() {
        super.initWidget()
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setRefreshHeader(MaterialHeader(context).setColorSchemeResources(R.color.colorPrimary))
        // The presenter keeps this instance, so calculateScroll reads positions from the same
        // manager the list uses.
        mPresenter?.layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager =mPresenter?.layoutManager
        recyclerView.adapter = mPresenter?.adapter
        initEvents()
    }




    override fun getContext(): FragmentActivity? {
        return activity
    }

    override fun needLazyInitPage(): Boolean {
        return true;
    }

    override fun isImmersionBarEnabled()=false



    //======================================展示内容================================//

    override fun showDynamicPage(bean: PageBean<ArrayList<DynamicItem>>?) {
        // This only ends the pull-to-refresh animation; the rows themselves come through the
        // presenter's adapter.
        refreshLayout.finishRefresh()
    }


    private fun calculateScroll() {
        // This returns early if called before initWidget has created the layout manager.
        val layoutManager = mPresenter?.layoutManager ?: return
        val firstVisibleItemPosition: Int =
            layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition: Int =
            layoutManager.findLastVisibleItemPosition()
        if (!landscape) {
            // The fourth argument is one less than the number of visible rows. For example,
            // positions 3..6 give 3.
            scrollHelper?.onScroll(
                recyclerView,
                firstVisibleItemPosition,
                lastVisibleItemPosition,
                lastVisibleItemPosition - firstVisibleItemPosition
            )
        }
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        landscape = newConfig.orientation === Configuration.ORIENTATION_LANDSCAPE
    }

    override fun onDestroy() {
        super.onDestroy()
        // GSYVideoManager is released globally, not only for this list.
        GSYVideoManager.releaseAllVideos()

    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        mPresenter?.adapter?.startSvgaAnimations()
    }


    // 广播刷新
    @Subscriber
    fun refreshPage(holder: LevelHolder) {
        //刷新数据
        if (holder.level == 0) {
            // Only level 0 is handled. The list jumps to the top before autoRefresh starts.
            recyclerView.scrollToPosition(0)
            refreshLayout.autoRefresh()
        }
    }

    fun refreshOrScrollToTop() {
        // When the app bar is expanded, the page refreshes. Otherwise it only scrolls to the top
        // and expands the bar with animation. A second call refreshes once the listener has
        // reported EXPANDED.
        if (appBarState == State.EXPANDED) {
            refreshLayout.autoRefresh()
        } else {
            recyclerView.scrollToPosition(0)
            app_bar.setExpanded(true, true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Call this before initWidget runs, because the listener is attached only in initEvents.
     */
    fun setExtraScrollListener(extraScrollListener: RecyclerView.OnScrollListener) {
        this.extraScrollListener = extraScrollListener
    }



}
