/*
 * Loads one page of people for a FriendCallback from one of three repository queries (followed
 * users, fans or mutual follows), each filtered by an optional keyword. All three methods build
 * the same chain: the request goes through IoMainThreadTransformer and then
 * ErrorHandler.resultTransformer, and its Disposable is handed to addSubscribe. A success goes to
 * onFriendPageLoaded. A failure shows the error and then sends onFriendPageLoaded(null).
 */
package app.presenter

import android.annotation.SuppressLint
import app.api.client.ApiRepository
import app.mvp.base.BasePresenter2
import app.mvp.base.LifecycleCallback
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.network.callback.ViewResultConsumer
import app.view.FriendCallback
import com.evritec.component.core.model.entity.AllFriendBean
import com.evritec.component.core.model.entity.PageBean
import com.evritec.component.core.model.entity.VpTitleItem
import io.reactivex.disposables.Disposable

/**
 * [FriendListPresenter]
 * 分页加载好友列表
 */
class FriendListPresenter(private val helper: ApiRepository) : BasePresenter2<FriendCallback>(), LifecycleCallback<FriendCallback> {

    /**
     * A public slot that none of the methods in this class read or write.
     */
    var titleItem: VpTitleItem? = null

    @SuppressLint("CheckResult")
    fun loadFriendList(pageIndex: Int, keyword: String?) {
        // pageIndex and keyword reach getFollowPage unchanged, so ApiRepository decides how paging
        // works and what a null keyword means.
        val disposable: Disposable? = helper.getFollowPage(pageIndex, keyword)
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .subscribe(object : ViewResultConsumer<PageBean<ArrayList<AllFriendBean>>>(mView) {
                override fun onAccept(bean: PageBean<ArrayList<AllFriendBean>>) {
                    // mView is read when the result arrives, not when the request starts, so a
                    // view that detaches mid-request gets nothing.
                    val view = mView ?: return
                    view.onFriendPageLoaded(bean)
                }
            }, object : ViewResultConsumer<Throwable>(mView) {
                override fun onAccept(t: Throwable) {
                    val view = mView ?: return
                    // The null page goes out only when a view is attached, because the early
                    // return above skips both calls.
                    view.showError(t)
                    mView?.onFriendPageLoaded(null)
                }
            })
        addSubscribe(disposable)
    }

    @SuppressLint("CheckResult")
    fun loadFriendRequests(pageIndex: Int, keyword: String?) {
        // Uses the same chain over getFanPage and calls the same onFriendPageLoaded, so the
        // callback alone does not say which list a page came from.
        val disposable = helper.getFanPage(pageIndex, keyword)
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .subscribe(object : ViewResultConsumer<PageBean<ArrayList<AllFriendBean>>>(mView) {
                override fun onAccept(bean: PageBean<ArrayList<AllFriendBean>>) {
                    val view = mView ?: return
                    view.onFriendPageLoaded(bean)
                }
            }, object : ViewResultConsumer<Throwable>(mView) {
                override fun onAccept(t: Throwable) {
                    val view = mView ?: return
                    view.showError(t)
                    mView?.onFriendPageLoaded(null)

                }
            })
        addSubscribe(disposable)
    }

    /**
     * Searches members through getMutualFollowList. A null page follows every error.
     */
    @SuppressLint("CheckResult")
    fun loadFriendSuggestions(pageIndex: Int, keyword: String?) {
        // The mutual-follow query, with the same delivery and the same view check on error as the
        // two methods above.
        val disposable = helper.getMutualFollowList(pageIndex, keyword)
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .subscribe(object : ViewResultConsumer<PageBean<ArrayList<AllFriendBean>>>(mView) {
                override fun onAccept(bean: PageBean<ArrayList<AllFriendBean>>) {
                    val view = mView ?: return
                    view.onFriendPageLoaded(bean)
                }
            }, object : ViewResultConsumer<Throwable>(mView) {
                override fun onAccept(t: Throwable) {
                    val view = mView ?: return
                    view.showError(t)
                    mView?.onFriendPageLoaded(null)
                }
            })
        addSubscribe(disposable)
    }

}
