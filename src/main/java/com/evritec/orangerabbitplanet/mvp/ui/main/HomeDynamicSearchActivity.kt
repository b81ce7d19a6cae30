/*
 * Runs a search screen for circles and dynamic posts. While the input is empty it shows the
 * search-history panel; once a keyword is submitted it swaps to the refresh layout and asks the
 * presenter for matching circles and one page of dynamic items. Presenter callbacks
 * (showSearchHistory, showCircleList, showDynamicPage, showFollowState, showProgress) bind the
 * results into three RecyclerView adapters built in initRefreshLayout. The trimmed keyword and the
 * page counter are shared state: text changes set keyword, refreshList resets page to 1, load-more
 * increments it, and loadSearchData reads both. Load-more and the scroll listener are attached in
 * initEvents, so they only take effect if dynamicAdapter already exists when initEvents runs.
 */
package com.evritec.orangerabbitplanet.mvp.ui.main

import com.jess.arms.integration.AppManager
import com.shuyu.gsyvideoplayer.GSYVideoManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.OnClick
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.evritec.component.commonres.widght.MultipleStatusView
import com.evritec.component.core.R as CoreR
import com.evritec.component.core.model.entity.DynamicCircle
import com.evritec.component.core.model.entity.DynamicItem
import com.evritec.component.core.model.entity.HistorySearch
import com.evritec.component.core.model.entity.PageBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.base.LayoutType
import com.evritec.orangerabbitplanet.databinding.ActivityDynamicSearchBinding
import com.evritec.orangerabbitplanet.mvp.ui.adapter.home.HomeDynamicAdapter
import com.evritec.orangerabbitplanet.mvp.ui.circle.CircleDetailsActivity
import com.evritec.orangerabbitplanet.mvp.ui.main.fragment.RecyclerItemNormalHolder
import com.evritec.orangerabbitplanet.mvp.widget.CustomLoadMoreView
import com.evritec.orangerabbitplanet.mvp.widget.player.ScrollCalculatorHelper
import com.evritec.orangerabbitplanet.spacetime.R as SpacetimeR
import app.base.BaseStatusActivity
import app.bean.DynamicHolder
import app.bean.EmptyMarker
import app.bean.LevelHolder
import app.common.session.playLottie
import app.common.toast.ToastUtil
import app.home.dynamic.SearchPresenter
import app.home.dynamic2.DynamicListUpdater
import g.o0.b.f.view.home.DynamicListView
import home.adapters.CircleSearchAdapter
import home.adapters.HistorySearchAdapter
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * description:搜索动态页面
 */
class HomeDynamicSearchActivity : BaseStatusActivity<ActivityDynamicSearchBinding, SearchPresenter>(),
        DynamicListView, View.OnClickListener {

    /**
     * Input text trimmed at both ends, rewritten on every text change; search and refreshList
     * treat null or empty as no query.
     */
    private var keyword: String? = null
    private var circleAdapter: CircleSearchAdapter? = null
    private var dynamicAdapter: HomeDynamicAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var emptyView: View? = null
    /**
     * One-based page of dynamic results: refreshList sets it to 1, load-more increments it before
     * loading, and bindDynamicPage reads it to decide on the empty view.
     */
    private var page = 1
    /**
     * Adapter position of the circle whose join button was last tapped, or -1 for none;
     * showFollowState marks that row joined only if it is still within the data bounds.
     */
    private var circlePosition = -1

    /**
     * The list HomeDynamicAdapter is constructed with; bindDynamicPage clears or appends to it and
     * then notifies the adapter.
     */
    private var dynamicItems: ArrayList<DynamicItem> = ArrayList()

    override fun createStatusView(): MultipleStatusView = findViewById(R.id.statusView)

    /**
     * A null or empty list disables the clear label and shows the placeholder text; otherwise the
     * label is enabled. The list reaches the history adapter only when rv_history's adapter is a
     * HistorySearchAdapter, as initRefreshLayout sets up.
     */
    override fun showSearchHistory(list: ArrayList<HistorySearch>?) {
        if (list == null || list.isEmpty()) {
            findViewById<TextView>(R.id.tv_history_clear).apply {
                text = "没有历史搜索"
                isEnabled = false
            }
        } else {
            findViewById<TextView>(R.id.tv_history_clear).apply {
                text = "清除全部"
                isEnabled = true
            }
        }
        findViewById<RecyclerView>(R.id.rv_history).adapter?.let {
            if (it is HistorySearchAdapter) it.setNewInstance(list)
        }
    }

    override fun getLayoutType(): LayoutType = LayoutType.Search

    override fun getToolbar(): View = findViewById<Toolbar>(R.id.toolbar)


    override fun initBeforeCreate() {
        createComponent().inject(this)
    }

    /**
     * Starts in history mode with results hidden, focuses the input and opens the keyboard 150 ms
     * later.
     */
    override fun initRefreshLayout() {
        super.initRefreshLayout()
        findViewById<ConstraintLayout>(R.id.cl_history).visibility = View.VISIBLE
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.GONE
        findViewById<AppCompatEditText>(R.id.input_edt).apply {
            requestFocus()
            postDelayed({ toggleKeyboard() }, 150)
        }
        findViewById<RecyclerView>(R.id.rv_cycle).apply {
            layoutManager = LinearLayoutManager(this@HomeDynamicSearchActivity)
            // For joined circles the action button opens the circle details; otherwise it records
            // the row position and asks the presenter to join, with the outcome arriving in
            // showFollowState. Tapping the whole row always opens details.
            circleAdapter = object : CircleSearchAdapter() {
                override fun convert(holder: BaseViewHolder, item: DynamicCircle) {
                    super.convert(holder, item)
                    if (item.joined) {
                        holder.getView<TextView>(SpacetimeR.id.tv_opt).setOnClickListener {
                            CircleDetailsActivity.start(context, item.id)
                        }
                    } else {
                        holder.getView<TextView>(SpacetimeR.id.tv_opt).setOnClickListener {
                            circlePosition = holder.adapterPosition
                            presenter?.updateDynamicStatus(item.id)
                        }
                    }
                    holder.itemView.setOnClickListener {
                        CircleDetailsActivity.start(context, item.id)
                    }
                }

            }
            adapter = circleAdapter
        }
        // Kept in a field rather than local because onScrolled and refreshDynamicItem query its
        // visible range.
        layoutManager = LinearLayoutManager(this@HomeDynamicSearchActivity)
        findViewById<RecyclerView>(R.id.rv_dynamic).apply {
            layoutManager = this@HomeDynamicSearchActivity.layoutManager
            val itemDecoration = DividerItemDecoration(this@HomeDynamicSearchActivity, DividerItemDecoration.VERTICAL)
            // The divider is added only if the drawable resolves; with a null drawable the list
            // has no decoration.
            ContextCompat.getDrawable(this@HomeDynamicSearchActivity, R.drawable.shape_divider_line_gray)?.let {
                itemDecoration.setDrawable(it)
                addItemDecoration(itemDecoration)
            }
            dynamicAdapter = object : HomeDynamicAdapter(dynamicItems) {
                override fun convert(holder: RecyclerItemNormalHolder, item: DynamicItem) {
                    super.convert(holder, item)
                }
            }
            adapter = dynamicAdapter
        }
        findViewById<RecyclerView>(R.id.rv_history).apply {
            layoutManager = LinearLayoutManager(this@HomeDynamicSearchActivity)
            adapter = object : HistorySearchAdapter() {
                override fun convert(holder: BaseViewHolder, item: HistorySearch) {
                    super.convert(holder, item)
                    // Deleting an entry goes through the presenter; the refreshed list is expected
                    // back via showSearchHistory.
                    holder.getView<View>(SpacetimeR.id.iv_clear).setOnClickListener {
                        presenter?.deleteHistory(item)
                    }
                    // Setting the text fires onTextChanged, which updates keyword before search()
                    // reads it. A null keyword becomes "", which drops the screen back to history
                    // mode and makes search() do nothing.
                    holder.getView<View>(CoreR.id.tv_content).setOnClickListener {
                        this@HomeDynamicSearchActivity.findViewById<AppCompatEditText>(R.id.input_edt).apply {
                            setText(item.keyword ?: "")
                        }
                        this@HomeDynamicSearchActivity.findViewById<AppCompatEditText>(R.id.input_edt).apply {
                            setSelection((item.keyword ?: "").length)
                        }
                        search()
                    }
                }

            }
        }
        // Fills the history panel on first display.
        presenter?.loadHistory()
    }

    override fun initEvents() {
        findViewById<AppCompatEditText>(R.id.input_edt).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Trims characters with code <= space from both ends by hand. Example: "  cat " gives
            // start 2, end 4, keyword "cat". For "   " start runs to 3 past end 2, giving an empty
            // keyword. The clear icon and history switch below test the raw text, so "   " still
            // shows the icon.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val str = s.toString()
                var start = 0
                var end = str.length - 1
                var leftTag = true
                while (start <= end) {
                    val c = if (leftTag) str[start] else str[end]
                    val isEmpty = c.toInt() <= ' '.toInt()
                    if (leftTag) {
                        if (isEmpty) start++ else leftTag = false
                    } else {
                        if (isEmpty) end-- else break
                    }
                }
                keyword = str.subSequence(start, end + 1).toString()
                findViewById<ImageView>(R.id.clear_img).visibility = if (TextUtils.isEmpty(s)) View.GONE else View.VISIBLE
                // Empty raw text returns to history mode: both result adapters are emptied and
                // history is reloaded.
                if (TextUtils.isEmpty(s)) {
                    findViewById<ConstraintLayout>(R.id.cl_history).visibility = View.VISIBLE
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.GONE
                    circleAdapter?.data?.clear()
                    circleAdapter?.notifyDataSetChanged()
                    dynamicAdapter?.data?.clear()
                    dynamicAdapter?.notifyDataSetChanged()
                    presenter?.loadHistory()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // Returning false leaves the editor action to the default handling after search() runs.
        findViewById<AppCompatEditText>(R.id.input_edt).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            return@setOnEditorActionListener false
        }

        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            refreshList()
        }

        // Each load-more request advances page and requests both circles and items for the current
        // keyword.
        dynamicAdapter?.loadMoreModule?.apply {
            loadMoreView = CustomLoadMoreView()
            setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore() {
                    page = page + 1
                    loadSearchData()
                }
            })
        }
        // Shows the default loading indicator before asking the presenter to act on the history.
        findViewById<TextView>(R.id.tv_history_clear).setOnClickListener {
            showDefaultLoading()
            presenter?.loadSearchState()
        }

        // Video autoplay helper, tracking the player view id across a vertical range from 0 to the
        // screen height.
        val height = CommonUtil.getScreenHeight(this);
        scrollHelper = ScrollCalculatorHelper(SpacetimeR.id.player, 0, height)
        findViewById<RecyclerView>(R.id.rv_dynamic).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                scrollHelper?.onScrollStateChanged(recyclerView, newState)
            }

            var a = 0
            var b = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                layoutManager?.let {
                    // Passes the first and last visible positions plus their difference, e.g.
                    // first 3 and last 6 give a count of 3, not 4.
                    a = it.findFirstVisibleItemPosition()
                    b = it.findLastVisibleItemPosition()
                    scrollHelper?.onScroll(recyclerView, a, b, b - a)
                }
            }
        })
    }

    /**
     * Created in initEvents; the scroll callbacks use safe calls, so it may be null before then.
     */
    private var scrollHelper: ScrollCalculatorHelper? = null

    /**
     * With no keyword, clears results and stops the refresh spinner without any request; otherwise
     * restarts from page 1.
     */
    fun refreshList() {
        if (TextUtils.isEmpty(keyword)) {
            dynamicAdapter?.data?.clear()
            dynamicAdapter?.notifyDataSetChanged()
            findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
            return
        }
        page = 1
        loadSearchData()
    }

    /**
     * Ignored for an empty keyword; otherwise switches to the results panel, expands the app bar,
     * scrolls the list to the top and reloads from page 1.
     */
    fun search() {
        if (!keyword.isNullOrEmpty()) {
            findViewById<ConstraintLayout>(R.id.cl_history).visibility = View.GONE
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.VISIBLE
            findViewById<AppBarLayout>(R.id.app_bar).setExpanded(true, true)
            findViewById<RecyclerView>(R.id.rv_dynamic).scrollToPosition(0)
            refreshSearch()
        }
    }

    /**
     * Circles are requested again with every page, including load-more pages, while items use the
     * current page.
     */
    fun loadSearchData() {
        presenter?.also {
            it.loadDynamicCircles(keyword)
            it.loadDynamicItems(keyword, page)
        }
    }

    /**
     * The flag picks between the success and failure toast texts.
     */
    override fun showProgress(isClearSuccess: Boolean) {
        ToastUtil.showToast(if (isClearSuccess) "清除成功" else "操作失败")
    }


    /*++++++++++++++++++搜索圈子++++++++++++++++++*/
    override fun showCircleList(dynamicCircles: ArrayList<DynamicCircle>) {
        // The circle section is hidden entirely when no circle matches.
        findViewById<Group>(R.id.group_cycle).visibility =
                if (dynamicCircles.isEmpty()) View.GONE else View.VISIBLE
        circleAdapter?.setNewInstance(dynamicCircles)
    }

    fun refreshSearch() {
        refreshList()
    }

    /*++++++++++++++++++搜索动态++++++++++++++++++*/
    override fun showDynamicPage(bean: PageBean<ArrayList<DynamicItem>>?) {
        // Stops the refresh spinner before the null check, so a failed or empty response still
        // ends the refresh.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
        bean ?: return
        bindDynamicPage(bean)
    }

    /**
     * Page 1 replaces the list, later pages append. Load-more ends once current >= pages, e.g.
     * current 3 of 3; otherwise it is re-enabled and marked complete. The empty view depends on
     * the activity's page, not bean.current.
     */
    fun bindDynamicPage(bean: PageBean<ArrayList<DynamicItem>>) {
        if (bean.current == 1) {
            dynamicItems.clear()
        }
        dynamicItems.addAll(bean.records)

        if (bean.current >= bean.pages) {
            dynamicAdapter?.loadMoreModule?.loadMoreEnd(false)
        } else {
            dynamicAdapter?.loadMoreModule?.isEnableLoadMore = true
            dynamicAdapter?.loadMoreModule?.loadMoreComplete()
        }
        dynamicAdapter?.notifyDataSetChanged()
        if (page == 1 && bean.records.isEmpty()) {
            showEmptyView()
            findViewById<TextView>(R.id.tv_dynamic_title).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_dynamic_title).visibility = View.VISIBLE
        }
    }

    override fun hideLoading() {
        onActionCompleted()
    }

    /**
     * The empty view is inflated once and reused; its image and texts are reset on each call
     * before being handed to the adapter.
     */
    fun showEmptyView() {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_list, null)
        }
        emptyView?.apply {
            findViewById<ImageView>(CoreR.id.iv_top).setImageResource(R.drawable.ic_empty_data_01)
            findViewById<TextView>(R.id.tv_01).text = "没有找到相关结果"
            findViewById<TextView>(R.id.tv_02).text = "搜搜其它内容吧"
            dynamicAdapter?.setEmptyView(this)
        }
        dynamicAdapter?.notifyDataSetChanged()
    }

    @OnClick(R.id.clear_img, R.id.search_btn, R.id.tv_cancel)
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_cancel -> {
                this.finish()
            }
            // An empty trimmed keyword shows a toast instead of searching, so whitespace-only
            // input counts as empty.
            R.id.search_btn -> {
                //执行查询
                if (TextUtils.isEmpty(keyword)) {
                    showToast("请输入搜索关键词")
                    return
                }
                search()
            }
            SpacetimeR.id.clear_img -> {
                // Clearing the text fires onTextChanged's empty branch, which restores history
                // mode.
                findViewById<AppCompatEditText>(R.id.input_edt).setText(null)
            }

        }
    }

    /**
     * Delegates to DynamicListUpdater, giving it the layout manager for the visible range and the
     * backing list.
     */
    fun refreshDynamicItem(dynamicItem: DynamicItem) {
        DynamicListUpdater.updateVisibleItems(layoutManager, dynamicItem, dynamicItems)
    }

    @Subscriber
    fun dataChange(event: DynamicHolder) {
        event.dynamicItem?.let {
            refreshDynamicItem(it)
        }
    }

    @Subscriber
    fun dyColl(event: EmptyMarker) {
        // Plays the collection animation only when this activity is the top one, so a background
        // instance stays still.
        if (AppManager.getAppManager().getTopActivity() is HomeDynamicSearchActivity)
            findViewById<LottieAnimationView>(R.id.anim_collection)?.let { playLottie(it, "dy_collection_all_screen.json") }
    }

    override fun showFollowState(isSuccess: Boolean, circleId: Long) {
        // On success, marks the tapped row joined, posts LevelHolder(0) and opens the circle
        // details; on failure only a toast is shown.
        if (isSuccess) {
            ToastUtil.showToast("加入成功")
            circleAdapter?.apply {
                if (circlePosition != -1 && circlePosition < data.size) {
                    val item = data[circlePosition]
                    item.joined = true
                    notifyItemChanged(circlePosition)
                }
            }
            EventBus.getDefault().post(LevelHolder(0))
            CircleDetailsActivity.start(this, circleId)
        } else {
            ToastUtil.showToast("加入失败啦~")
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses the shared video player whenever the screen leaves the foreground.
        GSYVideoManager.onPause()
    }

    override fun shouldShowLoadingFirst() = false

    override fun isTouchHideKeyboardEnabled(): Boolean {
        return true
    }

    override fun getTitleStyle() = BaseActivity.TitleStyle.Lighter

    override fun isImmersionBarEnabled() = isImmersionEnabled()

    open fun isImmersionEnabled() = true

    override fun onResume() {
        super.onResume()
        // Restarts the adapter's SVGA animations on return to the foreground.
        dynamicAdapter?.startSvgaAnimations()
    }

    override fun onRetry() {}

    override fun getDelayDismissTime() = 0L
}
