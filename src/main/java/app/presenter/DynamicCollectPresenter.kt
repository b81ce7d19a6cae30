/*
 * Loads the user's collected dynamics page by page into a HomeDynamicAdapter that is backed by the
 * presenter's own list. refreshPage resets the page index to 1, and loadNextPage (fired by the
 * adapter's load-more listener) advances it; both go through requestPage. Success and failure both
 * end in bindPageData, which merges records into the shared list, parses each item's file JSON,
 * sets the load-more state, and then either shows an empty view or redraws the list. onDestroy
 * clears and drops the list, so no page should be requested after it.
 */
package app.presenter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.mvp.base.BasePresenter2
import app.mvp.base.LifecycleCallback
import app.api.client.ApiRepository
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.home.dynamic2.DynamicListUpdater
import g.o0.b.f.view.home.DynamicView
import com.evritec.component.core.model.entity.DynamicFile
import com.evritec.component.core.model.entity.DynamicItem
import com.evritec.component.core.model.entity.PageBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.ui.adapter.home.HomeDynamicAdapter
import com.evritec.orangerabbitplanet.mvp.ui.main.fragment.RecyclerItemNormalHolder
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class DynamicCollectPresenter(private val helper: ApiRepository) : BasePresenter2<DynamicView>(), LifecycleCallback<DynamicView> {
    /**
     * 1-based page number sent to getCollectedDynamics; it is reset by refreshPage and incremented
     * by loadNextPage.
     */
    private var pageIndex = 1

    var linearLayoutManager: LinearLayoutManager? = null
    private var emptyView: View? = null
    private var gson = Gson()
    // Target type for parsing the JSON file list of each item
    private var typeToken = object : TypeToken<ArrayList<DynamicFile>>() {}.type
    private var dynamicList: ArrayList<DynamicItem>? = ArrayList<DynamicItem>()
    /**
     * The adapter is built over the same list instance that bindPageData fills, so
     * notifyDataSetChanged shows those changes without handing the adapter a new list.
     */
    private var adapter: HomeDynamicAdapter = object : HomeDynamicAdapter(dynamicList!!) {
        override fun convert(holder: RecyclerItemNormalHolder, item: DynamicItem) {
            super.convert(holder, item)
        }
    }.apply {
        // Scrolling to the end of the list requests the next page through loadNextPage.
        loadMoreModule?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                loadNextPage()
            }

        })
        setType(HomeDynamicAdapter.Companion.Type.TypeCollection)
    }

    fun getAdapter(): HomeDynamicAdapter = adapter

    fun collectItem(data: DynamicItem) {
        // Hands the visible rows, via the layout manager (null until the view sets it), and the
        // backing list to DynamicListUpdater for the given item.
        DynamicListUpdater.updateVisibleItems(linearLayoutManager, data, dynamicList)
    }

    fun getPageData() {
        refreshPage()
    }

    fun loadNextPage() {
        // The index is advanced before the request is made, so the response belongs to the new
        // page.
        pageIndex++
        requestPage()
    }

    fun refreshPage() {
        pageIndex = 1
        requestPage()
    }

    @SuppressLint("CheckResult")
    private fun requestPage() {
        addSubscribe(helper.getCollectedDynamics(pageIndex)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe({
                    adapter.setDisplayMode(1)
                    bindPageData(it)
                }, {
                    // On failure bindPageData gets null: nothing is cleared or added, load-more is
                    // ended and disabled (total counts as 0), and the empty view appears only if
                    // the list is already empty.
                    mView?.showError(it)
                    bindPageData(null)
                }))
    }

    private fun bindPageData(page: PageBean<ArrayList<DynamicItem>>?) {
        // Only a first-page response replaces the list; later pages append, and a null page keeps
        // what is shown.
        if (page?.current == 1) {
            dynamicList?.clear()
        }
        page?.records?.forEach {
            if (it.fileData.isNullOrEmpty().not()) {
                // Items whose fileData is null or empty keep fileList unchanged; the others get
                // the JSON array parsed as DynamicFile entries.
                it.fileList = gson.fromJson<ArrayList<DynamicFile>>(it.fileData, typeToken)
            }
            dynamicList?.add(it)
        }
        // For example, current 2 of pages 3 leaves more to fetch, so load-more stays on; current 3
        // of pages 3 ends it.
        if (page != null && page.current < page.pages) {
            adapter.apply {
                loadMoreModule?.isEnableLoadMore = true
            }
            adapter.loadMoreModule?.loadMoreComplete()
        } else {
            adapter.loadMoreModule?.loadMoreEnd()
            // With fewer than 5 records in total, the load-more footer is switched off entirely
            // instead of showing its end state.
            if ((page?.total ?: 0) < 5) {
                adapter.loadMoreModule?.isEnableLoadMore = false
            }

        }
        if (dynamicList.isNullOrEmpty()) {
            showEmptyView()
        } else {
            // Any playing video is stopped before rows are rebound.
            GSYVideoManager.releaseAllVideos()
            adapter.notifyDataSetChanged()
        }
        mView?.showDynamicPage(page)
    }


    @SuppressLint("SetTextI18n")
    private fun showEmptyView() {
        // Without a context from the view there is nothing to inflate with, so the empty view is
        // skipped.
        mView?.getContext() ?: return
        // Inflated once and reused on later empty results.
        if (emptyView == null) {
            emptyView = LayoutInflater.from(mView?.getContext()).inflate(R.layout.view_empty_list, null)
        }
        emptyView?.apply {
            findViewById<ImageView>(com.evritec.component.core.R.id.iv_top).apply {
                this.setImageResource(R.drawable.ic_empty_data_dynamic)
            }
            findViewById<TextView>(com.evritec.component.core.R.id.tv_01).apply {
                this.text = "你还没有收藏过动态"
            }
            findViewById<TextView>(com.evritec.component.core.R.id.tv_02).apply {
                this.text = "去别的地方看看吧"
            }
            adapter.setEmptyView(this)
        }
        GSYVideoManager.releaseAllVideos()
        adapter.notifyDataSetChanged()
    }


    override fun onDestroy() {
        dynamicList?.clear()
        dynamicList = null
        emptyView = null
    }
}
