/*
 * Lists profit records page by page, filtered by a time range and a reward kind picked with radio
 * buttons. loadData asks RecordPresenter for the current page with both filters.
 * onProfitDetailPageLoaded either replaces the list or appends to it, depending on the inherited
 * loadingMore flag. Any filter click resets to page 1, so the next result replaces the list.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal;

import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evritec.component.core.model.entity.PageBean;
import com.evritec.component.core.model.entity.ProfitDetailBean;
import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.databinding.ActivityProfitDetailBinding;
import com.evritec.orangerabbitplanet.mvp.widget.decoration.DefaultDecoration;

import app.base.BaseLoadMoreActivity;
import app.view.ProfitDetailCallback;
import app.presenter.RecordPresenter;
import app.ui.adapter.ProfitDetailAdapter;

import java.util.List;

public class ProfitDetailActivity extends BaseLoadMoreActivity<ActivityProfitDetailBinding, RecordPresenter, ProfitDetailBean, ProfitDetailAdapter> implements ProfitDetailCallback, View.OnClickListener {

    /**
     * 1 is today, 2 is week and 3 is all, as set in onClick; rewardType is 2 for gift and 3 for
     * guard.
     */
    public int timeType;
    public int rewardType;

    @BindView(R.id.today_btn)
    public RadioButton todayBtn;
    @BindView(R.id.gift_btn)
    public RadioButton giftBtn;

    @Override
    public void initBeforeCreate() {
        createComponent().inject(this);
    }

    @Override
    public void initAdapter() {
        super.initAdapter();

        // These defaults match the today and gift buttons checked in initRefreshLayout, so the
        // first request and the visible selection agree.
        timeType = 1;
        rewardType = 2;
    }

    @Override
    public void initObservers() {
        adapter = new ProfitDetailAdapter(dataList);

        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.addItemDecoration(new DefaultDecoration(this,20));
        recycler.setAdapter(adapter);

        super.initObservers();
    }

    @Override
    public void resetToolbarTitle() {
        super.resetToolbarTitle();
        titleView.setText("收益明细");
        setSupportActionBar(toolbar);
        toolbar.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.tv_back).setOnClickListener(this::onBackClick);
    }

    @Override
    public void initRefreshLayout() {
        super.initRefreshLayout();
        giftBtn.setChecked(true);
        todayBtn.setChecked(true);
        // Pull-to-refresh is turned off; the list reloads only through the filter buttons and
        // load-more.
        mRefreshLayout.setEnabled(false);
    }

    @Override
    public void loadData() {
        super.loadData();
        presenter.loadRecords(page, timeType, rewardType);
    }

    @Override
    public void onProfitDetailPageLoaded(PageBean<List<ProfitDetailBean>> pageBean) {
        List<ProfitDetailBean> mList = pageBean.getRecords();
        if (!loadingMore) {
            // An empty first page shows the empty state; any other result shows content.
            if (page == 1 && mList.size() == 0) {
                statusView.showEmpty();
            } else {
                statusView.showContent();
            }
            adapter.setNewInstance(mList);
            // current equal to pages means no further page exists: for example, current 3 of 3
            // ends load-more, while 1 of 3 leaves it open.
            if (pageBean.getCurrent() == pageBean.getPages()) {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            // When appending, loadMoreComplete first clears the loading state. On the last page
            // loadMoreEnd follows and complete() is called; otherwise more pages stay available.
            if (pageBean.getCurrent() == pageBean.getPages()) {
                adapter.getLoadMoreModule().loadMoreComplete();
                adapter.getLoadMoreModule().loadMoreEnd();
                adapter.addData(mList);
                complete();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
                adapter.addData(mList);
            }
        }
    }

    @Override
    @OnClick({R.id.today_btn, com.evritec.orangerabbitplanet.spacetime.R.id.week_btn, R.id.all_btn, R.id.gift_btn, R.id.guard_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.today_btn:
                timeType = 1;
                break;
            case com.evritec.orangerabbitplanet.spacetime.R.id.week_btn:
                timeType = 2;
                break;
            case R.id.all_btn:
                timeType = 3;
                break;
            case R.id.gift_btn:
                rewardType = 2;
                break;
            case R.id.guard_btn:
                rewardType = 3;
                break;
            default:
                break;
        }
        // Resetting page and loadingMore makes the next response take the replace branch. For
        // example, tapping week sets timeType 2, keeps rewardType and reloads from page 1.
        page = 1;
        loadingMore = false;
        loadData();
    }

    private void onBackClick(View v) {
        finish();
    }
}
