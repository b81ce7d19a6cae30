/*
 * Shows prize-winning records in a pull-to-refresh list that has two tabs. Each tab sets
 * presenter.pinnedOnly, clears the list and asks the presenter to reload, and the presenter
 * replies through showWinRecords or showError. The adapter reads pinnedOnly on every bind, so rows
 * show a count with a "获得" label on the time tab and a charge number on the point tab. Empty and
 * failed loads both show one shared placeholder view.
 */
package com.evritec.orangerabbitplanet.mvp.ui.game

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.header.MaterialHeader
import com.evritec.component.core.model.entity.StarPoolWinRecord
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.ActivityWinPrizeBinding

import app.view.StarPoolView
import app.presenter.WinRecordPresenter
import app.ui.adapter.WinPrizeAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * <pre>
 *     desc     : 中奖栏
 * </pre>
 */
class WinPrizeActivity : BaseActivity<ActivityWinPrizeBinding, WinRecordPresenter>(), StarPoolView {
    /**
     * Backs the adapter; it is cleared and refilled in place, and then the adapter is notified.
     */
    val winRecords = arrayListOf<StarPoolWinRecord>()
    var adapter: WinPrizeAdapter? = null
    /**
     * Inflated on first use by showEmptyView and reused after that.
     */
    var emptyView: View? = null

    override fun initAdapter() {
        super.initAdapter()
        // Opens on the time tab; selectTimeTab loads records unless pinnedOnly is already true.
        selectTimeTab()
    }

    override fun initBeforeCreate() {
        createComponent().inject(this)
    }

    override fun initEvents() {
        super.initEvents()
        // A pull reloads whichever tab pinnedOnly currently selects.
        binding.slRefresh.setOnRefreshListener(
            object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    presenter?.loadWinRecords()
                }
            })
    }

    override fun initObservers() {
        adapter = object : WinPrizeAdapter(this@WinPrizeActivity.winRecords) {
            override fun convert(holder: BaseViewHolder, item: StarPoolWinRecord) {
                super.convert(holder, item)
                // pinnedOnly is read on each bind, so rows bound after a tab switch use the new
                // format.
                if (presenter?.pinnedOnly == true) {
                    holder.getView<TextView>(R.id.tv_win_num).text =
                        buildSpannedText("", item.num.toString(), " 个")
                    holder.setText(
                        com.evritec.orangerabbitplanet.spacetime.R.id.tv_gift_name, "获得 ${item.name ?: ""}"
                    )
                } else {
                    holder.getView<TextView>(R.id.tv_win_num).text =
                        buildSpannedText("完成的第 ", item.point.toString(), " 次充能")
                    holder.setText(
                        com.evritec.orangerabbitplanet.spacetime.R.id.tv_gift_name, "${item.name ?: ""}"
                    )

                }
            }

        }
        binding.rvPrizeList.layoutManager = LinearLayoutManager(this)
        binding.rvPrizeList.adapter = adapter
        super.initObservers()
    }

    override fun initRefreshLayout() {
        super.initRefreshLayout()
        // Only pull-to-refresh is enabled, and load-more is turned off.
        binding.slRefresh.setEnableLoadMore(false)
        binding.slRefresh.setEnableRefresh(true)
        binding.slRefresh.setRefreshHeader(
            MaterialHeader(this).setColorSchemeResources(R.color.colorPrimary)
        )
        setClickListeners()
    }

    override fun showError(e: Throwable) {
        super.showError(e)
        // A failed load shows the same placeholder as an empty result.
        showEmptyView()
    }

    override fun showWinRecords(records: ArrayList<StarPoolWinRecord>?) {
        // Clearing first means a null or empty result leaves no stale rows from the previous tab
        // or load.
        winRecords.clear()
        if (records.isNullOrEmpty()) {
            // showEmptyView notifies the adapter itself, so this branch needs no separate notify.
            showEmptyView()
        } else {
            winRecords.addAll(records)
            adapter?.notifyDataSetChanged()
        }
        // The refresh spinner is stopped on both paths.
        binding.slRefresh.finishRefresh()
    }

    /**
     * Joins the three parts and shrinks the first and third to half size, leaving the middle at
     * full size. For example, ("完成的第 ", "12", " 次充能") gives 11 chars, with half-size spans over 0
     * to 5 and 7 to 11.
     */
    fun buildSpannedText(
        firstText: String,
        secondText: String,
        thirdText: String
    ): SpannableStringBuilder {
        val fullText = firstText + secondText + thirdText
        val spannable = SpannableStringBuilder(fullText)

        spannable.setSpan(
            RelativeSizeSpan(0.5f),
            0,
            firstText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        spannable.setSpan(
            RelativeSizeSpan(0.5f),
            firstText.length + secondText.length,
            fullText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        return spannable
    }

    fun selectPointTab() {
        // Returns early when the point tab is already active, so tapping it again does not reload;
        // with a null presenter the check fails and the method carries on.
        if (presenter?.pinnedOnly == false) {
            return
        }
        // The list is cleared before loading so the old tab's rows are not drawn in the new tab's
        // format.
        winRecords.clear()
        adapter?.notifyDataSetChanged()

        presenter?.pinnedOnly = false
        binding.ivTimeCountdownWin.isSelected = false
        binding.ivPointWin.isSelected = true
        presenter?.loadWinRecords()
    }

    fun selectTimeTab() {
        // Works like selectPointTab but sets pinnedOnly to true.
        if (presenter?.pinnedOnly == true) {
            return
        }
        winRecords.clear()
        adapter?.notifyDataSetChanged()

        presenter?.pinnedOnly = true
        binding.ivTimeCountdownWin.isSelected = true
        binding.ivPointWin.isSelected = false
        presenter?.loadWinRecords()
    }

    fun setClickListeners() {
        binding.ivTimeCountdownWin.setOnClickListener { selectTimeTab() }
        binding.ivPointWin.setOnClickListener { selectPointTab() }
        binding.ivPrizeBack.setOnClickListener { finish() }
    }

    @SuppressLint("SetTextI18n")
    fun showEmptyView() {
        // The view is inflated without a parent and then handed to the adapter, which shows it
        // while its data is empty.
        if (emptyView == null) {
            emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_list, null)
        }
        emptyView?.let {
            val tvTip1 = it.findViewById<TextView>(R.id.tv_01)
            val tvTip2 = it.findViewById<TextView>(R.id.tv_02)
            tvTip1.text = "当前暂无中奖"
            tvTip2.text = "快去充能吧~"
            adapter?.setEmptyView(it)
        }
        adapter?.notifyDataSetChanged()
    }
}
