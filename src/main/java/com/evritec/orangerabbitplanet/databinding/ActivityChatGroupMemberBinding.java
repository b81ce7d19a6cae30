/*
 * Binds the chat group member layout's root and five required children: a bottom ConstraintLayout,
 * a TabLayout, a CustomViewPager, a RecyclerView and a TextView. inflate builds the tree from the
 * app's layout resource and passes it to bind. bind returns a complete binding only when every
 * view is found, and otherwise throws a NullPointerException naming the first missing ID.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.mvp.widget.CustomViewPager;

import androidx.viewbinding.ViewBinding;

public final class ActivityChatGroupMemberBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final TabLayout giftTabTitleLayout;

  @NonNull
  public final CustomViewPager giftViewPager;

  @NonNull
  public final RecyclerView rvMemSel;

  @NonNull
  public final TextView tvEnsure;

  /**
   * Private; bind is its only caller and supplies all five views after checking each one for null.
   */
  private ActivityChatGroupMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull TabLayout giftTabTitleLayout,
      @NonNull CustomViewPager giftViewPager, @NonNull RecyclerView rvMemSel,
      @NonNull TextView tvEnsure) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.giftTabTitleLayout = giftTabTitleLayout;
    this.giftViewPager = giftViewPager;
    this.rvMemSel = rvMemSel;
    this.tvEnsure = tvEnsure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; whether the root is added to it is decided by
    // attachToParent, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_chat_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatGroupMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.gift_tab_title_layout;
      TabLayout giftTabTitleLayout = rootView.findViewById(id);
      if (giftTabTitleLayout == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.gift_viewPager;
      CustomViewPager giftViewPager = rootView.findViewById(id);
      if (giftViewPager == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.rv_mem_sel;
      RecyclerView rvMemSel = rootView.findViewById(id);
      if (rvMemSel == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_ensure;
      TextView tvEnsure = rootView.findViewById(id);
      if (tvEnsure == null) {
        break missingId;
      }

      // The root is cast without a check, so a non-ConstraintLayout root throws a
      // ClassCastException here.
      return new ActivityChatGroupMemberBinding((ConstraintLayout) rootView, clBottom,
          giftTabTitleLayout, giftViewPager, rvMemSel, tvEnsure);
    }
    // Example: when gift_viewPager is missing, id holds that constant, and the message carries its
    // package:id/gift_viewPager name while rv_mem_sel and tv_ensure go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
