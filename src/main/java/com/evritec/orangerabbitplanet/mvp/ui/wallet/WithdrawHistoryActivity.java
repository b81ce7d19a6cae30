/*
 * Lists the user's withdrawal records page by page. page and loadingMore are state kept by the
 * base load-more activity. loadData asks the presenter for the current page, and the presenter
 * answers through onWithdrawDetailPageLoaded, which either replaces the list or appends to it.
 */
package com.evritec.orangerabbitplanet.mvp.ui.wallet;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evritec.component.core.model.entity.PageBean;
import com.evritec.component.core.model.entity.WithdrawDetailBean;
import com.evritec.orangerabbitplanet.databinding.ActivityWithdrawHistoryBinding;
import com.evritec.orangerabbitplanet.mvp.widget.decoration.DefaultDecoration;
import com.evritec.orangerabbitplanet.spacetime.R;

import app.base.BaseLoadMoreActivity;
import app.view.WithdrawDetailCallback;
import app.presenter.DetailPresenter;
import app.ui.adapter.WithdrawHistoryAdapter;

import java.util.List;

public class WithdrawHistoryActivity extends BaseLoadMoreActivity<ActivityWithdrawHistoryBinding, DetailPresenter, WithdrawDetailBean, WithdrawHistoryAdapter> implements WithdrawDetailCallback {


    @Override
    public void initObservers() {
        // The adapter wraps the shared dataList and is attached to the recycler before
        // super.initObservers() runs.
        adapter = new WithdrawHistoryAdapter(dataList);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.addItemDecoration(new DefaultDecoration(this, 20));
        recycler.setAdapter(adapter);
        super.initObservers();
    }

    @Override
    public void initRefreshLayout() {
        super.initRefreshLayout();
        // Pull-to-refresh is switched off, so pages come only from the first load and from
        // load-more.
        mRefreshLayout.setEnabled(false);
    }

    @Override
    public void initBeforeCreate() {
        createComponent().inject(this);
    }

    @Override
    public void resetToolbarTitle() {
        super.resetToolbarTitle();
        titleView.setText("提现记录");
        setSupportActionBar(toolbar);
        toolbar.findViewById(R.id.tv_back).setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void loadData() {
        super.loadData();
        presenter.loadItem(page);
    }

    @Override
    public void onWithdrawDetailPageLoaded(PageBean<List<WithdrawDetailBean>> pageBean) {
        List<WithdrawDetailBean> records = pageBean.getRecords();
        // A fresh load replaces the list; a load-more appends to it
        if (!loadingMore) {
            // An empty first page shows the empty state; any page with records, or any page after
            // the first, shows the content. Example: page 1 with zero records shows the empty
            // state.
            if (page == 1 && records.size() == 0) {
                statusView.showEmpty();
            } else {
                statusView.showContent();
            }
            adapter.setNewInstance(records);
            // On a fresh load that is already the last page, for example current 1 of 1, load-more
            // is marked as ended so the list offers no more.
            if (pageBean.getCurrent() == pageBean.getPages()) {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            // Example with 3 pages: on page 3 the pending load-more is completed and ended, the
            // records are appended and complete() is called. On page 2 the load-more is only
            // completed and the records appended.
            if (pageBean.getCurrent() == pageBean.getPages()) {
                adapter.getLoadMoreModule().loadMoreComplete();
                adapter.getLoadMoreModule().loadMoreEnd();
                adapter.addData(records);
                complete();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
                adapter.addData(records);
            }
        }
    }

}
