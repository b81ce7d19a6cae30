/*
 * Runs a friend search screen. Typed text becomes a trimmed keyword, the search button asks the
 * presenter for page 1 of matches, and the adapter's load-more asks for each following page.
 * Follow and unfollow taps record the row's index in position and call the presenter. The
 * presenter's later callbacks, onStateChanged and onVisibilityChanged, update that row's relation
 * and reset position to -1, so only one such request can be tracked at a time.
 */
package com.evritec.orangerabbitplanet.mvp.ui.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evritec.component.commonres.widght.MultipleStatusView;
import com.evritec.component.core.model.entity.BaseSearchBean;
import com.evritec.orangerabbitplanet.base.BaseActivity;
import com.evritec.orangerabbitplanet.databinding.ActivitySearchFriendBinding;
import com.evritec.orangerabbitplanet.mvp.widget.CustomLoadMoreView;
import com.evritec.orangerabbitplanet.spacetime.R;

import app.common.toast.ToastUtil;
import app.room.callback.IndexedTextCallback;
import app.room.callback.IndexedTextListener;
import app.view.SwitchCallback;
import app.presenter.ItemDetailPresenter;
import app.ui.adapter.SearchCustomerAdapter;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class SearchFriendActivity extends BaseActivity<ActivitySearchFriendBinding, ItemDetailPresenter> implements SwitchCallback, View.OnClickListener {

    @BindView(R.id.recycler)
    public RecyclerView recycler;

    @BindView(R.id.input_edt)
    public EditText inputEdt;

    @BindView(R.id.clear_img)
    public ImageView clearImg;

    @BindView(R.id.multipleStatusView)
    public MultipleStatusView statusView;

    public List<BaseSearchBean> results = new ArrayList<>();
    public SearchCustomerAdapter adapter;
    /**
     * Starts at 1 and is only increased by load-more. A search from the button resets it to page
     * 1.
     */
    public int pageNum = 1;
    public String keyword;
    /**
     * Index of the row with a pending follow or unfollow request, or -1 when none is pending.
     */
    public int position = -1;
    public boolean loading = false;

    @Override
    public void initBeforeCreate() {
        createComponent().inject(this);
    }

    @Override
    public void initObservers() {
        // The adapter is built here because initEvents registers the load-more and follow
        // listeners on it.
        adapter = new SearchCustomerAdapter(results);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        super.initObservers();
    }

    @Override
    public void initEvents() {
        // 输入搜索内容
        inputEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 关键词
                keyword = s.toString().trim();
                // The clear button follows the raw text, so input of only spaces shows it while
                // keyword is empty.
                clearImg.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 加载更多
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests the next page with the keyword as it currently stands in the box. For
                // example, after a search for "bob" returns page 1, scrolling to the end asks for
                // "bob", page 2.
                pageNum++;
                presenter.onSelected(keyword, pageNum);
            }
        });

        // 添加好友
        adapter.setFollowListener((IndexedTextCallback) (pos, text) -> {
            // The row index is stored so that the presenter's callback can find the row once it
            // answers.
            position = pos;
            presenter.followUser(text);
        });
        // 取消好友
        adapter.setUnfollowListener((IndexedTextListener) (pos, text) -> {
            position = pos;
            presenter.unfollowUser(text);
        });
    }

    @Override
    public void resetToolbarTitle() {
        super.resetToolbarTitle();
        titleView.setText("添加好友");
        setSupportActionBar(toolbar);
        toolbar.findViewById(R.id.tv_back).setOnClickListener(this::closeOnBackClick);
    }

    @OnClick({R.id.clear_img, com.evritec.orangerabbitplanet.R.id.search_btn})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.clear_img) {
            inputEdt.setText(null);
        } else if (id == com.evritec.orangerabbitplanet.R.id.search_btn) {
            // keyword is null before any typing and empty for blank input, and both cases stop the
            // search with a toast.
            if (TextUtils.isEmpty(keyword)) {
                ToastUtil.showToast("请输入搜索内容");
                return;
            }
            // A new search starts again from the first page.
            pageNum = 1;
            presenter.onSelected(keyword, pageNum);
        }
    }

    // 加关注取消关注
    @Override
    public void onStateChanged(boolean follow) {
        // Only a true argument changes anything. It sets the pending row's relation to 0 and reads
        // position, so a follow or unfollow tap must have set position first.
        if (!follow) return;
        // 取消
        BaseSearchBean item = adapter.getData().get(position);
        item.setRelation(0);
        adapter.setData(position, item);
        position = -1;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        if (!visible) return;
        // 添加
        BaseSearchBean item = adapter.getData().get(position);
        // Sets relation 1 on the pending row, then redraws only that row through setData.
        item.setRelation(1);
        adapter.setData(position, item);
        position = -1;
    }

    private void closeOnBackClick(View view) {
        this.finish();
    }
}
