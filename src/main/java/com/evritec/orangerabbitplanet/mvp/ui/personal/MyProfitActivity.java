/*
 * Earnings screen: it asks the presenter for profit figures and shows the carrot and money values
 * in two text views. Three click targets open the profit detail, withdraw history and withdraw
 * screens through navigateTo, passing no extras.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evritec.component.core.model.entity.ProfitBean;
import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.base.BaseActivity;
import com.evritec.orangerabbitplanet.databinding.ActivityMyProfitBinding;
import com.evritec.orangerabbitplanet.mvp.ui.wallet.WithdrawActivity;
import com.evritec.orangerabbitplanet.mvp.ui.wallet.WithdrawHistoryActivity;

import app.presenter.StationDataPresenter;
import app.view.ProfitCallback;

public class MyProfitActivity extends BaseActivity<ActivityMyProfitBinding, StationDataPresenter> implements View.OnClickListener, ProfitCallback {

    @BindView(R.id.diamond_tv)
    public TextView diamondTv;
    @BindView(com.evritec.orangerabbitplanet.spacetime.R.id.gold_tv)
    public TextView goldTv;

    @Override
    @OnClick({R.id.detail_tv, R.id.history_tv, com.evritec.orangerabbitplanet.spacetime.R.id.enter_btn})
    public void onClick(View view) {
        // There is no default case, so any other id does nothing.
        switch (view.getId()){
            case R.id.detail_tv:
                navigateTo(ProfitDetailActivity.class,null);
                break;
            case R.id.history_tv:
                navigateTo(WithdrawHistoryActivity.class,null);
                break;
            case com.evritec.orangerabbitplanet.spacetime.R.id.enter_btn:
                navigateTo(WithdrawActivity.class,null);
                break;
        }
    }

    @Override
    public void initBeforeCreate() {
        createComponent().injectMyProfitActivity(this);
    }

    @Override
    public void resetToolbarTitle() {
        super.resetToolbarTitle();
        titleView.setText("我的收益");
        setSupportActionBar(toolbar);
        // The back arrow id comes from the other R class; the arrow only finishes this screen.
        View back = toolbar.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.tv_back);
        back.setOnClickListener(this::onBackArrowClicked);
    }

    private void onBackArrowClicked(View view) {
        finish();
    }

    @Override
    public void loadData() {
        super.loadData();
        presenter.loadData();
    }

    @Override
    public void onProfitLoaded(ProfitBean profitBean) {
        // Carrot goes to diamondTv and money to goldTv; concatenating an empty string passes text
        // to setText, so a numeric value shows as digits and is never read as a resource id.
        diamondTv.setText(profitBean.getCarrot()+"");
        goldTv.setText(profitBean.getMoney()+"");
    }
}
