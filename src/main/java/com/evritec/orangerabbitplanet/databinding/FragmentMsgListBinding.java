/*
 * Gives typed access to the views of the fragment_msg_list layout, whose root is a
 * SmartRefreshLayout. inflate hands the inflated root to bind, which looks up each child by id in
 * field order, stops at the first missing one and throws a NullPointerException naming it. The
 * root doubles as the refreshLayout field, so getRoot() and refreshLayout return the same object.
 * Ids come from several R classes: the spacetime R imported here, the app R written out in full,
 * and one from com.jess.arms.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evritec.orangerabbitplanet.mvp.widget.broadcaststation.BroadcastStationScreenView;
import com.evritec.orangerabbitplanet.spacetime.R;

public final class FragmentMsgListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Typed as the project's BroadcastStationScreenView, so the view found under the container id
   * must be that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BroadcastStationScreenView container;

  /**
   * A ConstraintLayout Group only ties together the visibility and elevation of the views it
   * references; the binding holds the Group itself, not those views.
   */
  @NonNull
  public final Group groupBroadcastStage;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivNoticeNone;

  @NonNull
  public final ImageView ivTopGuide;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View vShadowEnd;

  @NonNull
  public final View vShadowStart;

  @NonNull
  public final View vTopBg;

  @NonNull
  public final View vTopBtn;

  private FragmentMsgListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull BroadcastStationScreenView container,
      @NonNull Group groupBroadcastStage, @NonNull ImageView ivNotice,
      @NonNull ImageView ivNoticeNone, @NonNull ImageView ivTopGuide, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull View vShadowEnd,
      @NonNull View vShadowStart, @NonNull View vTopBg, @NonNull View vTopBtn) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.container = container;
    this.groupBroadcastStage = groupBroadcastStage;
    this.ivNotice = ivNotice;
    this.ivNoticeNone = ivNoticeNone;
    this.ivTopGuide = ivTopGuide;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.vShadowEnd = vShadowEnd;
    this.vShadowStart = vShadowStart;
    this.vTopBg = vTopBg;
    this.vTopBtn = vTopBtn;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is read from the app R class written out in full, because the R imported in
    // this file is the spacetime one.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.fragment_msg_list,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named below.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      // This id is read from com.jess.arms's R class; the lookup succeeds only if the layout's
      // view carries that same int value.
      id = com.jess.arms.R.id.container;
      BroadcastStationScreenView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.group_broadcast_stage;
      Group groupBroadcastStage = rootView.findViewById(id);
      if (groupBroadcastStage == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = rootView.findViewById(id);
      if (ivNotice == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.iv_notice_none;
      ImageView ivNoticeNone = rootView.findViewById(id);
      if (ivNoticeNone == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.iv_top_guide;
      ImageView ivTopGuide = rootView.findViewById(id);
      if (ivTopGuide == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it is cast rather than looked up and needs no
      // null check. id is not updated here, so a failed lookup further down still names the right
      // view.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = com.evritec.orangerabbitplanet.R.id.v_shadow_end;
      View vShadowEnd = rootView.findViewById(id);
      if (vShadowEnd == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.v_shadow_start;
      View vShadowStart = rootView.findViewById(id);
      if (vShadowStart == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.v_top_bg;
      View vTopBg = rootView.findViewById(id);
      if (vTopBg == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.v_top_btn;
      View vTopBtn = rootView.findViewById(id);
      if (vTopBtn == null) {
        break missingId;
      }

      // rootView is cast again here, so it reaches the constructor as the same instance stored in
      // refreshLayout.
      return new FragmentMsgListBinding((SmartRefreshLayout) rootView, clContent, container,
          groupBroadcastStage, ivNotice, ivNoticeNone, ivTopGuide, recycler, refreshLayout,
          vShadowEnd, vShadowStart, vTopBg, vTopBtn);
    }
    // Builds the message from the id of the first failed lookup; getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
