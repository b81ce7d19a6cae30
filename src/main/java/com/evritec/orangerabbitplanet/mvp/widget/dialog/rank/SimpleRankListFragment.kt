/*
 * Shows a room's ranking list: RoomRankPopPresenter fetches the data and hands it back through the
 * RoomRankPopView.View callbacks. newInstance packs the room id and title item into the arguments,
 * and initData copies them onto the presenter before the first getData call. The day, week and
 * month buttons change the presenter's selectType and then fetch again. resultRankingList rebuilds
 * mList so that the first three results fill the fixed top rows and the rest are appended. The
 * adapter holds mList itself, so every change is made in place and followed by
 * notifyDataSetChanged.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog.rank

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.home.rank.RankingListAdapter
import app.mvp.base.ViewStateUtils
import com.evritec.component.core.model.entity.HomeRankItem
import com.evritec.component.core.model.entity.HomeRankListBean
import com.evritec.component.core.model.entity.VpTitleItem
import com.evritec.orangerabbitplanet.databinding.FragmentRankListBinding
import com.evritec.orangerabbitplanet.mvp.widget.dialog.rank.presenter.RoomRankPopPresenter
import com.evritec.orangerabbitplanet.mvp.widget.dialog.rank.view.RoomRankPopView
import kotlinx.android.synthetic.main.fragment_rank_list.*

/**
 * describe: 通用榜单
 *
 */
class SimpleRankListFragment : BaseFragment<FragmentRankListBinding, RoomRankPopPresenter>(), RoomRankPopView.View {
    private var adapter: RankingListAdapter? = null
    private var curPage = 1
    // The adapter receives this exact list, so it is never reassigned, only cleared and refilled.
    private val mList = ArrayList<HomeRankItem>()

    override fun isImmersionBarEnabled(): Boolean = false

    override fun needLazyInitPage(): Boolean = true

    override fun initData() {
        super.initData()
        // Both presenter fields are set here, before getData runs below, so the first request
        // already has the room and title; the keys match those written by newInstance.
        arguments?.let {
            mPresenter?.titleItem = it.getSerializable("jump_entity") as VpTitleItem?
            mPresenter?.ourRoomId = it.getString("jump_id")
        }
        initDataList()
        adapter = RankingListAdapter(mList)
        // title type 2 uses mode 2, title type 3 uses mode 1
        when (mPresenter?.titleItem?.type) {
            2 -> {
                adapter?.setMode(2)
            }
            3 -> {
                adapter?.setMode(1)
            }
        }
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // The spinner is shown before the first request and is cleared in resultRankingList.
        refresh.isRefreshing = true

        this.mPresenter?.getData()
    }

    // the first three entries are placeholders for the top three ranks
    private fun initDataList() {
        // Because the list is cleared and rebuilt each time, every result starts from exactly
        // three rows whatever the previous list held.
        mList.clear()
        mList.add(HomeRankItem(null))
        mList.add(HomeRankItem(null))
        mList.add(HomeRankItem(null))
    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    override fun initListener() {
        super.initListener()
        initEvents()
    }


    private fun initEvents() {
        // Pull-to-refresh keeps whatever selectType was last chosen.
        refresh.setOnRefreshListener {
            mPresenter?.getData()
        }
        day_btn.setOnClickListener {
            refresh.isRefreshing = true
            // selectType lives on the presenter, so later pull-to-refresh calls keep using this
            // period.
            mPresenter?.selectType = 1
            mPresenter?.getData()
        }
        week_btn.setOnClickListener {
            refresh.isRefreshing = true
            mPresenter?.selectType = 2
            mPresenter?.getData()
        }
        month_btn.setOnClickListener {
            refresh.isRefreshing = true
            mPresenter?.selectType = 3
            mPresenter?.getData()
        }
    }

    fun onShow() {
        // Data is only requested while the fragment is visible.
        if (!isHidden) {
            mPresenter?.getData()
        }
    }

    override fun resultRankingList(list: List<HomeRankListBean>?) {
        // The spinner stays up 500 ms after the result arrives; refresh is read with ?. inside the
        // delayed block because the view may be gone by then.
        refresh.postDelayed({
            refresh?.isRefreshing = false
        }, 500)
        initDataList()
        list?.let {
            // With 5 results, indexes 0–2 fill the placeholders and 3–4 are appended, giving 5
            // rows; with 1 result only row 0 is filled and rows 1–2 stay null placeholders; a null
            // list leaves three empty placeholders.
            for (index in 0 until it.size) {
                if (index < 3) {
                    mList.get(index).data = it.get(index)
                } else {
                    mList.add(HomeRankItem(it.get(index)))
                }
            }
        }
        adapter?.notifyDataSetChanged()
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
        fun newInstance(titleItem: VpTitleItem, roomId: String): SimpleRankListFragment {
            val fragment = SimpleRankListFragment()
            val args = Bundle()
            args.putString("jump_id", roomId)
            args.putSerializable("jump_entity", titleItem)
            fragment.arguments = args
            return fragment
        }
    }
}
