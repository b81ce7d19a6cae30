/*
 * Shows one circle's members as a paged list, but only when the tab's titleItem has type 2. The
 * adapter is built on the same list that showPage changes. A load-more or refresh call changes
 * page and goes through getData to fetchMembers. showPage then adds the result to the list, sets
 * the load-more state and either shows the empty view or redraws the list. Once onDestroy has run,
 * members is null, so later results no longer change the list.
 */
package app.presenter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.api.client.ApiRepository
import app.common.image.GlideImageLoader
import app.mvp.base.BasePresenter2
import app.mvp.base.LifecycleCallback
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.view.CircleMemberView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.core.model.entity.CircleMember
import com.evritec.component.core.model.entity.DynamicCircle
import com.evritec.component.core.model.entity.PageBean
import com.evritec.component.core.model.entity.VpTitleItem
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.LoadMoreModule
import kotlinx.android.synthetic.main.item_circle_member.view.*

class CircleMemberPresenter(private val helper: ApiRepository) : BasePresenter2<CircleMemberView>(), LifecycleCallback<CircleMemberView> {
    // The adapter is created with members!!, so it holds this same list instance; showPage changes
    // it in place and then notifies the adapter.
    private var members:ArrayList<CircleMember> ?=ArrayList<CircleMember>()
    val adapter:BaseQuickAdapter<CircleMember,BaseViewHolder> ?
    private var emptyView:View ?=null

    var titleItem:VpTitleItem ?=null

    // The page number is 1-based and is sent straight to the API. loadNextPage raises it by one
    // and refresh sets it back to 1.
    private var page = 1

    var circle:DynamicCircle ?=null // 圈子信息

    init {

        adapter = object: BaseQuickAdapter<CircleMember, BaseViewHolder>(
            R.layout.item_circle_member,
            members!!
        ), LoadMoreModule {
            // Binds each row: the nickname, or an empty string when it is null, the avatar with a
            // gray default placeholder, and a click that opens the user's profile with userId as a
            // string.
            override fun convert(holder: BaseViewHolder, item: CircleMember) {
                val itemView = holder.itemView

                itemView.tv_name.text=item.nickname?:""

                GlideImageLoader.instance.loadPlaceholderSized(itemView.context,itemView.iv_avatar,item.icon, R.drawable.ic_avatar_default_gray)

                itemView.setOnClickListener { UserInfoActivityNew.launcher.start(itemView.context,item.userId.toString()) }
            }

        }.apply {
            // When the list scrolls to its end, the load-more module calls back here, which moves
            // to the next page.
            loadMoreModule?.setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore() {
                    this@CircleMemberPresenter.loadNextPage()

                }

            })
        }
    }

    @SuppressLint("CheckResult")
    fun fetchMembers() {
        // When circle is null the request uses id 0. An error shows the error and then runs
        // showPage(null), which ends load-more and may show the empty view.
        addSubscribe(helper.getCircleMemberPage(circle?.id?: 0,page)
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .subscribe({ loadedPage -> showPage(loadedPage) }, { throwable ->
                mView?.showError(throwable)

                showPage(null)
            }))
    }
    fun loadNextPage() {
        page++
        getData()
    }
    fun getData() {
        // Requests are sent only for a tab of type 2; for any other type, or a null titleItem,
        // nothing happens.
        if (titleItem?.type==2){
            fetchMembers()
        }
    }
    fun refresh() {
        page = 1
        getData()
    }
    fun showPage(page: PageBean<ArrayList<CircleMember>>?) {
        // Only page 1 clears the list, so every later page is appended to what is already shown.
        if (page?.current == 1) {
            members?.clear()
        }

        page?.let { members?.addAll(it.records) }

        // Example: current 2 of 3 pages keeps load-more on; current 3 of 3, or a null page after
        // an error, ends and disables it.
        if (page!=null&&page.current < page.pages) {
            adapter?.loadMoreModule?.isEnableLoadMore = true
            adapter?.loadMoreModule?.loadMoreComplete()
        } else {
            adapter?.loadMoreModule?.loadMoreEnd()
            adapter?.loadMoreModule?.isEnableLoadMore = false
        }

        // For an empty list, showEmpty sets the empty view and calls notify itself, so this branch
        // has no separate notify.
        if (members.isNullOrEmpty()) {
            showEmpty()
        } else {
            adapter?.notifyDataSetChanged()
        }

        // The view gets the raw page, which is null after a failed request.
        mView?.showMembers(page)
    }

    @SuppressLint("SetTextI18n")
    fun showEmpty(){
        // The empty layout can't be inflated without a context, so the method returns without
        // notifying the adapter.
        if (mView?.getContext()==null) {
            return
        }
        // The layout is inflated once and kept; its two texts are set again on every call.
        if (emptyView == null) {
            emptyView = LayoutInflater.from(mView?.getContext()).inflate(R.layout.view_empty_list, null)
        }
        emptyView?.run {
            findViewById<TextView>(com.evritec.component.core.R.id.tv_01).text = "当前暂无圈子成员"
            findViewById<TextView>(com.evritec.component.core.R.id.tv_02).text = "加入Ta吧~"
            adapter?.setEmptyView(this)

        }
        adapter?.notifyDataSetChanged()

    }

    // After this runs, members is null: later showPage calls skip clear and addAll and always take
    // the empty branch.
    override fun onDestroy() {
        members?.clear()
        members=null
        emptyView=null
    }

}
