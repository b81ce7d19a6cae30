/*
 * Screen for exchanging a chosen amount for gold: it shows nine fixed amounts in a three-column
 * grid and, on confirm, passes the selected amount to the presenter. Any text result from the
 * presenter is shown as a success toast and closes the screen.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evritec.orangerabbitplanet.base.BaseActivity;
import com.evritec.orangerabbitplanet.databinding.ActivityExchangeGoldBinding;
import com.evritec.orangerabbitplanet.mvp.widget.decoration.PhotoItemDecoration1;
import com.evritec.orangerabbitplanet.spacetime.R;

import app.common.toast.ToastUtil;
import app.presenter.ItemPresenter;
import app.ui.adapter.ExchangeGoldAdapter;
import app.view.StringCallback;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class ExchangeGoldActivity extends BaseActivity<ActivityExchangeGoldBinding, ItemPresenter> implements StringCallback,
        View.OnClickListener {

    @BindView(R.id.recycler)
    public RecyclerView recycler;

    @Override
    @OnClick({R.id.enter_btn})
    public void onClick(View view) {
        if (view.getId() == R.id.enter_btn) {
            // Reads the adapter's selected position, so the adapter must already exist from
            // initObservers and hold a selection before confirm is pressed.
            presenter.exchangeGold(adapter.getItem(adapter.getSelectedPosition()));
        }
    }

    public ExchangeGoldAdapter adapter;

    /**
     * The amounts offered, in ascending order from 10 to 100000; the adapter is built on this
     * list.
     */
    public List<Integer> amounts = new ArrayList<>();

    @Override
    public void initBeforeCreate() {
        createComponent().injectExchangeGoldActivity(this);
    }

    @Override
    public void initObservers() {

        amounts.add(10);
        amounts.add(50);
        amounts.add(100);
        amounts.add(500);
        amounts.add(1000);
        amounts.add(5000);
        amounts.add(10000);
        amounts.add(50000);
        amounts.add(100000);

        adapter = new ExchangeGoldAdapter(amounts);
        // Three columns for nine amounts gives three full rows.
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        recycler.addItemDecoration(new PhotoItemDecoration1(getResources()
                .getDimensionPixelOffset(com.evritec.orangerabbitplanet.R.dimen.default_margin)));
        recycler.setAdapter(adapter);
        super.initObservers();
    }

    @Override
    public void resetToolbarTitle() {
        super.resetToolbarTitle();
        titleView.setText("兑换金币");
        setSupportActionBar(toolbar);
        View back = toolbar.findViewById(R.id.tv_back);
        back.setOnClickListener(this::onBackArrowClicked);
    }


    @Override
    public void onTextLoaded(String msg) {
        // The message text is not read; any load counts as a successful exchange and closes the
        // screen.
        ToastUtil.showToast("兑换成功");
        finish();
    }

    private void onBackArrowClicked(View view) {
        finish();
    }
}
