/*
 * Lists the guards on a paged screen. loadData asks GuardPresenter2 for the current page.
 * onGuardPageLoaded then either replaces the list when it is not loading more, or appends to it
 * during a load-more. Finally it tells the adapter's load-more module whether further pages exist.
 */
package com.evritec.orangerabbitplanet.mvp.ui.guard;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evritec.component.core.model.entity.GuardBean;
import com.evritec.component.core.model.entity.PageBean;
import com.evritec.orangerabbitplanet.databinding.ActivityMyGuardAnchor1Binding;
import com.evritec.orangerabbitplanet.spacetime.R;

import app.base.BaseLoadMoreActivity;
import app.view.GuardCallback;
import app.presenter.GuardPresenter2;
import app.ui.adapter.AnchorGuardAdapter;

import java.util.List;

public class MyGuardAnchorActivity extends BaseLoadMoreActivity<ActivityMyGuardAnchor1Binding, GuardPresenter2, GuardBean, AnchorGuardAdapter> implements GuardCallback {
    @Override
    public void initBeforeCreate() {
        // Injection runs before creation, so injected members exist by the time later setup runs.
        createComponent().inject(this);
    }

    @Override
    public void onGuardPageLoaded(PageBean<List<GuardBean>> pageBean) {
        List<GuardBean> records = pageBean.getRecords();
        // When not loading more, the incoming page replaces the list; with page 1 and no records,
        // the empty state is shown instead of content.
        if(!loadingMore){
            if(page == 1 && records.size() == 0){
                statusView.showEmpty();
            }else {
                statusView.showContent();
            }
            adapter.setNewInstance(records);
            // last page reached: no more loading
            if(pageBean.getCurrent() == pageBean.getPages()){
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        }else {
            // Example: with getPages() equal to 3, a load-more returning current 2 only completes
            // and appends. A load-more returning current 3 also ends load-more and calls
            // complete().
            if(pageBean.getCurrent() == pageBean.getPages()){
                adapter.getLoadMoreModule().loadMoreComplete();
                adapter.getLoadMoreModule().loadMoreEnd();
                adapter.addData(records);
                complete();
            }else {
                adapter.getLoadMoreModule().loadMoreComplete();
                adapter.addData(records);
            }
        }
    }

    @Override
    public void initObservers() {
        // The adapter wraps dataList, the list shared with the base class, and is attached to the
        // recycler before super.initObservers() runs.
        adapter = new AnchorGuardAdapter(dataList);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        super.initObservers();
    }

    private void goBack(View view){
        finish();
    }

    @Override
    public void resetToolbarTitle() {
        super.resetToolbarTitle();
        this.titleView.setText("守护的Ta");
        setSupportActionBar(toolbar);
        toolbar.findViewById(R.id.tv_back).setOnClickListener(view -> goBack(view));
    }

    @Override
    public void initRefreshLayout() {
        super.initRefreshLayout();
    }

    @Override
    public void loadData() {
        super.loadData();
        presenter.loadGuards(page);
    }
}
