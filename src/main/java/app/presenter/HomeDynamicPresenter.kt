/*
 * Loads a user's posts page by page into a shared list that backs a personal-page adapter, and
 * shows an empty view when there are none. Load-more and reloadFirstPage adjust the page counter
 * and call fetchDynamics, whose result goes to onPageLoaded. onPageLoaded clears the list on page
 * 1, parses each post's attachment JSON, appends it, sets the load-more footer state and refreshes
 * the adapter. fetchCountIfSelf requests a count only when the shown user is the signed-in user.
 */
package app.presenter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.client.ApiRepository
import app.common.session.userId as sessionUserId
import app.common.session.removeUnCareItems
import app.mvp.base.BasePresenter2
import app.mvp.base.LifecycleCallback
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.home.dynamic2.DynamicListUpdater
import g.o0.b.f.view.home.DynamicView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evritec.component.core.model.entity.DynamicFile
import com.evritec.component.core.model.entity.DynamicItem
import com.evritec.component.core.model.entity.PageBean
import com.evritec.orangerabbitplanet.R
import com.evritec.component.core.R as CoreR
import com.evritec.orangerabbitplanet.mvp.ui.adapter.home.HomeDynamicAdapter
import com.evritec.orangerabbitplanet.mvp.ui.main.fragment.RecyclerItemNormalHolder
import com.shuyu.gsyvideoplayer.GSYVideoManager
import io.reactivex.functions.Consumer
import java.lang.reflect.Type
import java.util.ArrayList

/**
 * 用户动态列表 presenter
 */
class HomeDynamicPresenter(private val service: ApiRepository) : BasePresenter2<DynamicView>(), LifecycleCallback<DynamicView> {

    var userId: String? = null
    private var emptyView: View? = null
    private var page = 1
    var adapter: HomeDynamicAdapter? = null
        private set
    private val gson = Gson()
    private class FileListTypeToken : TypeToken<ArrayList<DynamicFile>>()

    // 动态附件列表的反序列化类型
    private val listType: Type = FileListTypeToken().type

    /**
     * The adapter is built on this same instance, so onPageLoaded's changes show after
     * notifyDataSetChanged. onDestroy sets it to null, and every later use goes through ?. so it
     * does nothing.
     */
    private var dynamicList: ArrayList<DynamicItem>? = ArrayList()

    var layoutManager: LinearLayoutManager? = null

    init {
        adapter = object : HomeDynamicAdapter(dynamicList!!) {
            override fun convert(holder: RecyclerItemNormalHolder, item: DynamicItem) {
                super.convert(holder, item)
            }
        }
        // Scrolling to the end moves page forward before the request, and a failed request moves
        // it back.
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            loadNextPage()
        }

        adapter?.setType(HomeDynamicAdapter.Companion.Type.TypePersonalPage)
    }

    fun addDynamic(data: DynamicItem) {
        DynamicListUpdater.updateVisibleItems(layoutManager, data, dynamicList)
    }

    @SuppressLint("CheckResult")
    fun fetchDynamics() {
        val request = service.getUserDynamicPage(userId, page)
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .subscribe(Consumer { onPageLoaded(it) }, Consumer {
                // A failed later page steps back so load-more can retry it. A failed first page
                // sends null down onPageLoaded's end-of-paging path, which stops the spinner and
                // shows the empty view if nothing is loaded.
                mView?.showError(it)
                if (page > 1) {
                    page--
                    adapter?.loadMoreModule?.loadMoreFail()
                    mView?.showDynamicPage(null)
                } else {
                    onPageLoaded(null)
                }
            })
        addSubscribe(request)
    }

    fun getPageData() {
        reloadFirstPage()
    }

    @SuppressLint("CheckResult")
    fun fetchDynamicCount() {
        addSubscribe(
            service.getUnreadCount(userId)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(
                    Consumer { mView?.showPageIndex(it) },
                    Consumer<Throwable> { it?.printStackTrace() }
                )
        )
    }

    fun fetchCountIfSelf() {
        // Calling toString turns a null userId into the text "null", so the count is fetched only
        // when a real id matches the session user.
        if (userId.toString() == sessionUserId) {
            fetchDynamicCount()
        }
    }


    fun loadNextPage() {
        page++
        fetchDynamics()
    }

    fun reloadFirstPage() {
        page = 1
        fetchDynamics()
    }

    fun onPageLoaded(bean: PageBean<ArrayList<DynamicItem>>?) {
        // A first-page result replaces the list; later pages append. A null bean leaves the list
        // as it is.
        if (bean?.current == 1) {
            dynamicList?.clear()
        }
        // Items are filtered before parsing, so removed posts never reach the list.
        bean?.records?.removeUnCareItems()
        bean?.records?.forEach {
            // fileData holds the attachments as JSON; posts with none keep their existing
            // fileList.
            if (!it.fileData.isNullOrEmpty()) {
                it.fileList = gson.fromJson(it.fileData, listType)
            }
            dynamicList?.add(it)
        }
        //处理分页结束
        if (bean != null && bean.current < bean.pages) {
            adapter?.loadMoreModule?.isEnableLoadMore = true
            adapter?.loadMoreModule?.loadMoreComplete()
        } else {
            adapter?.loadMoreModule?.loadMoreEnd()
            // A null bean counts as total 0, so a failed first page also disables load-more. With
            // 3 posts the end footer is hidden; with 7 it stays.
            if ((bean?.total ?: 0) < 5) {
                //总数少于 5 条时不显示加载结束提示
                adapter?.loadMoreModule?.isEnableLoadMore = false
            }
        }

        if (dynamicList.isNullOrEmpty()) {
            showEmptyView()
        } else {
            // Playing videos are released before the rows are rebound by the full refresh.
            GSYVideoManager.releaseAllVideos()
            adapter?.notifyDataSetChanged()
        }
        mView?.showDynamicPage(bean)
    }

    @SuppressLint("SetTextI18n")
    fun showEmptyView() {
        // Inflation needs the view's context; the empty view is inflated once and reused on later
        // calls.
        if (mView?.getContext() == null)
            return
        if (emptyView == null) {
            emptyView = LayoutInflater.from(mView?.getContext()).inflate(R.layout.view_empty_list, null)
        }
        emptyView?.let {
            it.findViewById<ImageView>(CoreR.id.iv_top)
                .setImageResource(R.drawable.ic_empty_data_dynamic)
            // The wording depends on whether the list belongs to the signed-in user.
            if (userId == sessionUserId) {
                it.findViewById<TextView>(CoreR.id.tv_01).text = "你还没有发布过动态"
                it.findViewById<TextView>(CoreR.id.tv_02).text = "快去发一个吧"
            } else {
                it.findViewById<TextView>(CoreR.id.tv_01).text = "Ta还没有发布过动态"
                it.findViewById<TextView>(CoreR.id.tv_02).text = "去别的地方看看吧"
            }
            adapter?.setEmptyView(it)
        }
        GSYVideoManager.releaseAllVideos()
        adapter?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        dynamicList?.clear()
        dynamicList = null
        emptyView = null
    }
}
