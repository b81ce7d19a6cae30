/*
 * Shows one page of search results with pull-to-refresh and load-more paging, choosing between two
 * presenter queries by the type of the VpTitleItem passed in through newInstance. setKeyword,
 * pull-to-refresh, retry and onResume all go through refreshList. For an empty keyword it clears
 * the list; otherwise it resets page to 1 and calls loadData. Pages return through showSearchPage
 * into appendPage, which fills the results list the SearchMultiAdapter was built on. Follow and
 * unfollow taps record selectedPosition and call the presenter, and showEmpty and setRefreshing
 * later rewrite that row's relation and clear the index.
 */
package app.home.dynamic2

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseStatusFragment
import app.presenter.SearchPresenter
import app.room.callback.IndexedTextCallback
import app.room.callback.IndexedTextListener
import app.view.SearchView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.evritec.component.commonres.widght.MultipleStatusView
import com.evritec.component.core.model.entity.BaseSearchBean
import com.evritec.component.core.model.entity.HistorySearch
import com.evritec.component.core.model.entity.PageBean
import com.evritec.component.core.model.entity.VpTitleItem
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.IViewState
import com.evritec.orangerabbitplanet.base.LayoutType
import com.evritec.orangerabbitplanet.databinding.FragmentSimpleRefreshListBinding
import com.evritec.orangerabbitplanet.mvp.widget.CustomLoadMoreView
import com.evritec.orangerabbitplanet.mvp.widget.decoration.DefaultDecoration
import home.adapters.SearchMultiAdapter

class SearchResultFragment: BaseStatusFragment<FragmentSimpleRefreshListBinding, SearchPresenter>(), SearchView {

    private var keyword: String? = null
    private var adapter: SearchMultiAdapter? = null
    /**
     * A 1-based page number sent to the presenter; it is reset to 1 by refreshes and incremented
     * by the load-more listener.
     */
    private var page = 1
    /**
     * The adapter index of the row whose follow state was last queried; -1 means no row is
     * pending.
     */
    private var selectedPosition = -1
    /**
     * The adapter is constructed on this exact list, so appendPage changes it in place and then
     * notifies the adapter.
     */
    private val results = ArrayList<BaseSearchBean>()


    override fun getLayoutType(): LayoutType = LayoutType.Search

    override fun showRecommendList(list: ArrayList<BaseSearchBean>?) {
        //do nothing
    }

    override fun showSearchResult(list: ArrayList<BaseSearchBean>) {
        TODO("Not yet implemented")
    }

    override fun showSearchPage(bean: PageBean<ArrayList<BaseSearchBean>>?) {
        bean ?: return
        // Every record is tagged with searchType 0 before it is appended; onEach returns the same
        // list.
        val list = bean.records.onEach { it.searchType = 0 }
        appendPage(bean, list)
    }

    private fun appendPage(bean: PageBean<ArrayList<BaseSearchBean>>, list: ArrayList<BaseSearchBean>) {
        // A current value of 1 means a fresh query, so old rows are dropped and later pages are
        // appended. For example, with pages = 3, current = 3 takes the end branch and turns
        // load-more off, while current = 2 keeps it on and completes the pending load.
        if (bean.current == 1) {
            results.clear()
        }
        results.addAll(list)
        if (bean.current >= bean.pages) {
            adapter?.loadMoreModule?.also { loadMoreModule-> loadMoreModule.loadMoreEnd() }
            adapter?.loadMoreModule?.also { loadMoreModule -> loadMoreModule.isEnableLoadMore = false }
        } else {
            adapter?.loadMoreModule?.also { loadMoreModule-> loadMoreModule.isEnableLoadMore = true }
            adapter?.loadMoreModule?.also { loadMoreModule-> loadMoreModule.loadMoreComplete() }
        }
        adapter?.notifyDataSetChanged()
        // Emptiness is judged from this fragment's page counter and this batch alone: an empty
        // first page shows the empty state, while an empty later page keeps the content state.
        if (page == 1 && list.isEmpty()) {
            showPageState(IViewState.PageState.Empty)
        } else {
            showPageState(IViewState.PageState.Content)
        }
    }
    override fun loadData(){
        // Types 1 and 2 pick different presenter queries. Any other type, or a titleItem that is
        // still null because initData has not run, loads nothing, and a null keyword is sent as
        // "".
        when(mPresenter?.titleItem?.type){
            1 -> mPresenter?.loadPagedResults(keyword ?: "", page)
            2-> mPresenter?.searchItems(keyword ?: "", page)
        }
    }
    override fun showSearchHistory(list: ArrayList<HistorySearch>?) {
        //do nothing
    }

    fun refreshList(){
        // With no keyword nothing is requested: the list is emptied in place, the content state is
        // shown and any running refresh spinner is stopped.
        if(TextUtils.isEmpty(keyword)){
            adapter?.data?.clear()
            adapter?.notifyDataSetChanged()
            showPageState(IViewState.PageState.Content)
            view?.findViewById<SwipeRefreshLayout>(R.id.refresh)?.isRefreshing = false
        } else {
            page =1
            loadData()
        }
    }

    /**
     * The host pushes a new query through this method; every call reloads, so repeating the same
     * keyword fetches page 1 again.
     */
    fun setKeyword(value :String?){
        keyword = value
        refreshList()


    }

    override fun createStatusView(): MultipleStatusView {
        return view!!.findViewById(R.id.multipleStatusView)
    }


    /**
     * Only a true argument acts: the row at selectedPosition gets relation 1 and is rebound
     * through setData, then the pending index goes back to -1.
     */
    override fun showEmpty(isEmpty: Boolean) {
        if (!isEmpty) {
            return
        }
        if (adapter != null) {
            val searchBean = adapter!!.data[selectedPosition]
            searchBean.relation = 1
            adapter!!.setData(selectedPosition, searchBean)

            selectedPosition = -1
        }
    }

    /**
     * Counterpart of showEmpty: a true argument sets relation 0 on the pending row, rebinds it and
     * clears the index.
     */
    override fun setRefreshing(isRefreshing: Boolean) {
        if (!isRefreshing) {
            return
        }
        if (adapter != null) {
            val searchBean = adapter!!.data[selectedPosition]
            searchBean.relation = 0
            adapter!!.setData(selectedPosition, searchBean)
            selectedPosition = -1
        }
    }

    override fun getEmptyHint(): String {
        return "没有你想要的搜索结果\n搜搜其它内容吧"
    }

    /**
     * Stops both the page loading indicator and the pull-to-refresh spinner, whichever of them
     * started the request.
     */
    override fun hideLoading() {
        hidePageLoading()
        view?.findViewById<SwipeRefreshLayout>(R.id.refresh)?.isRefreshing = false

    }


    override fun initData() {
        // titleItem must be set before refreshList so that loadData can choose a query; it reads
        // the same "jump_data" key that newInstance writes.
        mPresenter?.titleItem = arguments?.getSerializable("jump_data") as VpTitleItem?
        refreshList()
    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    override fun initListener() {
        view!!.findViewById<SwipeRefreshLayout>(R.id.refresh).setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                page = 1
                refreshList()
            }

        })
        // These null-checked calls do nothing while adapter is still null, so load-more and follow
        // handling depend on initRecyclerView having run first.
        adapter?.loadMoreModule?.loadMoreView = CustomLoadMoreView()
        adapter?.loadMoreModule?.setOnLoadMoreListener (object : OnLoadMoreListener{
            override fun onLoadMore() {
                // Requests the next page for the current keyword; appendPage then appends it
                // because the returned current is above 1.
                page ++
                loadData()
            }

        })
        // The row index is kept so that a later showEmpty or setRefreshing call knows which row to
        // update; the presenter receives only the item id.
        adapter?.getSearchProvider()?.setFollowListener(object :IndexedTextCallback{
            override fun accept(position: Int, id: String) {
                selectedPosition = position
                mPresenter?.checkStatus(id )

            }

        })
        adapter?.getSearchProvider()?.setUnfollowListener(object : IndexedTextListener{
            override fun onItemChosen(position: Int, id: String) {
                selectedPosition = position
                mPresenter?.checkFollowing(id)
            }

        })
    }

    override fun initRecyclerView() {
        adapter = SearchMultiAdapter(results)
        view!!.findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.recycler).addItemDecoration(DefaultDecoration(context))
        view!!.findViewById<RecyclerView>(R.id.recycler).setAdapter(adapter)
    }

    override fun shouldShowLoadingFirst(): Boolean {
        return false
    }

    override fun showProgress(b: Boolean) {

    }

    /**
     * Every resume reloads page 1, or clears the list when no keyword is set, so any later pages
     * already loaded are replaced.
     */
    override fun onResume() {
        super.onResume()
        refreshList()

    }

    fun showPageState(state: IViewState.PageState) {
        showState(state)
    }

    override fun onRetry() {
        refreshList()
    }

    override fun showError(e: Throwable) {
        super.showError(e)
        // After the base error handling, the content state is forced so the current list stays
        // visible rather than a loading or empty view.
        showPageState(IViewState.PageState.Content)
    }

    /**
     * 返回是否需要懒加载
     *
     * @return 是否需要懒加载
     */
    override fun needLazyInitPage(): Boolean {
       return false
    }

    /**
     * 是否可用状态栏配置
     *
     * @return 状态栏配置开关
     */
    override fun isImmersionBarEnabled(): Boolean {
        return false
    }

    companion object {
        /**
         * 获取当前类对象
         */
        fun newInstance(titleItem: VpTitleItem): SearchResultFragment {
            val bundle = Bundle()
            bundle.putSerializable("jump_data", titleItem)
            val fragment = SearchResultFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
