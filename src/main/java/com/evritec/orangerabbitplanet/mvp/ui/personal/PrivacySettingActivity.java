/*
 * Shows six privacy switches and keeps them in step with two stores: four are server settings read
 * through SwitchPresenter.loadSwitch and written one field at a time through updateSwitch, and two
 * are local preferences in the "user_ps_key" store. initAdapter starts the load, onSetLoaded sets
 * every switch from the returned SetBean and the stored flags, and onCheckedChanged turns each
 * toggle back into a server field or a preference write. After a server change, onSetSwitchChanged
 * reloads, so the switches show what the server holds.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.NIMClient;
import com.evritec.component.core.model.entity.SetBean;
import com.evritec.orangerabbitplanet.base.BaseActivity;
import com.evritec.orangerabbitplanet.databinding.ActivityPrivacySettingBinding;
import com.evritec.orangerabbitplanet.spacetime.R;

import app.device.SpUtils;
import app.bean.FlagHolder;
import app.view.SetCallbackUtil;
import app.view.SetCallback;
import app.presenter.SwitchPresenter;
import app.common.toast.ToastUtil;

import org.simple.eventbus.EventBus;

/**
 * @explain 隐私设置
 */
public class PrivacySettingActivity extends BaseActivity<ActivityPrivacySettingBinding, SwitchPresenter> implements SetCallback, CompoundButton.OnCheckedChangeListener {

    @Override
    public void initBeforeCreate() {
        createComponent().inject(this);
    }

    @Override
    public void resetToolbarTitle() {
        super.resetToolbarTitle();
        titleView.setText("隐私设置");
        setSupportActionBar(toolbar);
        toolbar.findViewById(R.id.tv_back).setOnClickListener(this::onBackClick);
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
        presenter.loadSwitch();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSetLoaded(SetBean setBean) {
        // The message and care switches are inverted against their fields: checked means 0, so
        // acceptMessage 0 shows on and 1 shows off. The age and location switches are checked for
        // 1.
        binding.messageSwitchBtn.setChecked(setBean.getAcceptMessage() == 0);
        binding.ageSwitchBtn.setChecked(setBean.getAgeSecret() == 1);
        binding.locationSwitchBtn.setChecked(setBean.getAroundHide() == 1);
        binding.careSwitchBtn.setChecked(setBean.getAcceptFansNote() == 0);
        // Both local switches show the opposite of their stored flag, and the flags default to
        // true, so on a first run with nothing stored both switches start unchecked.
        binding.pushSwitchBtn.setChecked(!SpUtils.getInstance("user_ps_key").getBoolean("sb_notify_toggle", true));
        binding.broadcastStationSwitchBtn.setChecked(!SpUtils.getInstance("user_ps_key").getBoolean("broadcast_station_float", true));
    }

    @Override
    public void onSetSwitchChanged(Boolean indexChange) {
        presenter.loadSwitch();
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void onSetFlagUpdated(Boolean flag) {
        SetCallbackUtil.notifySetFlag(this, flag);
    }

    @Override
    @OnCheckedChanged({com.evritec.orangerabbitplanet.R.id.message_switch_btn, com.evritec.orangerabbitplanet.R.id.age_switch_btn, com.evritec.orangerabbitplanet.R.id.location_switch_btn, com.evritec.orangerabbitplanet.R.id.care_switch_btn, R.id.push_switch_btn, com.evritec.orangerabbitplanet.R.id.broadcast_station_switch_btn})
    public void onCheckedChanged(CompoundButton compoundButton, boolean aBoolean) {
        // A fresh object per toggle carries only the one changed field, so each server update
        // sends a single key.
        JSONObject jsonObject = new JSONObject();
        switch (compoundButton.getId()) {
            //消息
            case com.evritec.orangerabbitplanet.R.id.message_switch_btn:
                jsonObject.put("acceptMessage", aBoolean ? 0 : 1);
                presenter.updateSwitch(jsonObject);
                break;
            //推送
            case R.id.push_switch_btn:
                SpUtils.getInstance("user_ps_key").putBoolean("sb_notify_toggle", !aBoolean);
                // The stored flag and the NIM notification toggle both get the inverse of checked,
                // so checked means notifications off, and the next onSetLoaded reads the same flag
                // back.
                NIMClient.toggleNotification(!aBoolean);
                break;
            //年龄
            case com.evritec.orangerabbitplanet.R.id.age_switch_btn:
                jsonObject.put("ageSecret", aBoolean ? 1 : 0);
                presenter.updateSwitch(jsonObject);
                break;
            //位置
            case com.evritec.orangerabbitplanet.R.id.location_switch_btn:
                jsonObject.put("aroundHide", aBoolean ? 1 : 0);
                presenter.updateSwitch(jsonObject);
                break;
            //关注
            case com.evritec.orangerabbitplanet.R.id.care_switch_btn:
                jsonObject.put("acceptFansNote", aBoolean ? 0 : 1);
                presenter.updateSwitch(jsonObject);
                break;
            case com.evritec.orangerabbitplanet.R.id.broadcast_station_switch_btn:
                SpUtils.getInstance("user_ps_key").putBoolean("broadcast_station_float", !aBoolean);
                // The new flag is also posted as a FlagHolder on the default EventBus, so any
                // subscriber receives the same value the preference now holds.
                EventBus.getDefault().post(new FlagHolder(!aBoolean));
                break;
            default:
                break;
        }
    }

    @OnClick(com.evritec.orangerabbitplanet.R.id.btn_open_float)
    public void onOpenFloatClicked() {
        // If the permission is already held, only a toast is shown. Otherwise the request runs,
        // and the same toast appears only when the callback reports the permission granted, so a
        // denial shows nothing.
        if (PermissionHelper.hasFloatPermission(this)) {
            ToastUtil.showToast("当前已开启悬浮窗权限");
        } else {
            PermissionHelper.requestFloatPermission(this, granted -> {
                if (granted) {
                    ToastUtil.showToast("当前已开启悬浮窗权限");
                }
            });
        }
    }
}
