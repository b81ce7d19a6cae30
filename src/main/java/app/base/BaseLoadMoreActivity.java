package app.base;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evritec.orangerabbitplanet.base.BaseRefreshActivity;

import app.mvp.base.BasePresenter2;

/**
 * Base activity for a paged list on top of BaseRefreshActivity (refresh, recycler, multipleStatusView, dataList). The
 * subclass sets adapter before super.initObservers() and requests {@link #page} in loadData(); loadingMore tells a
 * load-more from a fresh load.
 */
public abstract class BaseLoadMoreActivity<VB extends ViewBinding, P extends BasePresenter2, T, A extends BaseQuickAdapter<T, ?>> extends BaseRefreshActivity<VB, P, T> {
    public A adapter;
    public int page = 1;
    public boolean loadingMore = false;

    @Override
    public void onRefresh() {
        page = 1;
        loadingMore = false;
        super.onRefresh();
    }

    @Override
    public void initObservers() {
        super.initObservers();
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            loadingMore = true;
            loadData();
        });
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        mRefreshLayout.setRefreshing(false);
        // A failed load-more gives its page back, so the next try asks for it again.
        if (loadingMore) {
            page--;
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }
}
