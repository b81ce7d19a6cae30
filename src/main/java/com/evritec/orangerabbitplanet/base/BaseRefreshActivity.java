/*
 * Base for list screens that adds pull-to-refresh, a RecyclerView and a status view to
 * BaseActivity. A pull sets shouldClearData and calls loadData. When the presenter reports
 * complete, the status view shows content, the spinner stops after 500 ms and, if the flag was
 * set, dataList is emptied and onDataRefreshed runs before the flag resets. An error whose message
 * matches the network-failure text switches to the no-network view.
 */
package com.evritec.orangerabbitplanet.base;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.evritec.component.commonres.widght.MultipleStatusView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

import app.mvp.base.BasePresenter2;

import java.util.ArrayList;

@Deprecated
public abstract class BaseRefreshActivity<VB extends ViewBinding, T extends BasePresenter2,K> extends BaseActivity<VB,T>  implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * These three views are filled by ButterKnife.bind in initViews before initRefreshLayout runs,
     * so the layout must contain all three ids.
     */
    @BindView(R.id.refresh)
    public SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.recycler)
    public RecyclerView recycler;

    @BindView(R.id.multipleStatusView)
    public MultipleStatusView statusView;

    /**
     * 标记刷新完成后是否需要清空数据
     */
    public boolean shouldClearData = false;

    public ArrayList<K> dataList = new ArrayList<>();

    private void stopRefreshing() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * 下拉刷新时标记需要清空数据
     */
    public void prepareRefresh() {
        shouldClearData = true;
    }

    public final void setupRefreshLayout() {
        mRefreshLayout.setColorSchemeResources(com.evritec.orangerabbitplanet.R.color.base_color);
        mRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void complete() {
        super.complete();
        Log.d("refresh_activity","complete: ");
        statusView.showContent();
        // The spinner stops 500 ms after completion, and the null check in stopRefreshing covers a
        // layout cleared in the meantime.
        mRefreshLayout.postDelayed(this::stopRefreshing,500);
        // Only a completion that follows a pull clears the list; a plain load leaves dataList
        // untouched, because the flag is reset to false either way.
        if (shouldClearData) {
            if (dataList != null) {
                dataList.clear();
            }
            onDataRefreshed();
        }
        shouldClearData = false;
    }

    public void onDataRefreshed() {

    }

    @Override
    public void initRefreshLayout() {
        setupRefreshLayout();
    }

    @Override
    public void onRefresh() {
        prepareRefresh();
        loadData();
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);

        // Matching is on the message text, and a null message is guarded. Pull-to-refresh is then
        // disabled, and nothing in this class enables it again.
        if (e != null && e.getMessage() != null && e.getMessage().contains("网络连接异常")) {
            statusView.showNoNetwork();
            mRefreshLayout.setEnabled(false);
        }
    }
}
