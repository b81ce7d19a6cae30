/*
 * Presenter for picking a member to mention, backed by two paged lists: the user's followed
 * accounts and a keyword search of users. Clicking a row in either adapter builds a
 * StationAitMember from the row and passes it to the view's showAitMember. Scrolling to the end of
 * either list triggers load-more, which requests the next page. The nested subscriber classes then
 * fill the shared list, switch load-more on or off and advance that list's page counter.
 * setSearchKeyword only stores the keyword, so it must run before refresh or searchMembers for the
 * new keyword to be sent; onDestroy drops the lists and adapters.
 */
package com.evritec.orangerabbitplanet.mvp.presenter

import android.annotation.SuppressLint
import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.common.toast.ToastUtil
import app.common.util.ClickUtils
import app.station.ait.AitAdapter
import app.station.ait.AitAttentionAdapter
import app.view.StationApi
import app.view.StationView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.jess.arms.mvp.BasePresenter
import com.evritec.component.commonsdk.basic.BaseBindingQuickAdapter
import com.evritec.component.core.model.entity.AllFriendBean
import com.evritec.component.core.model.entity.BaseRsq
import com.evritec.component.core.model.entity.BaseSearchBean
import com.evritec.component.core.model.entity.PageBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.model.entity.station.StationAitMember
import com.evritec.orangerabbitplanet.mvp.widget.CustomLoadMoreView_H
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.RxLifecycleUtils
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * The injected model and view go to BasePresenter, and the code below reaches them as mModel and
 * mRootView.
 */
class BroadcastStationAitPresenter @Inject constructor(model: StationApi?, rootView: StationView?) :
    BasePresenter<StationApi?, StationView?>(model, rootView) {
    @Inject
    @JvmField
    var errorHandler: RxErrorHandler? = null
    /**
     * Despite its name this holds an AppManager; updateEmptyView uses its current activity to
     * inflate the empty layout.
     */
    @Inject
    @JvmField
    var view: AppManager? = null
    @Inject
    @JvmField
    var application: Application? = null

    /**
     * Shared by both requests: searchMembers sends nothing while it is null or empty, whereas
     * loadAllFriends sends an empty string in that case.
     */
    private var searchKeyword: String? = null
    /**
     * Counts pages already loaded; requests ask for this value plus one, a successful response
     * increments it, and refresh puts it back to zero.
     */
    private var allFriendPage = 0
    private var searchPage = 0
    private var emptyView: View? = null
    /**
     * Passed to the adapter in init; the subscribers clear or extend this list and then notify the
     * adapter.
     */
    private var allFriends: ArrayList<AllFriendBean>? = ArrayList() // 我的关注
    private var searchResults: ArrayList<BaseSearchBean>? = ArrayList() // 搜索结果
    private var allFriendAdapter: AitAttentionAdapter?
    private var searchAdapter: AitAdapter?

    init { // 关注
        // Row clicks are throttled and copy only the item's id and nickName into the member handed
        // to the view.
        allFriendAdapter = object : AitAttentionAdapter(allFriends!!) {
            override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: AllFriendBean) {
                super.convert(holder, item)
                ClickUtils.throttleClick(holder.itemView) {
                    val member = StationAitMember()
                    member.userId = item.id
                    member.nickName = item.nickName
                    mRootView?.showAitMember(member)
                }
            }
        }
        // Only the followed list gets the custom load-more footer; the search list keeps the
        // adapter's default one.
        allFriendAdapter?.loadMoreModule?.loadMoreView = CustomLoadMoreView_H()
        allFriendAdapter?.loadMoreModule?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                loadAllFriends()
            }
        })

        // 搜索
        searchAdapter = object : AitAdapter(searchResults!!) {
            override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: BaseSearchBean) {
                super.convert(holder, item)
                ClickUtils.throttleClick(holder.itemView) {
                    val member = StationAitMember()
                    member.userId = item.id
                    member.nickName = item.nickName
                    mRootView?.showAitMember(member)
                }
            }
        }
        searchAdapter?.loadMoreModule?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                searchMembers()
            }
        })

    }

    /**
     * Lists are cleared and set to null; the subscribers null-check them, so a response that still
     * arrives skips the list updates.
     */
    override fun onDestroy() {
        super.onDestroy()
        errorHandler = null
        view = null
        application = null
        emptyView = null
        allFriendAdapter = null
        searchAdapter = null
        if (allFriends != null) {
            allFriends!!.clear()
        }
        allFriends = null
        if (searchResults != null) {
            searchResults!!.clear()
        }
        searchResults = null
    }

    fun getAllFriendAdapter(): AitAttentionAdapter? {
        return allFriendAdapter
    }

    fun getSearchAdapter(): AitAdapter? {
        return searchAdapter
    }

    // 从关注列表中加载的
    fun loadAllFriends() {
        val model = mModel
        if (model != null) {
            // Example: after page 1 succeeds allFriendPage is 1, so the next load-more asks for
            // page 2.
            val observable = model.fetchFriends(searchKeyword.orEmpty(), allFriendPage + 1)
            observable.compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))
                .subscribe(AllFriendSubscriber(errorHandler, this))
        }
    }

    /**
     * A nested class rather than an inner one, so it reaches the presenter's private fields
     * through the presenter reference it is given.
     */
    class AllFriendSubscriber(errorHandler: RxErrorHandler?, private val presenter: BroadcastStationAitPresenter) :
        ErrorHandleSubscriber<BaseRsq<PageBean<ArrayList<AllFriendBean>>>>(
            errorHandler
        ) {
        override fun onNext(it: BaseRsq<PageBean<ArrayList<AllFriendBean>>>) {
            if (it.isSuccess) {
                // A page-1 response replaces the rows, which is how refresh discards stale
                // entries; any later page appends.
                if (it.data != null && it.data!!.current == 1) {
                    if (presenter.allFriends != null) {
                        presenter.allFriends!!.clear()
                    }
                }
                if (it.data?.records != null) {
                    if (presenter.allFriends != null) {
                        presenter.allFriends!!.addAll(it.data!!.records)
                    }
                }
                // Example: current 2 of 3 pages keeps load-more on; current 3 of 3 ends it, and if
                // total is, say, 12 (under 20) load-more is switched off entirely.
                if (it.data != null && it.data!!.current < it.data!!.pages) {
                    presenter.allFriendAdapter?.loadMoreModule?.isEnableLoadMore = true
                    presenter.allFriendAdapter?.loadMoreModule?.loadMoreComplete()
                } else {
                    presenter.allFriendAdapter?.loadMoreModule?.loadMoreEnd()
                    if ((it.data?.total ?: 0) < 20) {
                        presenter.allFriendAdapter?.loadMoreModule?.isEnableLoadMore = false
                    }
                }
                presenter.allFriendAdapter?.notifyDataSetChanged()
                // The counter only moves on success, so a failed page is requested again with the
                // same number.
                presenter.allFriendPage++
            } else {
                ToastUtil.showToast(it.message)
            }
            // The view gets the page data even on a failed response, and it may be null.
            presenter.mRootView?.showFriends(it.data)
        }
    }

    fun searchMembers() {
        // With a blank keyword the list is cleared, the prompt is shown and no request goes out.
        if (searchKeyword == null || searchKeyword!!.isEmpty()) {
            searchResults?.clear()
            searchAdapter?.notifyDataSetChanged()
            updateEmptyView()
            return
        }
        val model = mModel
        if (model != null) {
            // Same paging as the followed list, with searchPage as the counter.
            val observable = model.searchUsers(searchKeyword.orEmpty(), searchPage + 1)
            observable.compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))
                .subscribe(SearchMemberSubscriber(errorHandler, this))
        }
    }

    /**
     * Mirrors AllFriendSubscriber but also shows the empty prompt whenever no results remain.
     */
    class SearchMemberSubscriber(errorHandler: RxErrorHandler?, private val presenter: BroadcastStationAitPresenter) :
        ErrorHandleSubscriber<BaseRsq<PageBean<ArrayList<BaseSearchBean>>>>(
            errorHandler
        ) {
        override fun onNext(it: BaseRsq<PageBean<ArrayList<BaseSearchBean>>>) {
            if (it.isSuccess) {
                if (it.data != null && it.data!!.current == 1) {
                    if (presenter.searchResults != null) {
                        presenter.searchResults!!.clear()
                    }
                }
                if (it.data?.records != null) {
                    if (presenter.searchResults != null) {
                        presenter.searchResults!!.addAll(it.data!!.records)
                    }
                }

                if (it.data != null && it.data!!.current < it.data!!.pages) {
                    presenter.searchAdapter?.loadMoreModule?.isEnableLoadMore = true
                    presenter.searchAdapter?.loadMoreModule?.loadMoreComplete()
                } else {
                    presenter.searchAdapter?.loadMoreModule?.loadMoreEnd()
                    if ((it.data?.total ?: 0) < 20) {
                        presenter.searchAdapter?.loadMoreModule?.isEnableLoadMore = false
                    }
                }
                // updateEmptyView itself notifies the adapter, so only one branch needs the
                // explicit notify.
                if (presenter.searchResults == null || presenter.searchResults!!.isEmpty()) {
                    presenter.updateEmptyView()
                } else {
                    presenter.searchAdapter?.notifyDataSetChanged()
                }
                presenter.searchPage++
            } else {
                ToastUtil.showToast(it.message)
                // On a failed response, rows already shown are kept; the prompt appears only if
                // there are none.
                if (presenter.searchResults == null || presenter.searchResults!!.isEmpty()) {
                    presenter.updateEmptyView()
                }
            }
            presenter.mRootView?.showSearchResults(it.data)
        }

        /**
         * The base class passes the error to the RxErrorHandler; afterwards the same empty check
         * runs so a failed first search still shows a prompt.
         */
        override fun onError(t: Throwable) {
            super.onError(t)
            if (presenter.searchResults == null || presenter.searchResults!!.isEmpty()) {
                presenter.updateEmptyView()
            }
        }
    }

    /**
     * Both counters reset so the next responses arrive as page 1 and replace old rows; then both
     * requests are issued with the current keyword.
     */
    fun refresh() {
        allFriendPage = 0
        searchPage = 0
        loadAllFriends()
        searchMembers()
    }

    @SuppressLint("SetTextI18n")
    fun updateEmptyView() {
        if (emptyView == null) {
            // Inflated once from the current activity and reused on later calls.
            emptyView = LayoutInflater.from(view?.getCurrentActivity()).inflate(R.layout.view_empty_list, null)
        }
        val emptyView = this.emptyView
        if (emptyView != null) {
            // With no keyword the prompt asks for input; otherwise it says nothing was found and
            // suggests another search.
            emptyView.findViewById<TextView>(R.id.tv_01).text =
                if (searchKeyword == null || searchKeyword!!.isEmpty()) "请输入搜索内容~" else "这里什么也没有呢~"
            emptyView.findViewById<TextView>(R.id.tv_02).text =
                if (searchKeyword == null || searchKeyword!!.isEmpty()) "" else "搜搜其他吧~"
            // Reattached on every call so the adapter shows the updated texts.
            searchAdapter?.setEmptyView(emptyView)
        }
        searchAdapter?.notifyDataSetChanged()
    }

    /**
     * Issues no request; a following refresh or searchMembers call uses the new value.
     */
    fun setSearchKeyword(keyword: String?) {
        searchKeyword = keyword
    }
}
