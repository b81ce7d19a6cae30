/*
 * Drives one circle's page: the circle header, a paged feed of its posts, and joining or leaving
 * the circle. refresh sets page back to 1 and sends the circle request and the first feed request,
 * which finish in no fixed order. Feed pages go through showPage, which filters the records,
 * parses each post's JSON file data, appends them to the list the adapter shares and sets the
 * load-more state. Leaving takes two steps: confirmExit shows a dialog, and its confirm button
 * calls exitCircle, which fetches the circle again after a successful leave.
 */
package app.presenter

import com.shuyu.gsyvideoplayer.GSYVideoManager
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.api.client.ApiRepository
import app.common.session.removeUnCareItems
import app.common.toast.DialogManager
import app.common.toast.ToastUtil
import app.confirm.ConfirmCallback
import app.mvp.base.BasePresenter2
import app.mvp.base.LifecycleCallback
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.view.DynamicView
import com.evritec.component.core.model.entity.DynamicCircle
import com.evritec.component.core.model.entity.DynamicFile
import com.evritec.component.core.model.entity.DynamicItem
import com.evritec.component.core.model.entity.PageBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.ui.adapter.home.HomeDynamicAdapter
import com.evritec.orangerabbitplanet.mvp.ui.main.fragment.RecyclerItemNormalHolder
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CirclePostPresenter(private val helper: ApiRepository) : BasePresenter2<DynamicView>(), LifecycleCallback<DynamicView> {
    /**
     * The adapter is built on this list through items!!, so changes made in showPage show up after
     * notifyDataSetChanged.
     */
    private var items:ArrayList<DynamicItem> ?=ArrayList<DynamicItem>()
    val adapter: HomeDynamicAdapter?

    private var emptyView:View ?=null

    private val gson = Gson()
    /**
     * The TypeToken keeps the generic type, so Gson can build an ArrayList<DynamicFile> from each
     * post's fileData.
     */
    private val listType = object : TypeToken<ArrayList<DynamicFile>>() {}.type

    private var page = 1

    var circle:DynamicCircle ?=null // 圈子信息
    /**
     * Every request uses circleId, not circle?.id, so it must be set before refresh or getPageData
     * is called.
     */
    var circleId:Long = 0

    init {
        // The convert override only calls the base adapter's binding.
        adapter = object : HomeDynamicAdapter(items!!) {
            override fun convert(holder: RecyclerItemNormalHolder, item: DynamicItem) {
                super.convert(holder, item)

            }

        }.apply {
            loadMoreModule?.setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore() {
                    this@CirclePostPresenter.loadNextPage()

                }

            })
        }
    }

    /**
     * Both a false result and an error show the "exit failed" toast. A true result fetches the
     * circle again so the view shows the new membership.
     */
    fun exitCircle(circle: DynamicCircle) {
        addSubscribe(helper.exitCircle(circle.id)
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .subscribe({ aBoolean ->
                if (aBoolean){
                    fetchCircle()
                }else{
                    ToastUtil.showToast("退出失败啦~")
                }
            }, { throwable ->
                mView?.showError(throwable)
                ToastUtil.showToast("退出失败啦~")
            }))
    }

    @SuppressLint("CheckResult")
    fun fetchCircle() {
        // On success the circle field is stored and passed to the view. On failure the view gets
        // null, but the field keeps its old value.
        addSubscribe(helper.getDynamicCircle(circleId)
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .subscribe({ dynamicCircle -> circle = dynamicCircle;mView?.showCircle(circle) }, { throwable ->
                mView?.showError(throwable)
                mView?.showCircle(null)
            }))
    }

    /**
     * 请求动态
     */
    @SuppressLint("CheckResult")
    fun fetchItems() {
        // On success the adapter is set to display mode 1 before the page is applied. An error
        // goes to showPage(null), which ends load-more.
        addSubscribe(helper.getCircleDynamicItemPage(circleId,page)
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .subscribe({ loadedPage -> adapter?.setDisplayMode(1);showPage(loadedPage) }, { throwable ->
                mView?.showError(throwable)

                showPage(null)
            }))
    }
    @SuppressLint("CheckResult")
    fun toggleFollow(dynamicId:Long) {
        // The id passed in is sent to joinCircle. The returned flag goes to updateFollow, and an
        // error sends false. The circle is fetched again only on success.
        addSubscribe(helper.joinCircle(dynamicId)
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .subscribe({ privacy ->
                fetchCircle()

                mView?.updateFollow(privacy,dynamicId)

            }, { throwable ->
                mView?.showError(throwable)

                mView?.updateFollow(false,dynamicId)
            }))
    }

    fun loadNextPage() {
        page++
        fetchItems()
    }
    fun refresh() {
        page = 1
        // The two requests are separate, so the header and the feed can update in either order.
        fetchCircle()
        fetchItems()
    }
    /**
     * This does the same as refresh.
     */
    fun getPageData() {
        refresh()
    }
    fun showPage(page: PageBean<java.util.ArrayList<DynamicItem>>?) {
        if (page?.current == 1) {
            items?.clear()
        }

        // Posts are filtered in place with removeUnCareItems before any of them are parsed or
        // added.
        page?.records?.removeUnCareItems()

        page?.records?.forEach {
            // Only posts with a non-empty fileData are parsed; for the others fileList stays as it
            // was received.
            if (!it.fileData.isNullOrEmpty()) {
                it.fileList = gson.fromJson(it.fileData, listType) as ArrayList<DynamicFile>
            }
            items?.add(it)
        }

        // Example: current 1 of 4 pages keeps load-more on; current 4 of 4, or a null page, ends
        // and disables it.
        if (page!=null&&page.current < page.pages) {
            adapter?.loadMoreModule?.isEnableLoadMore = true
            adapter?.loadMoreModule?.loadMoreComplete()
        } else {
            adapter?.loadMoreModule?.loadMoreEnd()
            adapter?.loadMoreModule?.isEnableLoadMore = false
        }

        if (items.isNullOrEmpty()) {
            showEmpty()
        } else {
            // All GSY video players are released before the rows are bound again.
            GSYVideoManager.releaseAllVideos()
            adapter?.notifyDataSetChanged()
        }

        mView?.showDynamics(page)
    }

    /**
     * Once items is null, later showPage calls add nothing and always take the empty branch.
     */
    override fun onDestroy() {
        items?.clear()
        items=null
        emptyView=null
    }

    @SuppressLint("SetTextI18n")
    fun showEmpty(){
        // Without a context nothing is inflated and the adapter is not notified.
        if (mView?.getContext()==null) {
            return
        }
        if (emptyView == null) {
            emptyView = LayoutInflater.from(mView?.getContext()).inflate(R.layout.view_empty_list, null)
        }
        emptyView?.run {
            findViewById<TextView>(com.evritec.component.core.R.id.tv_01).text = "当前暂无动态内容"
            findViewById<TextView>(com.evritec.component.core.R.id.tv_02).text = "快去发一个吧~"
            adapter?.setEmptyView(this)

        }
        GSYVideoManager.releaseAllVideos()
        adapter?.notifyDataSetChanged()

    }

    fun confirmExit(data: DynamicCircle) {
        // When isActively() is false no dialog is shown.
        if (!isActively()) {
            return
        }
        DialogManager.getInstance()
            .showSimpleConfirm(mView?.getContext(),
                "确定要退出圈子吗",
                "",
                true,
                object : ConfirmCallback {
                    // Only the confirm button leads to exitCircle; closing the dialog does
                    // nothing.
                    override fun onEnsure() {
                        exitCircle(data)
                    }
                })
    }

}
