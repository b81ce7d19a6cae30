/*
 * Drives the paged home dynamic feed, keeping the page number, the item list handed to its
 * adapter, and the empty view. refresh and loadNextPage set the page and call loadPage, which uses
 * titleItem to pick the follow feed or the topic feed. Each response goes to handlePage, which
 * merges records into items, sets the adapter's load-more state and redraws; failures pass through
 * handleLoadError. The adapter's load-more listener calls loadNextPage, and onDestroy drops the
 * list and the empty view.
 */
package app.home.dynamic

import com.shuyu.gsyvideoplayer.GSYVideoManager
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.client.ApiRepository
import app.common.session.removeUnCareItems
import app.home.dynamic2.DynamicListUpdater
import app.mvp.base.BasePresenter2
import app.mvp.base.LifecycleCallback
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import g.o0.b.f.view.home.DynamicView
import com.google.gson.Gson
import com.evritec.component.core.model.entity.DynamicItem
import com.evritec.component.core.model.entity.PageBean
import com.evritec.component.core.model.entity.VpTitleItem
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.ui.adapter.home.HomeDynamicAdapter
import com.evritec.orangerabbitplanet.mvp.ui.main.fragment.RecyclerItemNormalHolder
import java.lang.reflect.Type

class HomeDynamicPresenter(private val requestHelper: ApiRepository) :
    BasePresenter2<DynamicView>(), LifecycleCallback<DynamicView> {
    /**
     * Next page to request, starting at 1. It is raised before a load and lowered again when a
     * later page fails.
     */
    private var page = 1
    /**
     * Set to null only by onDestroy. After that, handlePage adds nothing and falls into the
     * empty-view branch.
     */
    private var items: ArrayList<DynamicItem>? = ArrayList()
    private val gson: Gson = Gson()
    private val listType: Type = HomeFileListType().type
    private var emptyView: View? = null

    var adapter: HomeDynamicAdapter? = null
        private set

    var layoutManager: LinearLayoutManager? = null

    var titleItem: VpTitleItem? = null
    fun displayItem(data: DynamicItem) {
        DynamicListUpdater.updateVisibleItems(layoutManager, data, items)
    }

    /**
     * Loads the first page again.
     */
    fun getPageData() {
        refresh()
    }

    @SuppressLint("CheckResult")
    fun loadPage() {
        // Elvis binds tighter than !=, so a null titleItem or a null type counts as -1 and selects
        // the follow feed. Only type 1 selects the topic feed.
        if (titleItem == null || titleItem?.type ?: -1 != 1) {
            val addSubscribe = requestHelper.getFollowDynamicPage(page)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe({ data: PageBean<ArrayList<DynamicItem>> ->
                    adapter?.setDisplayMode(0)
                    handlePage(data)
                }) { throwable -> mView?.showError(throwable); handleLoadError() }
            addSubscribe(addSubscribe)
        } else {
            val addSubscribe = requestHelper.getTopicDynamicPage(page)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe({ data: PageBean<ArrayList<DynamicItem>> ->
                    adapter?.setDisplayMode(1)
                    handlePage(data)
                }) { throwable -> mView?.showError(throwable); handleLoadError() }
            addSubscribe(addSubscribe)
        }
    }

    fun loadNextPage() {
        page++
        loadPage()
    }

    fun refresh() {
        page = 1
        loadPage()
    }

    private fun handleLoadError() {
        // A failed later page steps back so load-more can retry it; a failed first page is handled
        // like an empty response.
        if (page > 1) {
            page--
            adapter?.loadMoreModule?.loadMoreFail()
            mView?.showDynamicPage(null)
        } else {
            handlePage(null)
        }
    }

    private fun handlePage(data: PageBean<ArrayList<DynamicItem>>?) {
        // Only a response for page 1 clears the list. Later pages append, so a refresh replaces
        // the whole feed.
        if (data != null && data.current == 1) {
            items?.clear()
        }
        data?.records?.removeUnCareItems()
        for (item: DynamicItem in (data?.records ?: arrayListOf())) {
            if (!item.fileData.isNullOrEmpty()) {
                // fileData holds a JSON array, which is parsed into the list of DynamicFile given
                // by listType.
                item.fileList = gson.fromJson(item.fileData, listType)
            }
            items?.add(item)


        }
        // Example: at current 2 of 5 pages, load-more stays on. At current 5 it ends, and with
        // total 3 (or no data, counted as 0) load-more is also turned off.
        if (data != null && data.current < data.pages) {
            adapter?.loadMoreModule?.isEnableLoadMore = true
            adapter?.loadMoreModule?.loadMoreComplete()
        } else {
            adapter?.loadMoreModule?.loadMoreEnd()
            if (data?.total ?: 0 < 5) {
                adapter?.loadMoreModule?.isEnableLoadMore = false
            }
        }

        if (items == null || items.isNullOrEmpty()) {
            showEmptyView()
        } else {
            // Video playback is paused before the list is redrawn.
            GSYVideoManager.onPause()
            adapter?.notifyDataSetChanged()
        }
        mView?.showDynamicPage(data)
    }

    @SuppressLint("SetTextI18n")
    private fun showEmptyView() {
        // Without a view context nothing is inflated. The view is inflated once and reused, and
        // its texts are set again on every call.
        val context = mView?.getContext() ?: return
        if (this.emptyView == null) {
            this.emptyView = LayoutInflater.from(context).inflate(R.layout.view_empty_list, null)
        }
        if (emptyView != null) {
            val tv01 = emptyView!!.findViewById<TextView>(com.evritec.component.core.R.id.tv_01)
            tv01.text = "当前暂无动态内容"
            val tv02 = emptyView!!.findViewById<TextView>(com.evritec.component.core.R.id.tv_02)
            tv02.text = "快去发一个吧~"
            adapter?.setEmptyView(emptyView!!)
        }
        GSYVideoManager.onPause()
        adapter?.notifyDataSetChanged()
    }



    init {
        // This runs after the property initializers above, so items is already non-null here.
        adapter = object : HomeDynamicAdapter(items!!) {
            override fun convert(holder: RecyclerItemNormalHolder, item: DynamicItem) {
                super.convert(holder, item)
            }
        }
        adapter?.loadMoreModule?.setOnLoadMoreListener { loadNextPage() }
    }

    override fun onDestroy() {
        if (items != null) {
            items!!.clear()
            items = null
        }
        emptyView = null
    }


}
