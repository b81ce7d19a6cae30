/*
 * Shows activities as a vertical list whose rows each hold up to four items. The presenter is
 * asked to load data in initData, on pull-to-refresh and whenever the fragment becomes visible
 * again. Results come back through showActives, which stops the refresh spinner and then either
 * clears the rows and shows a placeholder or rebuilds the rows. The groups list is handed to the
 * adapter once in initRecyclerView and is only ever cleared and refilled, never replaced. Each
 * change is followed by notifyDataSetChanged.
 */
package app.active.list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.presenter.BannerPresenter
import app.ui.adapter.ActiveGroupAdapter
import app.view.ActivityListView
import com.evritec.component.core.model.entity.ActiveBean
import com.evritec.component.core.model.entity.ActiveGroup
import com.evritec.component.core.model.entity.RoomBannerItem
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.FragmentActiveBinding
import kotlinx.android.synthetic.main.fragment_active.*

class ActiveListFragment : BaseFragment<FragmentActiveBinding, BannerPresenter>() ,
    ActivityListView {

    // Created in initRecyclerView; until then every adapter?. call here is skipped, including the
    // refresh notification.
    private var adapter: ActiveGroupAdapter? = null
    // Inflated lazily on the first empty result and reused after that.
    private var emptyView: View? = null
    override fun isImmersionBarEnabled() = false

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    override fun needLazyInitPage(): Boolean {
        return false
    }

    private var bannerItems: List<RoomBannerItem> = ArrayList()

    override fun showBanners(items: ArrayList<RoomBannerItem>?) {
    }

    private val groups = ArrayList<ActiveGroup>()

    override fun showActives(activeItems: ArrayList<ActiveBean>?) {
        // The synthetic refresh view is null when the layout is not present, so the spinner reset
        // is skipped then.
        if (refresh != null) {
            val refreshView = refresh
            // The spinner is hidden 500 ms after the result arrives, whether or not the result is
            // empty.
            refreshView.postDelayed({
                refreshView.isRefreshing = false
            }, 500L)
        }
        // A null or empty result clears the rows and shows the placeholder.
        if (activeItems == null || activeItems.isEmpty()) {
            groups.clear()
            showEmptyView()
        } else {
            buildGroups(activeItems)
        }
    }

    // Packs the activities into rows of four
    private fun buildGroups(activeItems: ArrayList<ActiveBean>) {
        // Old rows are dropped first, so repeated results replace the list instead of appending to
        // it.
        groups.clear()

        // This is a ceiling division: 10 items gives 10 % 4 = 2, so 10 / 4 + 1 = 3 rows, while 8
        // items gives exactly 2.
        val cycleCount = if (activeItems.size % 4 == 0) {
            activeItems.size / 4
        } else {
            activeItems.size / 4 + 1
        }

        for (i in 0 until cycleCount) {
            val start = i * 4
            val group = ActiveGroup()

            // Each slot is filled only when its index exists. For 10 items, the third row gets
            // indices 8 and 9 in data1 and data2, and data3 and data4 stay unset.
            if (activeItems.size > start) {
                group.data1 = activeItems[start]
            }
            if (activeItems.size > start + 1) {
                group.data2 = activeItems[start + 1]
            }
            if (activeItems.size > start + 2) {
                group.data3 = activeItems[start + 2]
            }
            if (activeItems.size > start + 3) {
                group.data4 = activeItems[start + 3]
            }

            groups.add(group)
        }

        adapter?.notifyDataSetChanged()
    }


    @SuppressLint("SetTextI18n")
    private fun showEmptyView() {
        if (emptyView == null) {
            // Inflated with no parent, so the adapter decides how the view is attached.
            emptyView = LayoutInflater.from(context).inflate(R.layout.view_empty_list, null)
        }
        emptyView?.run {
            findViewById<TextView>(com.evritec.component.core.R.id.tv_01).text = "还没有活动哟~"
            findViewById<TextView>(com.evritec.component.core.R.id.tv_02).text = ""

            adapter?.setEmptyView(this)
        }
        // Needed because groups was just cleared, so the adapter redraws with no rows.
        adapter?.notifyDataSetChanged()
    }

    override fun initData() {
        super.initData()
        // The banner result is not used, since showBanners does nothing.
        mPresenter?.loadRoomBanners()
        mPresenter?.loadActiveBanners()
    }

    override fun initListener() {
        // Pull-to-refresh reloads only the active banners, not the room banners.
        refresh.setOnRefreshListener {
            mPresenter?.loadActiveBanners()
        }
    }

    override fun initRecyclerView() {
        adapter = ActiveGroupAdapter(groups)
        recycler.layoutManager = LinearLayoutManager(activity)

        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // context!! throws if the fragment is detached. The divider is added only when the
        // drawable resolves.
        ContextCompat.getDrawable(context!!, R.drawable.shape_divider_transparent_12)?.let {
            dividerItemDecoration.setDrawable(it)
            recycler.addItemDecoration(dividerItemDecoration)
        }

        recycler.adapter = adapter

        // The base setup runs after the adapter is attached to the recycler.
        super.initRecyclerView()
    }

    override fun initWidget() {
        super.initWidget()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Data is reloaded each time the fragment is shown again after being hidden.
        if (!hidden) {
            //加载房间活动
            mPresenter?.loadRoomBanners()
            mPresenter?.loadActiveBanners()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
