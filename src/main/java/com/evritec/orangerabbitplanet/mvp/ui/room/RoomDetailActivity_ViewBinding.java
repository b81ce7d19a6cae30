/*
 * Wires click handling for 21 views of RoomDetailActivity. Each one is found in source and kept in
 * a field, then given a debouncing listener that forwards the clicked view to target.onClick.
 * Unlike the CreateRoomActivity binding, it assigns no fields on the activity; only clicks are
 * bound. unbind may run once: it clears target and removes every listener.
 */
package com.evritec.orangerabbitplanet.mvp.ui.room;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.R;

public final class RoomDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value marks the binding as already
   * released.
   */
  public RoomDetailActivity target;

  /**
   * Each field below holds one clicked view, kept only so unbind can detach its listener and drop
   * the reference.
   */
  public View giftImgView;
  public View index12View;
  public View photoImgView;
  public View moreRankingImgView;
  public View rankingOneImgView;
  public View rankingTwoImgView;
  public View rankingThreeImgView;
  public View emptyView;
  public View inputEdtView;
  public View sendTvView;
  public View roomMasterImgView;
  public View roomOwnerNameTvView;
  public View expressionImgView;
  public View doubleGiftTvView;
  public View localVoiceSwitchView;
  public View ivMessageView;
  public View seatVoiceImgView;
  public View ivRechargeView;
  public View clSeatWaitView;
  public View ivBottomMoreView;
  public View roomDataLayoutView;

  /**
   * The layout in source must contain all 21 ids. The first missing one stops the constructor with
   * an exception, and the views after it are never bound.
   */
  public RoomDetailActivity_ViewBinding(final RoomDetailActivity target, View source) {
    this.target = target;

    // A single temporary variable is reused for each lookup before the view is stored in its own
    // field.
    View view;
    // This id comes from the app's main R class. Later ids come from the spacetime R class or from
    // a shared component's R, so the layout must merge views from all three.
    view = Utils.findRequiredView(source, R.id.gift_img, "method 'onClick'");
    giftImgView = view;
    // Every listener passes the clicked view p0 on unchanged. target.onClick must therefore tell
    // the 21 views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description string "method 'onClick'" appears only in the error raised when this id is
    // missing.
    view = Utils.findRequiredView(source, R.id.index12, "method 'onClick'");
    index12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_img, "method 'onClick'");
    photoImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_ranking_img, "method 'onClick'");
    moreRankingImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three ranking image ids are resolved from the spacetime R class, not the main R imported
    // at the top.
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.spacetime.R.id.ranking_one_img, "method 'onClick'");
    rankingOneImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.spacetime.R.id.ranking_two_img, "method 'onClick'");
    rankingTwoImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.spacetime.R.id.ranking_three_img, "method 'onClick'");
    rankingThreeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The empty-state view comes from the shared component's R, so that component's layout must be
    // included in this screen.
    view = Utils.findRequiredView(source, com.evritec.component.core.R.id.empty_view, "method 'onClick'");
    emptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Even the input field is bound as a click target here. Tapping it reaches target.onClick as
    // well as giving it focus.
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.spacetime.R.id.input_edt, "method 'onClick'");
    inputEdtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.spacetime.R.id.send_tv, "method 'onClick'");
    sendTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.spacetime.R.id.room_master_img, "method 'onClick'");
    roomMasterImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.spacetime.R.id.room_owner_name_tv, "method 'onClick'");
    roomOwnerNameTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.spacetime.R.id.expression_img, "method 'onClick'");
    expressionImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.spacetime.R.id.double_gift_tv, "method 'onClick'");
    doubleGiftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.spacetime.R.id.local_voice_switch, "method 'onClick'");
    localVoiceSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.spacetime.R.id.iv_message, "method 'onClick'");
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.spacetime.R.id.seat_voice_img, "method 'onClick'");
    seatVoiceImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.spacetime.R.id.iv_recharge, "method 'onClick'");
    ivRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.spacetime.R.id.cl_seat_wait, "method 'onClick'");
    clSeatWaitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This id comes back to the main R class, like the first four ids.
    view = Utils.findRequiredView(source, R.id.iv_bottom_more, "method 'onClick'");
    ivBottomMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.spacetime.R.id.room_data_layout, "method 'onClick'");
    roomDataLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Throws on a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the listeners are detached, so an exception while detaching cannot leave the
    // binding looking active.
    target = null;


    // Listeners are removed so the views no longer hold the activity through their forwarding
    // callbacks.
    giftImgView.setOnClickListener(null);
    giftImgView = null;
    index12View.setOnClickListener(null);
    index12View = null;
    photoImgView.setOnClickListener(null);
    photoImgView = null;
    moreRankingImgView.setOnClickListener(null);
    moreRankingImgView = null;
    rankingOneImgView.setOnClickListener(null);
    rankingOneImgView = null;
    rankingTwoImgView.setOnClickListener(null);
    rankingTwoImgView = null;
    rankingThreeImgView.setOnClickListener(null);
    rankingThreeImgView = null;
    emptyView.setOnClickListener(null);
    emptyView = null;
    inputEdtView.setOnClickListener(null);
    inputEdtView = null;
    sendTvView.setOnClickListener(null);
    sendTvView = null;
    roomMasterImgView.setOnClickListener(null);
    roomMasterImgView = null;
    roomOwnerNameTvView.setOnClickListener(null);
    roomOwnerNameTvView = null;
    expressionImgView.setOnClickListener(null);
    expressionImgView = null;
    doubleGiftTvView.setOnClickListener(null);
    doubleGiftTvView = null;
    localVoiceSwitchView.setOnClickListener(null);
    localVoiceSwitchView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    seatVoiceImgView.setOnClickListener(null);
    seatVoiceImgView = null;
    ivRechargeView.setOnClickListener(null);
    ivRechargeView = null;
    clSeatWaitView.setOnClickListener(null);
    clSeatWaitView = null;
    ivBottomMoreView.setOnClickListener(null);
    ivBottomMoreView = null;
    roomDataLayoutView.setOnClickListener(null);
    roomDataLayoutView = null;
  }
}
