/*
 * Wraps the friend-list screen rooted in a ConstraintLayout, holding five required children
 * including a Toolbar, a TabLayout and a ViewPager. inflate produces the tree and hands it to
 * bind, which checks the five IDs in field order and throws NullPointerException naming the first
 * one it cannot find.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityAllFriendListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView rightImg;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final TextView tvBack;

  public final ViewPager viewPager;

  private ActivityAllFriendListBinding(ConstraintLayout rootView, ImageView rightImg,
      TabLayout tabLayout, Toolbar toolbar, TextView tvBack, ViewPager viewPager) {
    this.rootView = rootView;
    this.rightImg = rightImg;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAllFriendListBinding inflate(LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout attributes get no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  public static ActivityAllFriendListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(
        com.evritec.orangerabbitplanet.R.layout.activity_all_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ID in id when a break fires is the one reported, so the check order fixes which view is
   * named when several are absent. For example, missing both tabLayout and viewPager reports
   * tabLayout.
   */
  public static ActivityAllFriendListBinding bind(View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.right_img;
      ImageView rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The result is cast to TabLayout through findViewById's generic return, so a different view
      // class under this ID throws ClassCastException rather than reaching the missing-ID path.
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.luck.picture.lib.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException when the root has another type.
      return new ActivityAllFriendListBinding((ConstraintLayout) rootView, rightImg, tabLayout,
          toolbar, tvBack, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
