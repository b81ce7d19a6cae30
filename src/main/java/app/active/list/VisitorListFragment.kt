/*
 * Lists visitor-related member records page by page, with the presenter holding all paging state.
 * Refresh and retry call reloadFirstPage, and the load-more callback asks for loadNextPage after a
 * short delay. First and later pages both arrive through showMembers and showMoreMembers, which
 * share renderMembers. renderMembers clears or extends memberList, turns load-more on or off and
 * shows an empty view whose text depends on the title item type. confirmClearVisitors asks for
 * confirmation before requesting the clear, and hideLoading closes both the refresh spinner and
 * the page loading overlay.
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
import com.evritec.component.core.model.entity.MemberItem
import com.evritec.component.core.model.entity.PageBean
import com.evritec.component.core.model.entity.VpTitleItem
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.IViewState
import com.evritec.orangerabbitplanet.base.LayoutType
import com.evritec.orangerabbitplanet.databinding.FragmentSimpleRefreshListBinding
import com.evritec.orangerabbitplanet.mvp.widget.CustomLoadMoreView
import app.base.BaseStatusFragment
import app.presenter.MemberListPresenter
import app.ui.adapter.MemberListAdapter
import app.view.MemberPageView
import app.common.toast.DialogManager
import app.common.toast.ToastUtil
import app.confirm.ConfirmCallback
import kotlinx.android.synthetic.main.fragment_simple_refresh_list.*

/**
 * 访客记录相关数据列表
 */
class VisitorListFragment : BaseStatusFragment<FragmentSimpleRefreshListBinding, MemberListPresenter>(), MemberPageView, OnLoadMoreListener {

    // Built in initRecyclerView over memberList, so edits made in renderMembers reach the screen
    // through notifyDataSetChanged.
    private var adapter: MemberListAdapter? = null
    private val memberList: ArrayList<MemberItem> = ArrayList()
    private var emptyView: View? = null

    companion object {
        fun newInstance(titleItem: VpTitleItem): VisitorListFragment {
            val args = Bundle()
            args.putSerializable("jump_data", titleItem)
            val fragment = VisitorListFragment()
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
        // Set before loadData, so the presenter has the title item for its first request and
        // showEmptyView can read its type.
        mPresenter?.titleItem = arguments?.getSerializable("jump_data") as VpTitleItem?
        loadData()
    }

    override fun initListener() {
        // No page counter lives here; a refresh just asks the presenter for the first page again.
        refresh.setOnRefreshListener {
            loadData()
        }
    }

    override fun initRecyclerView() {
        adapter = MemberListAdapter(memberList)
        adapter?.loadMoreModule?.loadMoreView = CustomLoadMoreView()
        // This fragment is itself the OnLoadMoreListener passed to y, so onLoadMore below is the callback.
        adapter?.loadMoreModule?.setOnLoadMoreListener(this)
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = adapter
        super.initRecyclerView()
    }

    /**
     * 初始化列表数据
     */
    override fun loadData() {
        reloadFirstPage()
    }

    fun reloadFirstPage() {
        mPresenter?.reloadFirstPage()
    }

    override fun getLayoutType(): LayoutType = LayoutType.Common

    override fun onLoadMore() {
        // Posted through the RecyclerView, so the next-page request runs on the main thread 650 ms
        // after the list reaches its end.
        recycler.postDelayed({
            mPresenter?.loadNextPage()
        }, 650)
    }

    override fun getLoadingDelayTime(): Long {
        return 0L
    }

    @SuppressLint("SetTextI18n")
    fun showEmptyView() {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(context).inflate(R.layout.view_empty_list, null)
        }
        emptyView?.apply {
            // Type 1 gets the visitor wording. Every other type, or a missing title item, gets the
            // generic no-records text.
            findViewById<TextView>(com.evritec.component.core.R.id.tv_01).text =
                if (mPresenter?.titleItem?.type == 1) "当前暂无访客" else "当前暂无记录"
            findViewById<TextView>(com.evritec.component.core.R.id.tv_02).text = "多拜访Ta人，访客才会多起来哦~"
            adapter?.setEmptyView(this)
        }
        adapter?.notifyDataSetChanged()
    }

    override fun showMembers(bean: PageBean<List<MemberItem>>?) {
        renderMembers(bean)
    }

    // Both callbacks share one path, so whether the list is cleared depends on bean.current in
    // renderMembers, not on which callback fired.
    override fun showMoreMembers(bean: PageBean<List<MemberItem>>?) {
        renderMembers(bean)
    }

    // Page 1 clears memberList before adding, and later pages append. With current 1 of pages 3,
    // load-more stays on; current 3 of 3 or a null bean ends it and turns it off. A null bean adds
    // nothing and keeps the old rows.
    fun renderMembers(bean: PageBean<List<MemberItem>>?) {
        if (bean?.current == 1) {
            memberList.clear()
        }
        bean?.let {
            memberList.addAll(it.records)
        }
        if (bean != null && bean.current < bean.pages) {
            adapter?.loadMoreModule?.isEnableLoadMore = true
            adapter?.loadMoreModule?.loadMoreComplete()
        } else {
            adapter?.loadMoreModule?.loadMoreEnd()
            adapter?.loadMoreModule?.isEnableLoadMore = false
        }
        // When the list is empty after the merge, the empty view is shown, and showEmptyView
        // itself calls notifyDataSetChanged.
        if (memberList.isEmpty()) {
            showEmptyView()
        } else {
            adapter?.notifyDataSetChanged()
        }
        showPageState(IViewState.PageState.Content)
    }

    /**
     * 获取多状态控件
     * @return 多状态控件
     */
    override fun createStatusView(): MultipleStatusView? {
        return multipleStatusView
    }

    fun showPageState(state: IViewState.PageState) {
        showState(state)
    }

    override fun onRetry() {
        loadData()
    }

    override fun hideLoading() {
        // Stops both the pull-to-refresh spinner and the loading overlay that confirmClearVisitors
        // shows.
        refresh.isRefreshing = false
        hidePageLoading()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun confirmClearVisitors() {
        // With nothing to clear, only a toast is shown and no dialog opens.
        if (memberList.isEmpty()) {
            ToastUtil.showToast("这里什么也没有~")
            return
        }
        DialogManager.getInstance()
            .showConfirmNoSubtitle(
                context,
                null,
                "确定清除全部来访记录吗?",
                true,
                true,
                object : ConfirmCallback {
                    override fun onCancel() {}
                    override fun onEnsure() {
                        // The loading overlay goes up before the clear request and stays until
                        // hideLoading takes it down.
                        showPageLoading()
                        mPresenter?.clearData()
                    }
                }
            )
    }

    /**
     * 是否使用沉浸式
     */
    override fun isImmersionBarEnabled(): Boolean = false
}
