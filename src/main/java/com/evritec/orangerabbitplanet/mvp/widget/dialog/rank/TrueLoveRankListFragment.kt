/*
 * Shows a paged true-love ranking list for a room, loaded with RoomRankPopPresenter.realLoveList
 * and delivered back through resultTrueLoveRankingList. curPage holds the page to request:
 * load-more increments it, while pull-to-refresh and onShow reset it to 1. Before display, each
 * box item's boxOpenGift JSON is parsed with Gson into that item's items list. After each result,
 * and on a null result, judgeEmpty attaches a cached empty-state view whenever the adapter has no
 * rows.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.mvp.base.ViewStateUtils
import com.google.gson.Gson
import com.evritec.component.core.model.entity.BoxOpenGiftItemVOSGroup
import com.evritec.component.core.model.entity.TrueLoveRankItem
import com.evritec.component.core.model.entity.VpTitleItem
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.FragmentSimpleListBinding
import com.evritec.orangerabbitplanet.mvp.widget.dialog.rank.adapter.TrueLoveListAdapter
import com.evritec.orangerabbitplanet.mvp.widget.dialog.rank.presenter.RoomRankPopPresenter
import com.evritec.orangerabbitplanet.mvp.widget.dialog.rank.view.RoomRankPopView
import kotlinx.android.synthetic.main.fragment_simple_list.*

class TrueLoveRankListFragment : BaseFragment<FragmentSimpleListBinding, RoomRankPopPresenter>(), RoomRankPopView.View {
    private var adapter: TrueLoveListAdapter? = null
    private var emptyView: View? = null
    // Page number passed to realLoveList; it starts at 1 for the first load.
    private var curPage = 1
    // One Gson instance is reused to parse every box item.
    private val gson = Gson()

    override fun isImmersionBarEnabled(): Boolean = false

    override fun needLazyInitPage(): Boolean = true

    override fun initData() {
        super.initData()
        arguments?.let {
            mPresenter?.ourRoomId = it.getString("jump_id")
            mPresenter?.titleItem = it.getSerializable("jump_entity") as VpTitleItem?
        }

        // The adapter starts empty; rows only arrive through resultTrueLoveRankingList.
        adapter = TrueLoveListAdapter(arrayListOf())
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // This runs while the list is still empty, so load-more stays off until the rows fill the
        // screen.
        adapter?.loadMoreModule?.checkDisableLoadMoreIfNotFullPage()
        mPresenter?.realLoveList(curPage)
    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    override fun initListener() {
        super.initListener()
        initEvents()
    }


    private fun initEvents() {
        // curPage is advanced before the request, so the first trigger asks for page 2.
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            curPage++
            mPresenter?.realLoveList(curPage)
        }
        // Pull-to-refresh always goes back to the first page.
        refresh.setOnRefreshListener {
            curPage = 1
            mPresenter?.realLoveList(curPage)
        }
    }

    fun onShow() {
        if (!isHidden) {
            curPage = 1
            mPresenter?.realLoveList(curPage)
        }
    }

    override fun resultTrueLoveRankingList(list: List<TrueLoveRankItem>?) {
        refresh.postDelayed({
            refresh?.isRefreshing = false
        }, 500)
        // A null result skips parsing and leaves the current rows in place, but still shows the
        // empty view if those rows are empty.
        if (list == null) {
            judgeEmpty()
            return
        }
        // box gifts arrive as JSON and are expanded into the item list
        list.forEach {
            if (it.isBox) {
                val boxOpenGiftItemVOSGroup = gson.fromJson(it.boxOpenGift, BoxOpenGiftItemVOSGroup::class.java)
                // items is cleared first, so the same item delivered again does not collect
                // duplicate gifts; a null group or null giftItems leaves items empty.
                it.items.clear()
                if (boxOpenGiftItemVOSGroup?.giftItems != null) {
                    it.items.addAll(boxOpenGiftItemVOSGroup.giftItems!!)
                }
            }
        }
        adapter?.data?.clear()
        adapter?.addData(list)
        // loadMoreEnd tells the load-more module that no further page follows this result.
        adapter?.loadMoreModule?.loadMoreEnd()
        judgeEmpty()
    }

    private fun judgeEmpty() {
        // A null adapter list counts as empty.
        if (adapter?.data == null || adapter?.data?.isEmpty() == true) {
            // The empty view is inflated only once, cached in emptyView and reused for later empty
            // results.
            if (emptyView == null) {
                emptyView = LayoutInflater.from(context).inflate(R.layout.view_empty_list, null)
                emptyView?.let {
                    it.findViewById<TextView>(R.id.tv_01).text = "这里什么也没有呢~"
                    it.findViewById<TextView>(R.id.tv_02).text = ""
                }
            }
            emptyView?.let { adapter?.setEmptyView(it) }
        }
    }
    override fun showError(e: Throwable) {
        super.showError(e)
    }

    override fun displayLoading() {
        ViewStateUtils.bindLoading(this)
    }

    override fun hideLoading() {
        ViewStateUtils.unbindLoading(this)
    }

    companion object {
        /**
         * These keys must match the ones read in initData.
         */
        fun newInstance(titleItem: VpTitleItem, roomId: String): TrueLoveRankListFragment {
            val fragment = TrueLoveRankListFragment()
            val args = Bundle()
            args.putString("jump_id", roomId)
            args.putSerializable("jump_entity", titleItem)
            fragment.arguments = args
            return fragment
        }
    }
}
