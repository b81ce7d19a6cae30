/*
 * Anchor centre screen wired to an injected StationRecentPresenter: loadData starts the
 * presenter's two loads, the grade callback fills the grade name and icon, and the room-status
 * callback stores the latest status for the room entry. One click handler serves all five entries:
 * four open screens, and the room entry checks the stored status before joining.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal;

import android.view.View;

import com.evritec.component.core.model.entity.AnchorGradeBean;
import com.evritec.component.core.model.entity.LiveRoomStatus;
import com.evritec.orangerabbitplanet.base.BaseActivity;
import com.evritec.orangerabbitplanet.databinding.ActivityAnchorCenterBinding;
import com.evritec.orangerabbitplanet.mvp.ui.guard.AnchorCenterMyGuardActivity;

import app.common.image.GlideImageLoader;
import app.common.util.AppUtils;
import app.presenter.StationRecentPresenter;
import app.view.AnchorRoomCallback;

/**
 * Anchor centre (reached after real-name verification): the anchor grade, and entries to the grade,
 * contribution, my guards, earnings and the anchor's own room.
 */
public class AnchorCenterActivity extends BaseActivity<ActivityAnchorCenterBinding, StationRecentPresenter> implements AnchorRoomCallback, View.OnClickListener {

    /**
     * Null until the first onLiveRoomStatusChanged; each later call replaces it.
     */
    private LiveRoomStatus roomStatus;

    @Override
    public void initBeforeCreate() {
        // Fills the injected fields, the presenter included, which loadData then uses.
        createComponent().inject(this);
    }

    @Override
    public void resetToolbarTitle() {
        super.resetToolbarTitle();
        if (titleView != null) titleView.setText("主播中心");
        View back = findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.tv_back);
        if (back != null) back.setOnClickListener(v -> finish());
    }

    @Override
    public void initEvents() {
        binding.anchorGradeLayout.setOnClickListener(this);
        binding.contributionTv.setOnClickListener(this);
        binding.myGuardTv.setOnClickListener(this);
        binding.myProfitTv.setOnClickListener(this);
        binding.myRoomTv.setOnClickListener(this);
    }

    @Override
    public void loadData() {
        presenter.loadRecentContacts();
        presenter.loadUnreadContacts();
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity; any view that is not one of the first four entries falls
        // through to the room checks.
        if (v == binding.anchorGradeLayout) {
            navigateTo(AnchorCenterGradeActivity.class, null);
        } else if (v == binding.contributionTv) {
            navigateTo(ContributionActivity.class, null);
        } else if (v == binding.myGuardTv) {
            navigateTo(AnchorCenterMyGuardActivity.class, null);
        } else if (v == binding.myProfitTv) {
            navigateTo(MyProfitActivity.class, null);
        } else if (roomStatus == null || roomStatus.getRoomNumber() == 0) {
            showToast("暂无房间");
        } else if (roomStatus.getIsBan() == 1) {
            showToast("房间已被封禁");
        } else {
            AppUtils.joinRoom(roomStatus.getRoomNumber());
        }
    }

    @Override
    public void onAnchorGradeUpdated(AnchorGradeBean bean) {
        binding.gradeTv.setText(bean.getGradeName());
        GlideImageLoader.Companion.getInstance().loadAny(this, binding.gradeImg, bean.getInteractionIcon());
    }

    @Override
    public void onLiveRoomStatusChanged(LiveRoomStatus status) {
        roomStatus = status;
    }

    /**
     * Anchor on/off changes are ignored on this screen.
     */
    @Override
    public void onAnchorStatusChanged(boolean anchorOn) {
    }
}
