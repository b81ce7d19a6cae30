/*
 * Loads the users who liked a dynamic into a shared list that the adapter displays, one page at a
 * time. requestMembers fetches the page held in page for targetId, and both its success and its
 * error path lead into handleResult. handleResult clears the list on page 1, appends the records,
 * sets the adapter's load-more state, and shows either the list or an empty view. refresh and
 * loadNextPage only change page before requesting, and the adapter's load-more callback calls
 * loadNextPage.
 */
package app.presenter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.active.ActiveChecker
import app.api.client.ApiRepository
import app.dynamic.comment.PraiseAdapter
import app.mvp.base.BasePresenter2
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.view.MemberListView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.core.model.entity.MemberItem
import com.evritec.component.core.model.entity.PageBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew

class MemberListPresenter2(val helper: ApiRepository) : BasePresenter2<MemberListView>(), ActiveChecker {

    var targetId: Long? = 0
    var page: Int = 1
    var emptyView: View? = null
    var members: ArrayList<MemberItem>? = ArrayList()
    /**
     * This must stay declared after members, because initializers run top to bottom and members is
     * only set by then when members!! is evaluated here.
     */
    var adapter: PraiseAdapter? = object : PraiseAdapter(members!!){
        override fun convert(holder: BaseViewHolder, item: MemberItem) {
            super.convert(holder, item)
            holder.itemView.setOnClickListener {
                UserInfoActivityNew.launcher.start(context, item.id)
            }
        }
    }

    init {
        // The init block runs after the property initializers, so adapter is already built when
        // the listener is attached.
        adapter?.loadMoreModule?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                loadNextPage()
            }
        })
    }

    @SuppressLint("CheckResult")
    fun requestMembers() {
        // A null targetId is requested as 0.
        val id = targetId ?: 0
        addSubscribe(
                helper.getDynamicLikedUsers(id, page)
                        .compose(IoMainThreadTransformer())
                        .compose(ErrorHandler.resultTransformer())
                        .subscribe({
                            handleResult(it)
                        }, {
                            // After a failure, handleResult(null) still runs, which ends load-more
                            // and shows the empty view if nothing has been loaded yet.
                            mView?.showError(it)
                            handleResult(null)
                        })
        )
    }

    fun loadNextPage() {
        page++
        requestMembers()
    }

    fun refresh() {
        page = 1
        requestMembers()
    }

    fun getPageData() {
        refresh()
    }

    fun handleResult(it: PageBean<ArrayList<MemberItem>>?) {
        // For example, current=1 and pages=3 clears and refills the list and keeps load-more on,
        // while current=3 and pages=3 appends and ends load-more. A null result takes the else
        // branch.
        if (it?.current == 1) {
            members?.clear()
        }
        it?.records?.let { list ->
            members?.addAll(list)
        }
        if (it != null && it.current < it.pages) {
            adapter?.loadMoreModule?.isEnableLoadMore = true
            adapter?.loadMoreModule?.loadMoreComplete()
        } else {
            //数据全部加载完毕
            adapter?.loadMoreModule?.loadMoreEnd()
            //是否需要禁止自动加载下一页功能
            adapter?.loadMoreModule?.isEnableLoadMore = false
        }
        if (members.isNullOrEmpty()) {
            showEmptyView()
        } else {
            adapter?.notifyDataSetChanged()
        }
        mView?.showMembers(it)
    }

    @SuppressLint("SetTextI18n")
    fun showEmptyView() {
        mView?.let {
            // The empty view is inflated only once and reused for later empty results.
            if (emptyView == null) {
                emptyView = LayoutInflater.from(it as? androidx.fragment.app.FragmentActivity).inflate(R.layout.view_empty_list, null)
            }
            emptyView?.let {
                val firstView: TextView = it.findViewById(R.id.tv_01)
                firstView.text = "当前暂无人喜欢哦~"
                val secondView: TextView = it.findViewById(R.id.tv_02)
                secondView.text = ""
                adapter?.setEmptyView(it)
            }
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * After this, every members?. call in the presenter does nothing.
     */
    override fun onDestroy() {
        members?.clear()
        members = null
        emptyView = null
    }
}
