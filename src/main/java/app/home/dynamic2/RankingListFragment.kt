/*
 * Shows one ranking tab as a vertical list whose first three rows are fixed slots and whose later
 * rows are appended, one per entry. initData hands the title item to the presenter, sets the top
 * padding and asks for the current type. The presenter replies through showTopRank, showDayRank or
 * showWeekRank. Each of these sets the adapter's rank type, rebuilds rankItems and redraws.
 * Pull-to-refresh, retry from the status view and setType all go through loadRankList, and page
 * states are shown in the MultipleStatusView that createStatusView returns.
 */
package app.home.dynamic2

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseStatusFragment
import app.device.DensityUtil
import app.device.DeviceInfo
import app.home.rank.RankListAdapter
import app.presenter.RankTabPresenter
import app.view.HomeRankListView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.evritec.component.commonres.widght.MultipleStatusView
import com.evritec.component.core.model.entity.HomeRankItem
import com.evritec.component.core.model.entity.HomeRankListBean
import com.evritec.component.core.model.entity.VpTitleItem
import com.evritec.orangerabbitplanet.base.IViewState
import com.evritec.orangerabbitplanet.base.LayoutType
import com.evritec.orangerabbitplanet.databinding.FragmentRankingListBinding
import kotlinx.android.synthetic.main.fragment_ranking_list.*

class RankingListFragment : BaseStatusFragment<FragmentRankingListBinding, RankTabPresenter>(), HomeRankListView {

    // Forwards to the base class status handling. updateRankItems uses it to switch between the
    // empty and content states.
    fun showPageState(pageState: IViewState.PageState) {
        showState(pageState)
    }

    companion object RankPageFactory {
        /**
         * Stores the title item under the key that initData reads into the presenter, and stores
         * the type under its own key.
         */
        fun newInstance(titleItem: VpTitleItem, type: Int): RankingListFragment {
            val arguments = Bundle()
            arguments.putSerializable("jump_data", titleItem)
            arguments.putInt("jump_type", type)
            val fragment = RankingListFragment()
            fragment.arguments = arguments
            return fragment
        }

        /**
         * Static entry point that triggers loadRankList on the given fragment. The pull-to-refresh
         * listener calls it.
         */
        @JvmStatic
        fun reload(fragment: RankingListFragment) {
            fragment.loadRankList()
        }
    }
    override fun getLayoutType(): LayoutType {
        return LayoutType.Common
    }

    override fun createStatusView(): MultipleStatusView {
        return multipleStatusView
    }

    override fun onRetry() {
        loadRankList()
    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    private var adapter: RankListAdapter? = null
    // Rank type sent to the presenter. It stays 1 until setType changes it.
    private var type = 1
    // Refilled with three placeholder rows by initDataList. The adapter is built over this list.
    private val rankItems: MutableList<HomeRankItem> = ArrayList()

    override fun initData() {
        super.initData()
        mPresenter?.titleItem = arguments?.getSerializable("jump_data") as VpTitleItem?
        if (mPresenter?.titleItem?.type != null && mPresenter?.titleItem?.type == 3) {
            adapter?.setNumVisible(true)
            recycler.clipToPadding = true
            // top padding derived from the screen width minus the header and status bar heights
            val ph =
                (DeviceInfo.getScreenWidth() * 524 / 1125) - DensityUtil.dpToPx(context, 83f) - DeviceInfo.getStatusBarHeight(context)
            // For example, a 1080 px wide screen gives 1080*524/1125 = 503 px, since the integer
            // division truncates. With 83dp at 249 px and a 75 px status bar, the padding is 179
            // px.
            recycler.setPadding(0, ph, 0, 0)
        } else {
            adapter?.setNumVisible(true)
            recycler.clipToPadding = false
            recycler.setPadding(0, DensityUtil.dpToPx(context, 14f), 0, 0)
        }
        loadRankList()
    }

    // Resets the list to exactly three rows with no data, so the first three ranks always have a
    // row even when fewer entries arrive.
    fun initDataList() {
        rankItems.clear()
        rankItems.add(HomeRankItem(null))
        rankItems.add(HomeRankItem(null))
        rankItems.add(HomeRankItem(null))
    }

    override fun initListener() {
        // Pull-to-refresh reloads with the current type, and hideLoading stops the spinner.
        refresh.setOnRefreshListener { reload(this) }
        // Row taps are registered but do nothing.
        adapter?.setOnItemClickListener(NoOpItemClickListener)
    }

    internal object NoOpItemClickListener : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {}
    }

    override fun isImmersionBarEnabled(): Boolean {
        return false
    }

    override fun initWidget() {
        super.initWidget()
        initDataList()
        // initDataList runs first, so the adapter starts with the three placeholder rows.
        adapter = RankListAdapter(rankItems)
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = adapter
    }

    override fun showTopRank(data: List<HomeRankListBean>?) {
        // Each response sets the adapter's rank type before rebuilding rows, so the redraw uses
        // the type that matches the response (1, 2 or 5 in these three methods).
        adapter?.setRankType(1)
        updateRankItems(data)
        adapter?.notifyDataSetChanged()
    }

    override fun showDayRank(data: List<HomeRankListBean>?) {
        adapter?.setRankType(2)
        updateRankItems(data)
        adapter?.notifyDataSetChanged()
    }

    override fun showWeekRank(data: List<HomeRankListBean>?) {
        adapter?.setRankType(5)
        updateRankItems(data)
        adapter?.notifyDataSetChanged()
    }

    fun loadRankList() {
        mPresenter?.loadByType(type)
    }

    // Stores the new type and requests that ranking immediately.
    fun setType(type: Int) {
        this.type = type
        loadRankList()
    }

    // For example, five entries fill slots 0 to 2 and append entries 3 and 4, giving five rows.
    // Two entries leave the third slot without data, and null leaves all three slots empty.
    fun updateRankItems(data: List<HomeRankListBean>?) {
        initDataList()
        if (data != null) {
            for (i in data.indices) {
                if (i < 3) {
                    rankItems[i].data = data[i]
                } else {
                    rankItems.add(HomeRankItem(data[i]))
                }
            }
        }
        if (rankItems.isEmpty()) {
            showPageState(IViewState.PageState.Empty)
        }else{
            showPageState(IViewState.PageState.Content)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun hideLoading() {
        // Only stops the pull-to-refresh spinner.
        refresh.isRefreshing = false
    }

    override fun getLoadingDelayTime(): Long {
        return 0
    }
}
