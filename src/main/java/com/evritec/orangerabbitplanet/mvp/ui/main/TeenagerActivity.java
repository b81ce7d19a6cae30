/*
 * Shows whether teenager mode is on and lets the user switch it after entering a password.
 * initAdapter asks FollowPresenter for the status, and onTeenagerInfoLoaded caches it through
 * UserPrefsKt and redraws the labels. The deal button opens TeenagerPasswordActivity with request
 * 344, and onActivityResult sends the returned password to open or close the mode, depending on
 * the cached flag. Both presenter success callbacks show a toast and reload the status, which
 * refreshes the flag and the screen.
 */
package com.evritec.orangerabbitplanet.mvp.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.evritec.component.core.model.entity.TeenagerBean;
import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.base.BaseActivity;
import com.evritec.orangerabbitplanet.databinding.ActivityTeenagerBinding;

import app.common.session.UserPrefsKt;
import app.common.util.TextHelper;
import app.view.TeenagerCallback;
import app.presenter.FollowPresenter;
import app.common.toast.ToastUtil;

/**
 * 青少年模式（主界面）
 */
public class TeenagerActivity extends BaseActivity<ActivityTeenagerBinding, FollowPresenter> implements View.OnClickListener, TeenagerCallback {
    /**
     * TeenagerActivity_ViewBinding writes these fields directly, so they must stay accessible to
     * that class. They are null after unbind.
     */
    @BindView(com.evritec.orangerabbitplanet.spacetime.R.id.opening_tv)
    public TextView openingTv;
    @BindView(R.id.deal_btn)
    public Button dealBtn;
    @BindView(com.evritec.orangerabbitplanet.spacetime.R.id.index_tv)
    public TextView indexTv;
    @BindView(R.id.index_tv2)
    public TextView indexTv2;
    @BindView(R.id.index_tv3)
    public TextView indexTv3;

    @Override
    public void onTeenagerInfoLoaded(TeenagerBean data) {
        // Any nonzero getOpenTeenager counts as on: 1 or 2 gives true, and 0 gives false. The flag
        // is stored before the UI reads it back, so later choices in onActivityResult follow this
        // same value.
        UserPrefsKt.setTeenagerModel(data.getOpenTeenager() != 0);
        if (UserPrefsKt.isTeenagerModel()) {
            TextHelper.setLeftDrawable(indexTv, R.drawable.teenager_opening_icon);
            TextHelper.setLeftDrawable(indexTv2, R.drawable.teenager_opening_icon);
            TextHelper.setLeftDrawable(indexTv3, R.drawable.teenager_opening_icon);
            openingTv.setText("已开启");
            openingTv.setTextColor(ContextCompat.getColor(this, R.color.green));
            dealBtn.setText("关闭青少年模式");
        } else {
            // Passing nulls removes the marker icons that the on branch set as left drawables.
            indexTv.setCompoundDrawables(null, null, null, null);
            indexTv2.setCompoundDrawables(null, null, null, null);
            indexTv3.setCompoundDrawables(null, null, null, null);
            openingTv.setText("未开启");
            openingTv.setTextColor(ContextCompat.getColor(this, R.color.red));
            dealBtn.setText("开启青少年模式");
        }
    }

    @Override
    public void onTeenagerModeChanged(JSONObject data) {
        ToastUtil.showToast("开启成功");
        presenter.loadTeenagerStatus();
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
        // This is the first status request, and this class leaves the status labels unset until
        // onTeenagerInfoLoaded returns.
        presenter.loadTeenagerStatus();
    }

    @Override
    public void initBeforeCreate() {//页面的初始化
        createComponent().inject(this);
    }

    @Override
    public void resetToolbarTitle() {
        super.resetToolbarTitle();
        titleView.setText("青少年模式");
        this.setSupportActionBar(toolbar);
        toolbar.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.tv_back).setOnClickListener(view -> goBack(view));
    }

    private void goBack(View view) {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent is ignored whatever its codes, so a bare RESULT_OK from the
        // password screen does nothing here.
        if (data == null) return;
        // 344 must match the request code used in onClick.
        if (requestCode == 344 && resultCode == Activity.RESULT_OK) {//输入密码后返回来的
            String psw = data.getStringExtra("pswd");
            // The branch follows the cached flag from the last onTeenagerInfoLoaded. When it is
            // on, closeTeenagerMode runs; otherwise openTeenagerMode runs. Both take the entered
            // password, which is null if the "pswd" extra is absent.
            if (UserPrefsKt.isTeenagerModel())
                presenter.closeTeenagerMode(psw);
            else
                presenter.openTeenagerMode(psw);

        }
    }

    @OnClick({R.id.deal_btn})
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.deal_btn) {//开启/关闭青少年模式
            // Each press goes through the password screen, and the choice between opening and
            // closing is made only when its result arrives.
            startActivityForResult(new Intent(this, TeenagerPasswordActivity.class), 344);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onTeenagerPasswordChecked(JSONObject data) {
        ToastUtil.showToast("关闭成功");
        presenter.loadTeenagerStatus();
    }
}
