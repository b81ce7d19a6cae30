/*
 * Shows the user's three wallet balances and links to the detail, recharge, exchange and consumer
 * screens. The presenter loads the wallet on every onResume and again when right_tv is tapped. It
 * answers through onWalletLoaded, which writes the balances into three TextViews that share one
 * asset font. Taps on the five bound views reach onClick through the matching ViewBinding, and
 * onClick dispatches them by view id.
 */
package com.evritec.orangerabbitplanet.mvp.ui.wallet;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.evritec.component.core.model.entity.WalletBean;
import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.base.BaseActivity;
import com.evritec.orangerabbitplanet.databinding.ActivityMyWalletBinding;
import com.evritec.orangerabbitplanet.mvp.ui.personal.ConsumerActivity;
import com.evritec.orangerabbitplanet.mvp.ui.personal.ExchangeGoldActivity;
import com.evritec.orangerabbitplanet.mvp.ui.personal.RechargeActivity;

import app.common.util.TextHelper;
import app.view.WalletCallback;
import app.presenter.StationPagePresenter;

public class MyWalletActivity extends BaseActivity<ActivityMyWalletBinding, StationPagePresenter> implements View.OnClickListener, WalletCallback {

    @BindView(R.id.diamond_tv)
    public TextView diamondTv;
    @BindView(com.evritec.orangerabbitplanet.spacetime.R.id.gold_tv)
    public TextView goldTv;
    @BindView(R.id.carrot_tv)
    public TextView carrotTv;


    @Override
    public void initBeforeCreate() {
        createComponent().inject(this);
    }

    @Override
    public void initAdapter() {
        super.initAdapter();

    }

    @Override
    public void initRefreshLayout() {
        super.initRefreshLayout();

        // Typeface.createFromAsset throws if the font cannot be found, so the file must ship under
        // assets/fonts.
        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/GemunuLibre-SemiBold.ttf");//字体文件在assets文件夹下
        diamondTv.setTypeface(typeface);
        goldTv.setTypeface(typeface);
        carrotTv.setTypeface(typeface);

        rightView.setSelected(true);
        rightView.setClickable(true);
    }
    @Override
    public void resetToolbarTitle() {
        super.resetToolbarTitle();
        titleView.setText("钻石袋");
        rightView.setTextColor(ContextCompat.getColor(this, R.color.orange));
        setSupportActionBar(toolbar);
        // The toolbar's back arrow only finishes the activity and does not go through onClick.
        toolbar.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.tv_back).setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onWalletLoaded(WalletBean walletBean) {
        onActionCompleted();
        // The diamond text shows getNoWithdrawDiamond and the carrot text shows
        // getWithdrawDiamond. Each number is made into a String by concatenation before
        // TextHelper.formatTwoDecimals receives it.
        diamondTv.setText(TextHelper.formatTwoDecimals(walletBean.getNoWithdrawDiamond() + ""));
        goldTv.setText(TextHelper.formatTwoDecimals(walletBean.getGoldTotal() + ""));
        carrotTv.setText(TextHelper.formatTwoDecimals(walletBean.getWithdrawDiamond() + ""));
    }

    @OnClick({com.evritec.orangerabbitplanet.spacetime.R.id.right_tv, R.id.detail_tv, R.id.recharge_tv, R.id.consumer_tv, R.id.exchange_tv})
    @Override
    public void onClick(View view) {
        // The ids come from two R classes, the app's and the spacetime module's. Each case must
        // use the same R class as the @OnClick list and the binding, or the id will not match.
        switch (view.getId()) {
            case com.evritec.orangerabbitplanet.spacetime.R.id.right_tv:
                // Reload the wallet with a loading indicator
                showDefaultLoading();
                presenter.loadFirstPage();
                break;
            case R.id.detail_tv:
                navigateTo(WalletDetailActivity.class, null);
                break;
            case R.id.recharge_tv:
                navigateTo(RechargeActivity.class, null);
                break;
            case R.id.exchange_tv:
                navigateTo(ExchangeGoldActivity.class, null);
                break;
            case R.id.consumer_tv:
                navigateTo(ConsumerActivity.class, null);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because the wallet reloads on every resume, balances changed on the recharge, exchange
        // or consumer screens show up when the user comes back here.
        presenter.loadFirstPage();
    }
}
