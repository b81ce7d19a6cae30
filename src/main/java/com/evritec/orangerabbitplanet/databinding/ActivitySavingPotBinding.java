/*
 * View binding for the saving-pot screen. inflate loads the layout and hands the root to bind.
 * bind looks up each required child view by id and passes them, with the root, to the private
 * constructor. The finished object exposes each child as a public final field, so callers reach
 * views through it instead of calling findViewById themselves. bind fails fast: the first id it
 * cannot find stops the lookups and raises an error naming that id, so a partly filled binding is
 * never returned.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evritec.orangerabbitplanet.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binding for activity_saving_pot, written from SavingPotActivity's use.
 */
public final class ActivitySavingPotBinding implements ViewBinding {
  /**
   * The layout root, private and reached only through getRoot. bind casts the view passed in to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and all the ones below are set once in the constructor and never change. All are
   * non-null because bind throws before constructing if any lookup fails.
   */
  @NonNull
  public final ConstraintLayout clGossip01;

  @NonNull
  public final ConstraintLayout clGossip02;

  /**
   * A ConstraintLayout Group is a helper, not a container; setting its visibility changes the
   * views it references.
   */
  @NonNull
  public final Group groupSavingNoticeIv;

  @NonNull
  public final Group groupSavingNoticeTv;

  /**
   * Bound like the other views, so removing this guideline from the layout also makes bind fail.
   */
  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivNoticeLeft;

  @NonNull
  public final ImageView ivNoticeRight;

  @NonNull
  public final ImageView ivOpt;

  /**
   * Typed TextView and looked up by iv_opt_2. If the layout put another view type at that id, the
   * assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final TextView ivOpt2;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivSavingNoticeMember;

  @NonNull
  public final ImageView ivSavingNoticeTime;

  @NonNull
  public final ImageView ivSavingStatus;

  /**
   * Typed SVGAImageView; it is one of four animation views here, along with svgaEnergy,
   * svgaProgress and svgaSaving.
   */
  @NonNull
  public final SVGAImageView ivT01;

  @NonNull
  public final ImageView ivWhat;

  /**
   * The screen has two scroll containers: this vertical NestedScrollView and the
   * HorizontalScrollView sv.
   */
  @NonNull
  public final NestedScrollView nsv;

  /**
   * Bound with no adapter or layout manager; callers must set both before items appear.
   */
  @NonNull
  public final RecyclerView rvProgress;

  @NonNull
  public final HorizontalScrollView sv;

  @NonNull
  public final SVGAImageView svgaEnergy;

  @NonNull
  public final SVGAImageView svgaProgress;

  @NonNull
  public final SVGAImageView svgaSaving;

  @NonNull
  public final TextView tvCoinNotice;

  @NonNull
  public final TextView tvEnergyGiftNum;

  @NonNull
  public final TextView tvMemberNum;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSavingNoticeMember;

  @NonNull
  public final TextView tvSavingNoticeTime;

  @NonNull
  public final TextView tvSavingPotPoolGift;

  @NonNull
  public final TextView tvSavingPotPoolGiftWorth;

  @NonNull
  public final TextView tvScreen;

  /**
   * Private, so instances come only from bind. It stores each argument without checks, in the same
   * order that bind passes them.
   */
  private ActivitySavingPotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGossip01,
      @NonNull ConstraintLayout clGossip02,
      @NonNull Group groupSavingNoticeIv,
      @NonNull Group groupSavingNoticeTv,
      @NonNull Guideline guidelineTop,
      @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCancel,
      @NonNull ImageView ivNoticeLeft,
      @NonNull ImageView ivNoticeRight,
      @NonNull ImageView ivOpt,
      @NonNull TextView ivOpt2,
      @NonNull ImageView ivRank,
      @NonNull ImageView ivRecord,
      @NonNull ImageView ivSavingNoticeMember,
      @NonNull ImageView ivSavingNoticeTime,
      @NonNull ImageView ivSavingStatus,
      @NonNull SVGAImageView ivT01,
      @NonNull ImageView ivWhat,
      @NonNull NestedScrollView nsv,
      @NonNull RecyclerView rvProgress,
      @NonNull HorizontalScrollView sv,
      @NonNull SVGAImageView svgaEnergy,
      @NonNull SVGAImageView svgaProgress,
      @NonNull SVGAImageView svgaSaving,
      @NonNull TextView tvCoinNotice,
      @NonNull TextView tvEnergyGiftNum,
      @NonNull TextView tvMemberNum,
      @NonNull TextView tvProgress,
      @NonNull TextView tvSavingNoticeMember,
      @NonNull TextView tvSavingNoticeTime,
      @NonNull TextView tvSavingPotPoolGift,
      @NonNull TextView tvSavingPotPoolGiftWorth,
      @NonNull TextView tvScreen) {
    this.rootView = rootView;
    this.clGossip01 = clGossip01;
    this.clGossip02 = clGossip02;
    this.groupSavingNoticeIv = groupSavingNoticeIv;
    this.groupSavingNoticeTv = groupSavingNoticeTv;
    this.guidelineTop = guidelineTop;
    this.ivAvatar = ivAvatar;
    this.ivCancel = ivCancel;
    this.ivNoticeLeft = ivNoticeLeft;
    this.ivNoticeRight = ivNoticeRight;
    this.ivOpt = ivOpt;
    this.ivOpt2 = ivOpt2;
    this.ivRank = ivRank;
    this.ivRecord = ivRecord;
    this.ivSavingNoticeMember = ivSavingNoticeMember;
    this.ivSavingNoticeTime = ivSavingNoticeTime;
    this.ivSavingStatus = ivSavingStatus;
    this.ivT01 = ivT01;
    this.ivWhat = ivWhat;
    this.nsv = nsv;
    this.rvProgress = rvProgress;
    this.sv = sv;
    this.svgaEnergy = svgaEnergy;
    this.svgaProgress = svgaProgress;
    this.svgaSaving = svgaSaving;
    this.tvCoinNotice = tvCoinNotice;
    this.tvEnergyGiftNum = tvEnergyGiftNum;
    this.tvMemberNum = tvMemberNum;
    this.tvProgress = tvProgress;
    this.tvSavingNoticeMember = tvSavingNoticeMember;
    this.tvSavingNoticeTime = tvSavingNoticeTime;
    this.tvSavingPotPoolGift = tvSavingPotPoolGift;
    this.tvSavingPotPoolGiftWorth = tvSavingPotPoolGiftWorth;
    this.tvScreen = tvScreen;
  }

  /**
   * Returns the same view that was given to bind, so it can be passed straight to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavingPotBinding inflate(@NonNull LayoutInflater inflater) {
    // Called with no parent, so the root is inflated unattached and any layout params declared on
    // it in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavingPotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards. That way the
    // inflater returns the layout root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_saving_pot, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavingPotBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id whose lookup failed.
    int id;
    // Labeled block: each failed lookup breaks out of it, which skips the constructor call and
    // falls through to the error below.
    missingId: {
      // Example: if cl_gossip_02 were absent, this lookup succeeds, the next one sets id to
      // R.id.cl_gossip_02 and gets null, and the break leads to a message naming that resource.
      id = R.id.cl_gossip_01;
      ConstraintLayout clGossip01 = rootView.findViewById(id);
      if (clGossip01 == null) {
        break missingId;
      }

      id = R.id.cl_gossip_02;
      ConstraintLayout clGossip02 = rootView.findViewById(id);
      if (clGossip02 == null) {
        break missingId;
      }

      // Groups and guidelines are ordinary views with ids, so they are found the same way and are
      // just as required.
      id = R.id.group_saving_notice_iv;
      Group groupSavingNoticeIv = rootView.findViewById(id);
      if (groupSavingNoticeIv == null) {
        break missingId;
      }

      id = R.id.group_saving_notice_tv;
      Group groupSavingNoticeTv = rootView.findViewById(id);
      if (groupSavingNoticeTv == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = rootView.findViewById(id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_notice_left;
      ImageView ivNoticeLeft = rootView.findViewById(id);
      if (ivNoticeLeft == null) {
        break missingId;
      }

      id = R.id.iv_notice_right;
      ImageView ivNoticeRight = rootView.findViewById(id);
      if (ivNoticeRight == null) {
        break missingId;
      }

      id = R.id.iv_opt;
      ImageView ivOpt = rootView.findViewById(id);
      if (ivOpt == null) {
        break missingId;
      }

      // The declared local type sets the cast, so this id is read as a TextView, not an ImageView.
      id = R.id.iv_opt_2;
      TextView ivOpt2 = rootView.findViewById(id);
      if (ivOpt2 == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_saving_notice_member;
      ImageView ivSavingNoticeMember = rootView.findViewById(id);
      if (ivSavingNoticeMember == null) {
        break missingId;
      }

      id = R.id.iv_saving_notice_time;
      ImageView ivSavingNoticeTime = rootView.findViewById(id);
      if (ivSavingNoticeTime == null) {
        break missingId;
      }

      id = R.id.iv_saving_status;
      ImageView ivSavingStatus = rootView.findViewById(id);
      if (ivSavingStatus == null) {
        break missingId;
      }

      // Looked up as SVGAImageView. Changing the view class in the layout means changing this type
      // and the field as well.
      id = R.id.iv_t_01;
      SVGAImageView ivT01 = rootView.findViewById(id);
      if (ivT01 == null) {
        break missingId;
      }

      id = R.id.iv_what;
      ImageView ivWhat = rootView.findViewById(id);
      if (ivWhat == null) {
        break missingId;
      }

      // The two scroll containers are required like any other view, so a layout variant without
      // them cannot be bound.
      id = R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rv_progress;
      RecyclerView rvProgress = rootView.findViewById(id);
      if (rvProgress == null) {
        break missingId;
      }

      id = R.id.sv;
      HorizontalScrollView sv = rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.svga_energy;
      SVGAImageView svgaEnergy = rootView.findViewById(id);
      if (svgaEnergy == null) {
        break missingId;
      }

      id = R.id.svga_progress;
      SVGAImageView svgaProgress = rootView.findViewById(id);
      if (svgaProgress == null) {
        break missingId;
      }

      id = R.id.svga_saving;
      SVGAImageView svgaSaving = rootView.findViewById(id);
      if (svgaSaving == null) {
        break missingId;
      }

      id = R.id.tv_coin_notice;
      TextView tvCoinNotice = rootView.findViewById(id);
      if (tvCoinNotice == null) {
        break missingId;
      }

      id = R.id.tv_energy_gift_num;
      TextView tvEnergyGiftNum = rootView.findViewById(id);
      if (tvEnergyGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_member_num;
      TextView tvMemberNum = rootView.findViewById(id);
      if (tvMemberNum == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_saving_notice_member;
      TextView tvSavingNoticeMember = rootView.findViewById(id);
      if (tvSavingNoticeMember == null) {
        break missingId;
      }

      id = R.id.tv_saving_notice_time;
      TextView tvSavingNoticeTime = rootView.findViewById(id);
      if (tvSavingNoticeTime == null) {
        break missingId;
      }

      id = R.id.tv_saving_pot_pool_gift;
      TextView tvSavingPotPoolGift = rootView.findViewById(id);
      if (tvSavingPotPoolGift == null) {
        break missingId;
      }

      id = R.id.tv_saving_pot_pool_gift_worth;
      TextView tvSavingPotPoolGiftWorth = rootView.findViewById(id);
      if (tvSavingPotPoolGiftWorth == null) {
        break missingId;
      }

      // Last lookup; the binding is built only after this one also succeeds.
      id = R.id.tv_screen;
      TextView tvScreen = rootView.findViewById(id);
      if (tvScreen == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivitySavingPotBinding((ConstraintLayout) rootView, clGossip01, clGossip02, groupSavingNoticeIv, groupSavingNoticeTv, guidelineTop, ivAvatar, ivCancel, ivNoticeLeft, ivNoticeRight, ivOpt, ivOpt2, ivRank, ivRecord, ivSavingNoticeMember, ivSavingNoticeTime, ivSavingStatus, ivT01, ivWhat, nsv, rvProgress, sv, svgaEnergy, svgaProgress, svgaSaving, tvCoinNotice, tvEnergyGiftNum, tvMemberNum, tvProgress, tvSavingNoticeMember, tvSavingNoticeTime, tvSavingPotPoolGift, tvSavingPotPoolGiftWorth, tvScreen);
    }
    // getResourceName gives the missing id in package:type/name form, so the message names exactly
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return contract of bind and of
    // both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
