/*
 * Paged list of detail records whose kind comes from the intent type: 5, 4 and 3 each pick a title
 * and a presenter loader, and any other type loads nothing. Three radio buttons set the period
 * (today, week, all), reset to page 1 and reload. Results arrive in onWalletDetailPageLoaded,
 * which appends on load-more and replaces the list otherwise, marking the end once the current
 * page equals the page count.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal;

import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evritec.component.core.model.entity.PageBean;
import com.evritec.component.core.model.entity.WalletDetailBean;
import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.databinding.ActivityMyHotDetailBinding;
import com.evritec.orangerabbitplanet.mvp.widget.decoration.DefaultDecoration;

import app.base.BaseLoadMoreActivity;
import app.presenter.ScorePresenter;
import app.ui.adapter.WalletDetailAdapter;
import app.view.WalletDetailCallback;

import java.util.List;

@SuppressWarnings("all")
public class MyHotDetailActivity extends BaseLoadMoreActivity<ActivityMyHotDetailBinding, ScorePresenter,
        WalletDetailBean, WalletDetailAdapter> implements WalletDetailCallback, View.OnClickListener {

    /**
     * Read from the intent with 0 as the default; 0 matches no case, so such a screen gets no
     * title and sends no request.
     */
    public int type;
    @BindView(R.id.today_btn)
    public RadioButton todayBtn;

    @Override
    @OnClick({R.id.today_btn, R.id.weak_btn, R.id.all_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.today_btn:
                period = 1;
                break;
            case R.id.weak_btn:
                period = 2;
                break;
            case R.id.all_btn:
                period = 3;
                break;
            default:
        }
        // Clearing loadingMore makes the next result replace the list instead of appending to it.
        loadingMore = false;
        page = 1;
        loadData();
    }

    /**
     * Sent with every request; it starts at 1 to match todayBtn being checked in
     * initRefreshLayout.
     */
    public int period = 1;//1 今日; 2 本周; 3 全部

    @Override
    public void initBeforeCreate() {
        createComponent().injectMyHotDetailActivity(this);
    }

    @Override
    public void initIntentData() {
        // Must be read before initRefreshLayout and loadData run, since both switch on type.
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void initObservers() {
        adapter = new WalletDetailAdapter(dataList);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.addItemDecoration(new DefaultDecoration(this));
        recycler.setAdapter(adapter);
        super.initObservers();
    }

    @Override
    public void resetToolbarTitle() {
        super.resetToolbarTitle();
        setSupportActionBar(toolbar);
        View back = toolbar.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.tv_back);
        back.setOnClickListener(this::onBackArrowClicked);
    }

    private void onBackArrowClicked(View view) {
        finish();
    }

    @Override
    public void initRefreshLayout() {
        super.initRefreshLayout();
        switch (type) {
            case 5:
                titleView.setText("魅力值明细");
                break;
            case 4:
                titleView.setText("财富值明细");
                break;
            case 3:
                titleView.setText("经验值明细");
                break;
            default:
        }
        // Checking today keeps the radio group in step with the default period.
        todayBtn.setChecked(true);
        // Pull-to-refresh is turned off; on this screen a full reload comes from the period
        // buttons.
        mRefreshLayout.setEnabled(false);
    }

    @Override
    public void loadData() {
        super.loadData();
        switch (type) {
            case 5:
                presenter.loadRankList(period, page);
                break;
            case 4:
                presenter.loadSummary(period, page);
                break;
            case 3:
                presenter.loadHistory(period, page);
                break;
            default:
        }
    }

    @Override
    public void onWalletDetailPageLoaded(PageBean<List<WalletDetailBean>> messageBean) {
        List<WalletDetailBean> records = messageBean.getRecords();
        if (loadingMore) {
            // On the last page, e.g. current 3 of 3 pages, the module is told no more pages exist
            // and complete() runs after the records are added.
            if (messageBean.getCurrent() == messageBean.getPages()) {
                adapter.getLoadMoreModule().loadMoreComplete();
                adapter.getLoadMoreModule().loadMoreEnd();
                adapter.addData(records);
                complete();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
                adapter.addData(records);
            }
        } else {
            // An empty first page shows the empty state; setMode is applied only when content is
            // shown.
            if (page == 1 && records.size() == 0) {
                statusView.showEmpty();
            } else {
                statusView.showContent();
                adapter.setMode(type);
            }
            // The list is replaced even when empty, which clears records from the previous period.
            adapter.setNewInstance(records);
            if (messageBean.getCurrent() == messageBean.getPages()) {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }
}
