/*
 * Shows a paged list of circles with pull-to-refresh and load-more, in one of two modes.
 * newInstance stores a title item and a status flag in the arguments. initData copies them into
 * the presenter, and initRecyclerView reads joinStatus back, so the adapter choice depends on
 * initData having already set it. In select mode, tapping a row returns that circle to the calling
 * activity. Otherwise rows open circle details or an options popup. The page field drives
 * presenter.loadPage, and showCircles merges each returned page into the circles list that the
 * adapter was built with.
 */
package app.circle.feed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.bean.LevelHolder
import app.profile.gift.circle.CircleMineAdapter
import app.profile.gift.circle.CircleSelectAdapter
import app.view.CircleView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.evritec.component.core.model.entity.DynamicCircle
import com.evritec.component.core.model.entity.DynamicCircleCategory
import com.evritec.component.core.model.entity.PageBean
import com.evritec.component.core.model.entity.VpTitleItem
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.FragmentCircleMineBinding
import com.evritec.orangerabbitplanet.mvp.presenter.CircleListPresenter
import com.evritec.orangerabbitplanet.mvp.ui.circle.CircleDetailsActivity
import org.simple.eventbus.Subscriber
import com.evritec.component.core.R as CoreR
import com.evritec.orangerabbitplanet.spacetime.R as SpacetimeR

class CircleMineFragment :
    BaseFragment<FragmentCircleMineBinding, CircleListPresenter?>(),
    CircleView {
    /**
     * Built in initRecyclerView over the circles list, and null until then, so the listeners in
     * initListener need it to exist first.
     */
    var adapter: BaseQuickAdapter<DynamicCircle, BaseViewHolder>? = null
    /**
     * Pages start at 1. A refresh resets the page to 1, and load-more increments it before
     * requesting.
     */
    private var page = 1
    private val circles = ArrayList<DynamicCircle>()
    private var emptyView: View? = null
    override fun updateFollow(follow: Boolean, id: Long) {
        super.updateFollow(follow, id)
    }

    override fun isImmersionBarEnabled(): Boolean
        = false

    override fun initRecyclerView() {
        val joinStatus = mPresenter?.joinStatus
        // joinStatus is a nullable Boolean. Only true selects the selection adapter; null and
        // false both use CircleMineAdapter.
        adapter = if (joinStatus == true) {
            object : CircleSelectAdapter(circles), LoadMoreModule {
                override fun convert(holder: BaseViewHolder, item: DynamicCircle) {
                    super.convert(holder, item)
                    // The tapped circle is returned under "jump_data" with RESULT_OK, and the host
                    // activity is then finished.
                    holder.itemView.setOnClickListener {
                        val intent = Intent()
                        intent.putExtra("jump_data", item)
                        activity?.setResult(Activity.RESULT_OK, intent)
                        activity?.finish()
                    }
                }
            }
        } else {
            object : CircleMineAdapter(circles) {
                override fun convert(holder: BaseViewHolder, item: DynamicCircle) {
                    super.convert(holder, item)
                    holder.getView<View>(SpacetimeR.id.iv_more).setOnClickListener {
                        // The options popup is anchored to the tapped more-icon view.
                        mPresenter?.showCircleOptPop(it, item)
                    }
                    holder.itemView.setOnClickListener {
                        CircleDetailsActivity.start(
                            context,
                            item.id
                        )
                    }
                }
            }
        }
        // The normal list gets a transparent 12 spacer. Select mode gets a gray line, added only
        // when the drawable resolves.
        if (mPresenter?.joinStatus != true) {
            val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            decoration.setDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.shape_divider_transparent_12
                )!!
            )
            view?.findViewById<RecyclerView>(R.id.recycler)?.addItemDecoration(decoration)
        } else {
            val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            val drawable =
                ContextCompat.getDrawable(context!!, R.drawable.shape_divider_line_gray)
            if (drawable != null) {
                decoration.setDrawable(drawable)
                requireView().findViewById<RecyclerView>(R.id.recycler).addItemDecoration(decoration)
            }
        }
        // The layout manager and adapter are attached after the decoration, and the base setup
        // runs last.
        view?.findViewById<RecyclerView>(R.id.recycler)?.layoutManager =
            LinearLayoutManager(context)
        view?.findViewById<RecyclerView>(R.id.recycler)?.adapter = adapter
        super.initRecyclerView()
    }

    override fun initInject() {
        fragmentComponent!!.inject(this)
    }

    override fun initData() {
        // Both values come from newInstance. getBoolean gives false when the key is missing, but
        // joinStatus stays null if there are no arguments at all. Page 1 is requested right away.
        mPresenter?.titleItem = arguments?.getSerializable("jump_data") as VpTitleItem?
        mPresenter?.joinStatus = arguments?.getBoolean("jump_type", false)
        loadData()
    }

    override fun initListener() {
        // A refresh reloads from page 1. Load-more asks for the next page.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh)
            .setOnRefreshListener {
                page = 1
                loadData()
            }
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            page++
            loadData()
        }
    }

    override fun loadData() {
        fetchCircles()
    }

    override fun appendCircles(circles: ArrayList<DynamicCircle>?) {
        super.appendCircles(circles)
    }

    override fun showCircles(bean: PageBean<ArrayList<DynamicCircle>>?) {
        // The refresh spinner is stopped first, whatever the result.
        view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.finishRefresh()
        // Page 1 replaces the list and later pages are appended. Load-more stays enabled while
        // current < pages: for example current 2 of 3 keeps it on, while 3 of 3 ends it. A null
        // bean leaves the list unchanged and ends load-more.
        if (bean != null && bean.current == 1) {
            circles.clear()
        }
        if (bean != null) {
            circles.addAll(bean.records)
        }
        if (bean != null && bean.current < bean.pages) {
            adapter?.loadMoreModule?.isEnableLoadMore = true
            adapter?.loadMoreModule?.loadMoreComplete()
        } else {
            adapter?.loadMoreModule?.loadMoreEnd()
            adapter?.loadMoreModule?.isEnableLoadMore = false
        }
        // The empty view notifies the adapter itself, so only the non-empty branch needs its own
        // notify.
        if (circles.isEmpty()) {
            showEmptyView()
        } else {
            adapter?.notifyDataSetChanged()
        }
    }

    override fun showCircleUpdate(item: DynamicCircle) {
        // Removing the item and then inserting it at index 0 moves an updated circle to the top.
        // This relies on the adapter matching the item by equality.
        adapter?.remove(item)
        adapter?.addData(0, item)
    }

    override fun showCircleDetail(item: DynamicCircle) {
        adapter?.remove(item)
        // After the item is removed, an empty circles list switches to the empty view.
        if (circles.isEmpty()) {
            showEmptyView()
        }
    }

    override fun showCategories(categories: ArrayList<DynamicCircleCategory>?) {
        super.showCategories(categories)
    }

    fun fetchCircles() {
        mPresenter?.loadPage(page)
    }

    @SuppressLint("SetTextI18n")
    fun showEmptyView() {
        // The empty view is inflated once and reused. Its texts are reset and it is reattached to
        // the adapter on every call.
        if (emptyView == null) {
            emptyView = LayoutInflater.from(context).inflate(R.layout.view_empty_list, null)
        }
        if (emptyView != null) {
            emptyView!!.findViewById<TextView>(CoreR.id.tv_01).text = "暂无圈子数据"
            emptyView!!.findViewById<TextView>(CoreR.id.tv_02).text = "快去加入圈子吧~"
            adapter?.setEmptyView(emptyView!!)
        }
        adapter?.notifyDataSetChanged()
    }

    @Subscriber
    fun refreshPage(event: LevelHolder) {
        // Only level 0 events react. autoRefresh runs the refresh listener, which reloads from
        // page 1.
        if (event.level == 0) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Every use of context in this class resolves to the host activity, or null when the fragment
     * is detached.
     */
    override fun getContext(): FragmentActivity? {
        return activity
    }

    companion object {
        /**
         * The status is stored with putSerializable under "jump_type" and read back with
         * getBoolean in initData.
         */
        fun newInstance(titleItem: VpTitleItem, status: Boolean): CircleMineFragment {
            val args = Bundle()
            args.putSerializable("jump_data", titleItem)
            args.putSerializable("jump_type", status)
            val fragment = CircleMineFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
