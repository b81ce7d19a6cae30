/*
 * Shows a paged contribution ranking for a user, with day, week, month and total switches. The
 * presenter returns pages through showRankPage, which keeps three placeholder slots at the top of
 * rankItems and fills them from the first three records of page one. Pull-to-refresh, the rank
 * buttons and load-more all change page or rankType and then call loadData. showError rolls back
 * page after a failed load-more, so the next attempt asks for the same page again.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.OnClick
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.evritec.component.commonres.widght.MultipleStatusView
import com.evritec.component.core.model.entity.HomeRankItem
import com.evritec.component.core.model.entity.HomeRankListBean
import com.evritec.component.core.model.entity.PageBean
import com.evritec.orangerabbitplanet.R
import app.base.BaseStatusActivity
import com.evritec.orangerabbitplanet.base.IViewState
import com.evritec.orangerabbitplanet.base.LayoutType
import com.evritec.orangerabbitplanet.databinding.ActivityContributionBinding
import app.presenter.RankListPresenter
import app.home.rank.RankListAdapter
import app.view.HomeRankView
import kotlinx.android.synthetic.main.activity_contribution.*

class ContributionActivity : BaseStatusActivity<ActivityContributionBinding, RankListPresenter>(),
    HomeRankView, View.OnClickListener {
    // One-based page number, sent with every request. Refresh and the rank buttons reset it to 1.
    private var page = 1
    private var rankType = 0 // 1：日榜；2：周榜；3：月榜；4：总榜
    private val rankItems = ArrayList<HomeRankItem>()
    private var adapter: RankListAdapter? = null

    private var userId: String? = null

    override fun createStatusView(): MultipleStatusView {
        return multipleStatusView
    }

    override fun onRetry() {
        loadData()
    }

    /**
     * 使用common状态页,代表标题栏会显示
     */
    override fun getLayoutType(): LayoutType {
        return LayoutType.Common
    }

    override fun initAdapter() {
        super.initAdapter()
        rankType = 1
    }

    override fun initBeforeCreate() {
        createComponent().inject(this)
    }

    override fun initIntentData() {
        super.initIntentData()
        userId = intent.getStringExtra("user_id")
    }

    override fun initEvents() {
        refresh.setOnRefreshListener {
            page = 1
            loadData()
        }
        // The listener is attached only if initObservers has already created the adapter.
        adapter?.loadMoreModule?.setOnLoadMoreListener(OnLoadMoreListener {
            page++
            loadData()
        })
    }

    // Three items with no data hold the top-three slots that bindRankList fills in place on page
    // one.
    private fun addPlaceholderItems() {
        rankItems.clear()
        rankItems.add(HomeRankItem(null))
        rankItems.add(HomeRankItem(null))
        rankItems.add(HomeRankItem(null))
    }

    override fun showRankPage(pageBean: PageBean<List<HomeRankListBean>>) {
        refresh?.isRefreshing = false
        if (pageBean != null) {
            // The first page rebuilds the list from the placeholders, so a refresh or a rank
            // switch drops earlier rows.
            if (pageBean.current == 1) {
                rankItems.clear()
                addPlaceholderItems()
            }
        }
        bindRankList(pageBean?.records)
        // More pages remain while current is below pages. For example, current 2 of 3 keeps
        // load-more on, and 3 of 3 ends it.
        if (pageBean != null && pageBean.current < pageBean.pages) {
            adapter?.loadMoreModule?.isEnableLoadMore = true
            adapter?.loadMoreModule?.loadMoreComplete()
        } else {
            adapter?.loadMoreModule?.loadMoreEnd()
            adapter?.loadMoreModule?.isEnableLoadMore = false
        }
        adapter?.notifyDataSetChanged()
    }

    private fun bindRankList(list: List<HomeRankListBean?>?) {
        list?.let { records ->
            for (index in records.indices) {
                // This uses the activity's page, not the response's current. For example, page one
                // with 5 records fills slots 0–2 and appends 2 rows, giving 5 items. If only 2
                // records come back, the third slot keeps null data.
                if (index < 3 && page == 1) {
                    rankItems[index].data = records[index]
                } else {
                    rankItems.add(HomeRankItem(records[index]))
                }
            }
        }
        if (rankItems.isEmpty()) {
            showPageState(IViewState.PageState.Empty)
        } else {
            showPageState(IViewState.PageState.Content)
        }
    }

    override fun initObservers() {
        //空视图
        addPlaceholderItems()
        // The adapter holds the same rankItems list, so changes are shown after
        // notifyDataSetChanged.
        adapter = RankListAdapter(rankItems)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = adapter
        adapter?.setRankType(3)
        super.initObservers()
    }

    @SuppressLint("SetTextI18n")
    override fun resetToolbarTitle() {
        super.resetToolbarTitle()
        val nickName = intent.getStringExtra("nickname")
        if (TextUtils.isEmpty(nickName)) {
            titleTv.text = "贡献榜"
        } else {
            // For example, nickname "Amy" gives "Amy的贡献榜". A missing or empty extra falls back to
            // the plain title.
            titleTv.text = nickName + "的贡献榜"
        }
        toolbar.setBackgroundColor(resources.getColor(R.color.public_transparent))
        toolbar.findViewById<View>(com.evritec.orangerabbitplanet.spacetime.R.id.tv_back)
            .setOnClickListener {
                finish()
            }
    }

    override fun initRefreshLayout() {
        super.initRefreshLayout()
        // Matches the rankType of 1 set in initAdapter, so the checked button and the first
        // request agree.
        day_btn?.isChecked = true
    }

    override fun showError(e: Throwable) {
        refresh?.isRefreshing = false
        // A failed page 3 drops page back to 2, so the next load-more asks for 3 again. A failed
        // first page is left at 1.
        if (page > 1) {
            page--
            adapter?.loadMoreModule?.loadMoreFail()
        }
        super.showError(e)
    }

    override fun hideLoading() {
        onActionCompleted()
    }

    fun showPageState(state: IViewState.PageState) {
        showState(state)
    }

    override fun getDelayDismissTime(): Long {
        return 0L
    }

    override fun loadData() {
        super.loadData()
        // Viewing your own ranking sends null instead of your id; any other user id is sent as is.
        if (userId == app.common.session.userId) {
            presenter?.loadRankList(page, null, rankType)
        } else {
            presenter?.loadRankList(page, userId, rankType)
        }
    }

    @OnClick(R.id.day_btn, R.id.weak_btn, R.id.month_btn, R.id.all_btn)
    override fun onClick(view: View) {
        // Every switch starts again from page one, which rebuilds the placeholder slots in
        // showRankPage.
        page = 1
        when (view.id) {
            R.id.day_btn -> {
                rankType = 1
                loadData()
            }
            R.id.weak_btn -> {
                rankType = 2
                loadData()
            }
            R.id.month_btn -> {
                rankType = 3
                loadData()
            }
            R.id.all_btn -> {
                rankType = 4
                loadData()
            }
            else -> {
            }
        }
    }
}
