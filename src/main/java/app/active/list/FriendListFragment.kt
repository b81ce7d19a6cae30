/*
 * Shows one of three friend-related paged lists, chosen by the type of the VpTitleItem passed to
 * newInstance and handed to the presenter in initData. Pull-to-refresh resets pageNum to 1,
 * load-more raises it, and reload restarts at page 1 with a new keyword. All three paths end in
 * fetchByType, which remembers the keyword so that later refresh and load-more calls reuse it. The
 * presenter returns each page through onFriendPageLoaded, which replaces or extends friendList,
 * sets load-more from the page counters and shows the empty view when no rows remain.
 */
package app.active.list

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.evritec.component.commonres.widght.MultipleStatusView
import com.evritec.component.core.model.entity.AllFriendBean
import com.evritec.component.core.model.entity.PageBean
import com.evritec.component.core.model.entity.VpTitleItem
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.IViewState
import com.evritec.orangerabbitplanet.databinding.FragmentFriendListBinding
import app.base.BaseStatusFragment
import app.presenter.FriendListPresenter
import app.ui.adapter.FriendListAdapter
import app.view.FriendCallback
import kotlinx.android.synthetic.main.fragment_friend_list.*

/**
 * 好友相关数据列表碎片
 */
class FriendListFragment :
    BaseStatusFragment<FragmentFriendListBinding, FriendListPresenter>(), FriendCallback {

    // Built in initRecyclerView over friendList, so the adapter and this fragment share one list
    // and an edit only needs notifyDataSetChanged.
    private var adapter: FriendListAdapter? = null
    private val friendList: ArrayList<AllFriendBean> = ArrayList()
    // Page to request next: 1 after a refresh or reload, and one higher after each load-more.
    private var pageNum = 1
    private var emptyView: View? = null
    // Last keyword given to fetchByType, which loadData reuses so refresh and load-more keep the
    // current filter.
    private var currentKeyword: String? = null

    companion object {
        /**
         * 获取某类好友数据列表的新实例
         * @param titleItem 页面参数数据Data
         * @return FriendListFragment
         */
        fun newInstance(titleItem: VpTitleItem): FriendListFragment {
            val args = Bundle()
            args.putSerializable("jump_data", titleItem)
            val fragment = FriendListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 注入 View依赖
     */
    override fun initInject() {
        fragmentComponent.inject(this)
    }

    /**
     * 初始化页面参数
     */
    override fun initData() {
        // Must run before loadData, because fetchByType picks the request from titleItem.type and
        // sends nothing when there is no title item.
        mPresenter?.titleItem = arguments?.getSerializable("jump_data") as VpTitleItem?
        loadData()
    }

    /**
     * 初始化刷新、加载更多事件
     */
    override fun initListener() {
        refresh.setOnRefreshListener {
            pageNum = 1
            loadData()
        }
        // Set through adapter?, so this takes effect only if initRecyclerView has already created
        // the adapter.
        adapter?.loadMoreModule?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                pageNum++
                loadData()
            }
        })
    }

    /**
     * 初始化列表
     */
    override fun initRecyclerView() {
        adapter = FriendListAdapter(friendList)
        recycler?.layoutManager = LinearLayoutManager(context)
        recycler?.adapter = adapter
        super.initRecyclerView()
    }

    /**
     * 初始化列表数据
     */
    override fun loadData() {
        fetchByType(currentKeyword)
    }

    /**
     * 获取多状态控件
     * @return 多状态控件
     */
    override fun createStatusView(): MultipleStatusView? = statusView


    /**
     * 以新关键字从第一页重新加载
     */
    fun reload(keyword: String?) {
        pageNum = 1
        fetchByType(keyword)
    }

    /**
     * 按页面类型请求对应的好友数据
     */
    fun fetchByType(keyword: String?) {
        currentKeyword = keyword
        // Types 0, 1 and 2 select loadFriendSuggestions, loadFriendList or loadFriendRequests. Any
        // other type, a missing title item or a null presenter sends no request.
        when (mPresenter?.titleItem?.type) {
            0 -> mPresenter?.loadFriendSuggestions(pageNum, currentKeyword)
            1 -> mPresenter?.loadFriendList(pageNum, currentKeyword)
            2 -> mPresenter?.loadFriendRequests(pageNum, currentKeyword)
        }
    }

    // Page 1 replaces the list and later pages append to it. With current 2 of pages 5, load-more
    // stays enabled; current 5 of 5 or a null bean ends it. A null bean keeps the existing rows.
    // The refresh spinner is stopped here because hideLoading is empty.
    override fun onFriendPageLoaded(bean: PageBean<ArrayList<AllFriendBean>>?) {
        refresh?.isRefreshing = false
        if (bean?.current == 1) {
            friendList.clear()
        }
        bean?.let {
            friendList.addAll(it.records)
        }
        if (bean != null && bean.current < bean.pages) {
            adapter?.loadMoreModule?.isEnableLoadMore = true
            adapter?.loadMoreModule?.loadMoreComplete()
        } else {
            adapter?.loadMoreModule?.loadMoreEnd()
            adapter?.loadMoreModule?.isEnableLoadMore = false
        }
        if (friendList.isEmpty()) {
            showEmptyView()
        } else {
            adapter?.notifyDataSetChanged()
        }
        showPageState(IViewState.PageState.Content)
    }

    @SuppressLint("SetTextI18n")
    fun showEmptyView() {
        // Inflated once and then reused. Its parent is null, so it stays detached until the
        // adapter takes it as its empty view.
        if (emptyView == null) {
            emptyView = LayoutInflater.from(context)
                .inflate(R.layout.view_empty_list, null)
        }
        emptyView?.apply {
            findViewById<TextView>(com.evritec.component.core.R.id.tv_01).text = "当前暂无数据"
            findViewById<TextView>(com.evritec.component.core.R.id.tv_02).text = ""
            adapter?.setEmptyView(this)
        }
        adapter?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        // SVGA views held by the adapter are released before the base class tears the fragment
        // down.
        adapter?.releaseSvgaViews()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun showPageState(state: IViewState.PageState) {
        showState(state)
    }

    override fun onRetry() {
        loadData()
    }

    // Left empty; onFriendPageLoaded stops the refresh spinner instead.
    override fun hideLoading() {

    }

    /**
     * 是否使用沉浸式
     */
    override fun isImmersionBarEnabled(): Boolean = false

}
