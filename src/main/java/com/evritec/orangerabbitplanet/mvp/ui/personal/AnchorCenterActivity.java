package com.evritec.orangerabbitplanet.mvp.ui.personal;

import android.content.Intent;
import android.view.View;

import com.evritec.component.core.model.entity.AnchorGradeBean;
import com.evritec.component.core.model.entity.LiveRoomStatus;
import com.evritec.orangerabbitplanet.base.BaseActivity;
import com.evritec.orangerabbitplanet.databinding.ActivityAnchorCenterBinding;
import com.evritec.orangerabbitplanet.mvp.ui.guard.AnchorCenterMyGuardActivity;
import com.evritec.orangerabbitplanet.mvp.ui.room.RoomConfigActivity;

import app.common.image.ImageLoader;
import app.common.util.AppUtils;
import app.presenter.StationRecentPresenter;
import app.view.AnchorRoomCallback;

/**
 * The anchor centre (reached once real-name verification passed): the anchor's grade and interaction value, and
 * the ways to the grade page, my guards, my earnings and my room.
 */
public class AnchorCenterActivity extends BaseActivity<ActivityAnchorCenterBinding, StationRecentPresenter> implements View.OnClickListener, AnchorRoomCallback {

    @Override
    public void initBeforeCreate() {
        createComponent().inject(this);
    }

    @Override
    public void initEvents() {
        binding.anchorGradeLayout.setOnClickListener(this);
        binding.myGuardTv.setOnClickListener(this);
        binding.myProfitTv.setOnClickListener(this);
        binding.myRoomTv.setOnClickListener(this);
    }

    @Override
    public void loadData() {
        super.loadData();
        presenter.loadRecentContacts();
    }

    @Override
    public void onClick(View view) {
        if (view == binding.anchorGradeLayout) {
            navigateTo(AnchorCenterGradeActivity.class, null);
        } else if (view == binding.myGuardTv) {
            navigateTo(AnchorCenterMyGuardActivity.class, null);
        } else if (view == binding.myProfitTv) {
            navigateTo(MyProfitActivity.class, null);
        } else if (view == binding.myRoomTv) {
            presenter.loadUnreadContacts();
        }
    }

    @Override
    public void onAnchorGradeUpdated(AnchorGradeBean bean) {
        binding.gradeTv.setText(bean.getGradeName());
        binding.contributionTv.setText(String.valueOf((long) bean.getInteraction()));
        ImageLoader.loadCenterCrop(this, bean.getInteractionIcon(), binding.gradeImg);
    }

    /**
     * A live room (status 1) is entered; otherwise the room settings open to start one.
     */
    @Override
    public void onLiveRoomStatusChanged(LiveRoomStatus status) {
        if (status != null && status.getStatus() == 1) {
            AppUtils.joinRoom(status.getRoomNumber());
        } else {
            navigateTo(RoomConfigActivity.class, new Intent().putExtra("status", 2));
        }
    }

    @Override
    public void onAnchorStatusChanged(boolean anchorOn) {
        presenter.loadRecentContacts();
    }
}
