/*
 * Shows a paged list of members for one VpTitleItem type, with pull-to-refresh and load-more.
 * newInstance stores the title item in the arguments, initData reads it back, and loadData3 asks
 * HomePresenter for that type's members. The presenter answers through showMemberPage or
 * showError. pageNum and loadingMore decide whether a result replaces the list or is appended.
 * After every result or error, a CountHolder(0) event is posted on the default EventBus.
 */
package app.home.dynamic2

import androidx.recyclerview.widget.DividerItemDecoration
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseFragment
import app.bean.CountHolder
import home.adapters.MemberAdapter
import g.o0.b.f.view.home.HomeView
import com.evritec.component.core.model.entity.MemberItem
import com.evritec.component.core.model.entity.PageBean
import com.evritec.component.core.model.entity.VpTitleItem
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.FragmentHomePageBinding
import com.evritec.orangerabbitplanet.mvp.presenter.main.HomePresenter
import kotlinx.android.synthetic.main.fragment_home_page.*
import org.simple.eventbus.EventBus

class HomeFragment2 : BaseFragment<FragmentHomePageBinding, HomePresenter>(),HomeView,
    OnLoadMoreListener,SwipeRefreshLayout.OnRefreshListener{

    companion object{
        /**
         * Stores the title under "jump_data", the key initData reads back.
         */
        fun newInstance(titleItem: VpTitleItem): HomeFragment2 {
            val args = Bundle()
            args.putSerializable("jump_data", titleItem)
            val fragment =
                HomeFragment2()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays null until initData; while null, loadData3 sends no request.
     */
    var titleItem: VpTitleItem ?=null
    /**
     * Starts at 1; onRefresh resets it and onLoadMore raises it by one.
     */
    var pageNum = 1
    override fun initInject() {
        fragmentComponent.inject(this)
    }

    override fun needLazyInitPage(): Boolean {
        return true
    }

    override fun isImmersionBarEnabled(): Boolean =false

    override fun initData() {
        super.initData()
        // The nullable cast yields null when the argument is missing, so no load is sent.
        titleItem = arguments?.getSerializable("jump_data") as VpTitleItem?
        loadData3()
    }

    override fun initWidget() {
        super.initWidget()
        // The adapter must exist before initRecycler attaches it.
        initAdapter()
        initRecycler()
    }

    override fun initListener() {
    }

    /**
     * The list handed to the adapter. The refresh path clears and refills it before notifying the
     * adapter.
     */
    private val members: ArrayList<MemberItem> = arrayListOf()
    private var adapter: MemberAdapter? = null

    private fun initAdapter() {
        adapter = MemberAdapter(members)
    }
    private fun initRecycler() {
        recycler.layoutManager = LinearLayoutManager(context)
        val divider = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
        // The divider is added only if the drawable resolves.
        val drawable: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.shape_divider_transparent_15)
        if (drawable != null) {
            divider.setDrawable(drawable)
            recycler.addItemDecoration(divider)
        }
        recycler.adapter = adapter
        showEmptyView()
    }

    private fun showEmptyView() {
        // The empty view is inflated once and reused on later calls.
        if (emptyView == null) {
            emptyView = LayoutInflater.from(activity).inflate(R.layout.view_empty_list, null)
        }
        emptyView?.run {
            findViewById<TextView>(com.evritec.component.core
                .R.id.tv_01)?.text = "当前暂无数据"
            findViewById<TextView>(com.evritec.component.core.R.id.tv_02)?.text = ""
            adapter?.setEmptyView(this)
        }
        adapter?.notifyDataSetChanged()
    }

    private var loadingMore = false
    /**
     * The flag is set at once, but the page increments and the load runs only after 650 ms.
     */
    override fun onLoadMore() {
        loadingMore = true
        recycler.postDelayed({
            pageNum++
            loadData3()
        }, 650)
    }

    /**
     * Resetting loadingMore makes the next result replace the list instead of appending.
     */
    override fun onRefresh() {
        pageNum = 1
        loadingMore = false
        loadData3()
    }

    fun scrollToTop() {
        recycler?.scrollToPosition(0)
    }

    private var emptyView: View? = null

    /**
     * 按当前标题类型加载数据
     */
    private fun loadData3() {
        titleItem?.let {
            mPresenter?.loadMembersPage(it.type)
        }
    }

    /**
     * 显示会员分页数据
     */
    override fun showMemberPage(result: PageBean<List<MemberItem>>?) {
        result?.let {
            val records = it.records
            // Replace path. Example: a refresh that returns zero records on page 1 shows the empty
            // view. One with current 3 of pages 3 also marks load-more as ended.
            if (!loadingMore) {
                members.clear()
                members.addAll(records)
                if (pageNum == 1 && members.isEmpty()) {
                    showEmptyView()
                } else {
                    adapter?.notifyDataSetChanged()
                }
                if (it.current >= it.pages) {
                    adapter?.loadMoreModule?.loadMoreEnd()
                }
            } else {
                // Append path. The load-more spinner is completed first, then marked ended on the
                // last page, and then the records are appended.
                if (it.current >= it.pages) {
                    adapter?.loadMoreModule?.loadMoreComplete()
                    adapter?.loadMoreModule?.loadMoreEnd()
                    adapter?.addData(records)
                } else {
                    adapter?.loadMoreModule?.loadMoreComplete()
                    adapter?.addData(records)
                }
            }
        }
        // Also runs when result is null, so the end event is always posted.
        complete()
    }

    override fun getHostActivity(): FragmentActivity? {
        return activity
    }

    override fun onDestroy() {
        // Adapter animations are released before the base class tears down.
        adapter?.releaseAnimations()
        super.onDestroy()
    }

    /**
     * 完成加载（发送事件）
     */
    override fun complete() {
        super.complete()
        postRefreshEvent()
    }

    /**
     * 加载失败时发送事件，列表为空则显示空视图
     */
    override fun showError(throwable: Throwable) {
        super.showError(throwable)
        // The end event is posted on failure too, so listeners are notified either way.
        postRefreshEvent()
        // 列表为空时显示空视图
        if (members.isEmpty()) {
            showEmptyView()
        }
    }

    /**
     * 发送加载结束事件
     */
    private fun postRefreshEvent() {
        EventBus.getDefault().post(CountHolder(0))
    }

    /**
     * Public entry point; it behaves exactly like a pull-to-refresh.
     */
    fun refresh() {
        onRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
