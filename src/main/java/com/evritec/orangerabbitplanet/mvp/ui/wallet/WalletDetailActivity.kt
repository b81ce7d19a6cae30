/*
 * Shows a paged list of wallet records, chosen through two rows of tabs that are built at runtime.
 * The primary row sets walletType and the secondary row sets detailType. Each selection resets
 * page to 1, clears loadingMore and calls loadData, which picks one of four presenter loads from
 * that pair of values. Pages come back through onWalletDetailListPageLoaded, which either replaces
 * the list or appends to it, and ends load-more once current reaches pages.
 */
package com.evritec.orangerabbitplanet.mvp.ui.wallet

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.evritec.component.core.model.entity.PageBean
import com.evritec.component.core.model.entity.WalletDetailBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.ActivityWalletDetailBinding
import app.base.BaseLoadMoreActivity
import app.presenter.StatusPresenter
import app.view.WalletDetailListCallback
import app.ui.adapter.WalletDetailAdapter
import kotlinx.android.synthetic.main.activity_wallet_detail.*

class WalletDetailActivity:BaseLoadMoreActivity<ActivityWalletDetailBinding, StatusPresenter, WalletDetailBean, WalletDetailAdapter>(),
    WalletDetailListCallback {

    // Set to 2, 1 or 6 by the first, second and third primary tab. loadData reads it to pick a
    // request, and the adapter receives it through setModeAndSub.
    var walletType = 2
    // Set to 2 by the first secondary tab and 1 by the second. It starts at 2, matching the
    // secondary tab that initTabs styles as selected.
    var detailType = 2
    // These labels are also matched as literal strings in the tab listeners, so changing an entry
    // here without changing those when branches leaves that tab loading nothing.
    private val primaryTabNames = arrayOf("金币", "钻石/胡萝卜", "购买")
    private val secondaryTabNames = arrayOf("消费", "收益")

    override fun initRefreshLayout() {
        // The refresh layout is disabled right after the base sets it up, so pull-to-refresh
        // cannot start a reload; tab selection can.
        super.initRefreshLayout()
        mRefreshLayout.isEnabled = false
    }

    override fun resetToolbarTitle() {
        super.resetToolbarTitle()
        this.titleTv.text = "收支记录"
        setSupportActionBar(toolbar)
        toolbar.findViewById<View>(com.evritec.orangerabbitplanet.spacetime.R.id.tv_back).setOnClickListener {
            finish()
        }
    }

    // Injection runs before creation so presenter is set before any load is made.
    override fun initBeforeCreate() {
        createComponent().inject(this)
    }


    companion object {
        @JvmStatic
        fun setWalletType(activity: WalletDetailActivity, type: Int) {
            activity.walletType = type
        }

        @JvmStatic
        fun setDetailType(activity: WalletDetailActivity, type: Int) {
            activity.detailType = type
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        initTabs()
    }

    // walletType 1 calls loadDetail when detailType is 1 and loadSummary otherwise. walletType 6
    // calls loadStatus and ignores detailType. walletType 2 passes detailType to loadRange. Any
    // other value only runs super.loadData. Example: second primary tab plus second secondary tab
    // gives 1 and 1, so loadDetail(page) runs.
    override fun loadData() {
        super.loadData()
        when (walletType) {
            1 -> {
                if (detailType == 1) {
                    presenter?.loadDetail(page)
                } else {
                    presenter?.loadSummary(page)
                }
            }
            6 -> {
                presenter?.loadStatus(page)
            }
            2 -> presenter?.loadRange(detailType, page)
        }

    }

    // Each label gets its own inflated custom view, and the listeners later find the text through
    // tab_name_tv. Only the first primary label is added with the selected flag. The secondary
    // tabs are added without it, so TabLayout selects the first one it adds, and that label is the
    // one styled as selected here.
    private fun initTabs() {
        primaryTabNames.forEach {
            val tabView = LayoutInflater.from(this).inflate(R.layout.tab_layout_text, null)
            val tabTextView: TextView = tabView.findViewById(R.id.tab_name_tv)
            tabTextView.text = it
            if (it == "金币") {
                tabTextView.setTextAppearance(this, R.style.NormalTabLayoutTextSize)
                wallet_detail_tab_layout?.addTab(wallet_detail_tab_layout.newTab().setCustomView(tabView),true)
            } else {
                tabTextView.setTextAppearance(this, R.style.NormalTabLayoutUnTextSize)
                wallet_detail_tab_layout?.addTab(wallet_detail_tab_layout.newTab().setCustomView(tabView),false)
            }
        }
        secondaryTabNames.forEach {
            val tabView = LayoutInflater.from(this).inflate(R.layout.tab_layout_text1, null)
            val tabTextView: TextView = tabView.findViewById(R.id.tab_name_tv)
            tabTextView.text = it
            if (it == "消费") {
                tabTextView.setBackgroundResource(R.drawable.default_big_radius_white_shape_bg)
                tabTextView.setTextAppearance(this, R.style.SaleTabLayoutTextStyle)
            } else {
                tabTextView.setBackgroundResource(R.color.transf)
                tabTextView.setTextAppearance(this, R.style.SaleTabLayoutUnTextSize)
            }
            type_tab_layout?.addTab(type_tab_layout.newTab().setCustomView(tabView))
        }
    }

    override fun initEvents() {

        wallet_detail_tab_layout?.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val textView:TextView? = tab.customView?.findViewById(R.id.tab_name_tv)
                textView?.setTextAppearance(this@WalletDetailActivity, R.style.NormalTabLayoutUnTextSize)
            }
            override fun onTabSelected(tab: TabLayout.Tab) {
                val textView:TextView? = tab.customView?.findViewById(R.id.tab_name_tv)
                textView?.setTextAppearance(this@WalletDetailActivity, R.style.NormalTabLayoutTextSize)
                when(textView?.text.toString()){
                    "金币"->{
                        setWalletType(this@WalletDetailActivity, 2)
                        type_tab_layout?.visibility = android.view.View.VISIBLE
                        // If the secondary row is already at position 0, selecting it again would
                        // not fire its listener, so the reload is done directly here. Otherwise,
                        // selecting tab 0 fires the secondary listener, which sets detailType to 2
                        // and reloads.
                        if (type_tab_layout.selectedTabPosition == 0)
                        {
                            page=1
                            loadingMore = false
                            loadData()
                        }else{
                            type_tab_layout.selectTab(type_tab_layout.getTabAt(0))
                        }

                    }
                    "钻石/胡萝卜"->{
                        setWalletType(this@WalletDetailActivity, 1)
                        type_tab_layout?.visibility = android.view.View.VISIBLE
                        if (type_tab_layout.selectedTabPosition == 0)
                        {
                            page=1
                            loadingMore = false
                            loadData()
                        }else{
                            type_tab_layout.selectTab(type_tab_layout.getTabAt(0))
                        }

                    }
                    "购买"->{
                        // The secondary row is hidden and the reload is done directly, because
                        // loadStatus ignores detailType. detailType keeps whatever value it had
                        // before.
                        setWalletType(this@WalletDetailActivity, 6)
                        type_tab_layout?.visibility = android.view.View.GONE
                        page=1
                        loadingMore = false
                        loadData()
                    }


                }
            }
        })
        type_tab_layout?.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val textView:TextView? = tab.customView?.findViewById(R.id.tab_name_tv)
                textView?.setTextAppearance(this@WalletDetailActivity, R.style.SaleTabLayoutUnTextSize)
                textView?.setBackgroundResource(R.color.transf)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                val textView:TextView? = tab.customView?.findViewById(R.id.tab_name_tv)
                textView?.setTextAppearance(this@WalletDetailActivity, R.style.SaleTabLayoutTextStyle)
                textView?.setBackgroundResource(R.drawable.default_big_radius_white_shape_bg)
                // A label that matches neither branch leaves detailType unchanged, but the list
                // still reloads with the old value.
                when(textView?.text.toString()){
                    "消费"-> setDetailType(this@WalletDetailActivity, 2)
                    "收益"->setDetailType(this@WalletDetailActivity, 1)
                }

                // Resetting to page 1 with loadingMore false makes the next response replace the
                // list instead of appending to it.
                page=1
                loadingMore = false
                loadData()
            }
        })
    }

    // When loadingMore is false, the page replaces the adapter contents. An empty first page shows
    // the empty state and skips setModeAndSub. When loadingMore is true, the records are appended
    // after loadMoreComplete.
    override fun onWalletDetailListPageLoaded(pageBean: PageBean<ArrayList<WalletDetailBean>>) {
        val dataList = pageBean.records
        if (!loadingMore) {
            if (page == 1 && dataList.isEmpty()) {
                statusView.showEmpty()
            } else {
                statusView.showContent()
                adapter?.setModeAndSub(walletType,detailType)
            }
            adapter?.setNewInstance(dataList)
            // The last page is reached when current is at least pages. For example, current 3 of 3
            // pages ends load-more, and so does current 1 when pages is 0.
            if (pageBean.current >= pageBean.pages) {
                adapter?.loadMoreModule?.loadMoreEnd(false)
            }
        } else {
            // On the last appended page, load-more is ended and complete() is called as well.
            // Earlier pages only mark the load as complete so the next one can start.
            if (pageBean.current >= pageBean.pages) {
                adapter?.loadMoreModule?.loadMoreComplete()
                adapter?.loadMoreModule?.loadMoreEnd(false)
                adapter?.addData(dataList)
                complete()
            } else {
                adapter?.loadMoreModule?.loadMoreComplete()
                adapter?.addData(dataList)
            }
        }
    }

    override fun initObservers() {
        // dataList comes from the base class and is cast to the concrete list type. The adapter
        // and layout manager are attached to recycler before super.initObservers runs.
        adapter = WalletDetailAdapter(dataList as ArrayList<WalletDetailBean>)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = adapter
        super.initObservers()
    }

}
