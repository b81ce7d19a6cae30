/*
 * Shows the account-deletion notice and lets the user continue to DestroyAccountActivity only
 * after ticking the checkbox bound from the layout.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal;

import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.base.BaseActivity;
import com.evritec.orangerabbitplanet.databinding.ActivityReplyDestroyAccountBinding;

import app.mvp.base.BasePresenter2;
import app.common.toast.ToastUtil;

public class ReplyDestroyAccountActivity extends BaseActivity<ActivityReplyDestroyAccountBinding, BasePresenter2> implements View.OnClickListener {

    @BindView(R.id.checkbox)
    public CheckBox checkBox;

    @Override
    public void resetToolbarTitle() {
        super.resetToolbarTitle();
        titleView.setText("注销账号");
        setSupportActionBar(toolbar);
        toolbar.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.tv_back).setOnClickListener(this::onBackClick);
    }

    @Override
    @OnClick(com.evritec.orangerabbitplanet.spacetime.R.id.enter_btn)
    public void onClick(View v) {
        if (v.getId() == com.evritec.orangerabbitplanet.spacetime.R.id.enter_btn) {
            // An unticked box only shows a toast asking the user to tick the notice, and the user
            // stays on this screen.
            if (!checkBox.isChecked()) {
                ToastUtil.showToast("请勾选注销须知");
            } else {
                // No extras are passed, so the next screen starts with nothing from this one.
                navigateTo(DestroyAccountActivity.class, null);
            }
        }
    }

    private void onBackClick(View v) {
        finish();
    }
}
