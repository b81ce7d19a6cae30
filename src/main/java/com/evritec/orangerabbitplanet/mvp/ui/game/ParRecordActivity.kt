/*
 * Lists participation records in pages, with pull-to-refresh and load-more. One records list is
 * wrapped by the adapter. showParRecords appends each page to it and decides from the page size
 * whether another page may exist. Refresh resets to page 1 and clears the list before requesting
 * again. Load-more advances the page only while hasMore is true. initObservers must create the
 * adapter around records before any page arrives, or appended data has nothing to show it.
 */
package com.evritec.orangerabbitplanet.mvp.ui.game

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smart.refresh.header.MaterialHeader
import com.evritec.component.core.model.entity.ParRecordBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.ActivityParRecordBinding

import app.presenter.ParRecordPresenter
import app.ui.adapter.ParRecordAdapter
import app.view.ParRecordView

import kotlinx.android.synthetic.main.activity_par_record.*

class ParRecordActivity : BaseActivity<ActivityParRecordBinding, ParRecordPresenter>(),
    ParRecordView {


    var adapter: ParRecordAdapter? = null


    // True only when the last page returned at least 20 items. A null or empty page clears it.
    var hasMore = false
    // Inflated once on the first empty result, then reused.
    var emptyView: View? = null

    private val records = ArrayList<ParRecordBean>()

    @SuppressLint("SetTextI18n")
    private fun showEmptyView() {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_list, null)
        }
        emptyView?.let {
            val tv01: TextView = it.findViewById(R.id.tv_01)
            tv01.text = "当前暂无记录"
            val tv02: TextView = it.findViewById(R.id.tv_02)
            tv02.text = "快去充能吧~"
           // With no adapter yet, the texts are set but no empty view is attached.
           adapter?.setEmptyView(it)
        }

        adapter?.notifyDataSetChanged()

    }


    // One-based page number. Refresh resets it to 1 and load-more increments it.
    private var page = 1

    override fun initAdapter() {
        super.initAdapter()

        presenter?.loadNextPage(page)
    }

    override fun initBeforeCreate() {

        createComponent().inject(this)
    }

    override fun initEvents() {
        super.initEvents()
        record_refresh?.setOnRefreshListener {
            page = 1
            // The list is cleared first so the fresh first page replaces the old rows instead of
            // appending to them.
            records.clear()
            adapter?.notifyDataSetChanged()
            presenter?.loadNextPage(page)
            // The indicator is closed right after the request is issued, not when the data
            // arrives.
            record_refresh?.finishRefresh()

        }
        record_refresh.setOnLoadMoreListener {


            // For example, a page of 20 sets hasMore, so this pull asks for page 2. A page of 19
            // stops further requests, though the footer is still closed below.
            if (hasMore) {
                page++
                presenter?.reload(page)

            }


            record_refresh?.finishLoadMore()

        }





    }

    override fun initObservers() {
        // The adapter wraps the same records instance, so addAll and clear elsewhere show up after
        // notifyDataSetChanged.
        adapter = ParRecordAdapter(records)
        rc_record.layoutManager = LinearLayoutManager(this)
        rc_record.adapter = adapter
        super.initObservers()
    }

    override fun resetToolbarTitle() {
        super.resetToolbarTitle()
        titleView.text = "参与记录"
        toolbar.findViewById<View>(com.evritec.orangerabbitplanet.spacetime.R.id.tv_back).setOnClickListener {
            finish()
        }
    }

    override fun initRefreshLayout() {
        super.initRefreshLayout()

        record_refresh.setEnableLoadMore(true)
        record_refresh.setEnableRefresh(true)
        record_refresh.setRefreshHeader(MaterialHeader(this).setColorSchemeResources(R.color.colorPrimary))//设置Header
    }

    override fun showError(e: Throwable?) {
        super.showError(e)
        // Both indicators are ended as failed, whichever request produced the error.
        if (record_refresh != null) record_refresh?.finishRefresh(false)
        if (record_refresh != null) record_refresh?.finishLoadMore(false)
    }

    override fun showParRecords(list: ArrayList<ParRecordBean>?) {
        if (list.isNullOrEmpty()) {
            showEmptyView()
            hasMore = false
        } else {
            records.addAll(list)
            // 20 or more items count as a full page. For example, 25 items sets hasMore to true
            // and 12 sets it to false.
            hasMore = list.size >= 20
        }

        adapter?.notifyDataSetChanged()
    }


}
