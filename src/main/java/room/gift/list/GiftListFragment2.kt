/*
 * Shows one room's gift records as a paged list with pull-to-refresh and load-more, fed by
 * RoomGiftPresenter through the RoomGiftListView callbacks. newInstance puts the room id and a
 * VpTitleItem into the arguments, and initData hands them to the presenter as keyword and
 * titleItem, builds the adapter and starts the first load. Each page arrives in showGifts, which
 * clears the list when the presenter is on page 1, fills in missing openItems, appends the records
 * and sets the load-more state. The refresh spinner is switched on before a load and off again in
 * showGifts or showError.
 */
package room.gift.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseFragment
import app.presenter.RoomGiftPresenter
import app.ui.adapter.RoomGiftAdapter
import app.view.RoomGiftListView
import com.evritec.component.core.model.entity.BoxResultItem
import com.evritec.component.core.model.entity.PageBean
import com.evritec.component.core.model.entity.RoomDetailGiftBean
import com.evritec.component.core.model.entity.VpTitleItem
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.FragmentSimpleListBinding
import com.evritec.orangerabbitplanet.mvp.widget.decoration.DefaultDecoration

class GiftListFragment2:BaseFragment<FragmentSimpleListBinding, RoomGiftPresenter>(),RoomGiftListView {

    companion object {
        fun newInstance(titleItem: VpTitleItem, roomId: String): GiftListFragment2 {
            val fragment = GiftListFragment2()
            val bundle = Bundle()
            // These keys must match the ones initData reads; the room id ends up as the
            // presenter's keyword, not a dedicated room field.
            bundle.putString("jump_id",roomId)
            bundle.putSerializable("jump_entity", titleItem)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays null until initData runs, so the safe calls before that are no-ops.
     */
    private var adapter: RoomGiftAdapter? = null

    // 列表为空时显示的视图
    private var emptyView: View? = null

    /**
     * 显示空数据视图
     */
    private fun showEmptyView() {
        // Inflated once and reused; both texts are reset on every call, with the second line
        // blanked.
        if (emptyView == null) {
            emptyView = LayoutInflater.from(mContext).inflate(R.layout.view_empty_list, null)
        }
        emptyView?.apply {
            this.findViewById<TextView>(com.evritec.component.core.R.id.tv_01).apply {
                this.text = "当前暂无数据"
            }
            this.findViewById<TextView>(com.evritec.component.core.R.id.tv_02).apply {
                this.text = ""
            }
            adapter?.setEmptyView(this)
        }

    }

    override fun initInject() {

        fragmentComponent.inject(this)
    }

    override fun showGifts(bean: PageBean<MutableList<RoomDetailGiftBean>>?) {
        // Runs before the null check so the spinner stops even when no page arrives.
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
        if (bean == null) {
            return
        }
        // Page 1 means a first load or a refresh, so the old rows are dropped before appending;
        // without this a refresh would duplicate the list.
        if (mPresenter?.page == 1) {
            // 第一页时清空旧数据
            adapter?.data?.clear()
        }
        // A record with no openItems gets a one-item list built from its own cover, name and
        // number, so every record added below has a non-null, non-empty openItems.
        bean.records?.forEach {
            if (it.openItems==null){
                it.openItems = arrayListOf()
                val boxResultItem= BoxResultItem()
                boxResultItem.cover = it.cover
                boxResultItem.name = it.name
                boxResultItem.number = it.number
                it.openItems!!.add(boxResultItem)
            }
        }
        // Example: current=2, pages=5 with records appends them and re-enables load-more; the same
        // page with no records ends load-more; current=5, pages=5 appends and ends load-more.
        if (bean.current < bean.pages) {
            adapter?.addData(bean.records!!)
            if (bean.records.isEmpty()){
               adapter?.loadMoreModule?.loadMoreEnd()
            }else{
                adapter?.loadMoreModule?.isEnableLoadMore = true
                adapter?.loadMoreModule?.loadMoreComplete()
            }
        } else {
            // 已是最后一页
            adapter?.addData(bean.records!!)
            adapter?.loadMoreModule?.loadMoreEnd()
        }
        // Checks the whole adapter, not just this page, so the empty view appears only when
        // nothing at all is listed.
        if (adapter?.data.isNullOrEmpty()) {
            showEmptyView()
            adapter?.notifyDataSetChanged()
        }
    }

    override fun initData() {
        super.initData()
        arguments?.apply {
            mPresenter?.titleItem = getSerializable("jump_entity") as VpTitleItem?
            mPresenter?.keyword = getString("jump_id")
        }
        adapter = RoomGiftAdapter(arrayListOf())

        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@GiftListFragment2.context)
            addItemDecoration(DefaultDecoration(this@GiftListFragment2.context))
            adapter = this@GiftListFragment2.adapter

            this@GiftListFragment2.adapter?.loadMoreModule?.setOnLoadMoreListener {
               mPresenter?.nextPage()
            }
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).apply {
            setOnRefreshListener {
                // The page is set to 1 before resetPage so that showGifts clears the old rows when
                // the result arrives.
                mPresenter?.page=1
                mPresenter?.resetPage()
            }
        }
        // Shows the spinner for the first load; showGifts or showError hides it.
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = true
        mPresenter?.resetPage()
    }

    fun onShow(){
        // Reloads only while the fragment is visible, so hidden tabs fetch nothing.
        if(!isHidden){
           mPresenter?.resetPage()
        }
    }

    override fun showError(e: Throwable) {
        super.showError(e)
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
    }

    override fun isImmersionBarEnabled(): Boolean {
        return false
    }

    override fun needLazyInitPage(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
