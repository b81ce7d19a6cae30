package app.base;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evritec.component.commonres.widght.MultipleStatusView;
import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.base.BaseActivity;

import app.mvp.base.BasePresenter2;

import java.util.ArrayList;
import java.util.List;

/**
 * Base activity for a paged list: the layout holds a RecyclerView (recycler) inside a SwipeRefreshLayout
 * (refresh) and a MultipleStatusView (statusView or multipleStatusView). The subclass sets adapter before
 * super.initObservers() and requests {@link #page} in loadData(); loadingMore tells a load-more from a
 * fresh load.
 */
public abstract class BaseLoadMoreActivity<VB extends ViewBinding, P extends BasePresenter2, T, A extends BaseQuickAdapter<T, ?>> extends BaseActivity<VB, P> {
    public A adapter;
    public List<T> dataList = new ArrayList<>();
    public RecyclerView recycler;
    public SwipeRefreshLayout mRefreshLayout;
    public MultipleStatusView statusView;
    public int page = 1;
    public boolean loadingMore = false;

    @Override
    public void initLayout() {
        super.initLayout();
        recycler = findViewById(R.id.recycler);
        mRefreshLayout = findViewById(R.id.refresh);
        statusView = findViewById(R.id.statusView);
        if (statusView == null) statusView = findViewById(R.id.multipleStatusView);
    }

    @Override
    public void initRefreshLayout() {
        super.initRefreshLayout();
        mRefreshLayout.setOnRefreshListener(() -> {
            page = 1;
            loadingMore = false;
            loadData();
        });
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
    public void hideLoading() {
        super.hideLoading();
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void complete() {
        super.complete();
        mRefreshLayout.setRefreshing(false);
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
