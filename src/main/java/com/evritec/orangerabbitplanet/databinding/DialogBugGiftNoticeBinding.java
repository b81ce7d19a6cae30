/*
 * Gives typed access to a dialog layout rooted at a ConstraintLayout. It exposes two nested
 * ConstraintLayouts, the ImageView iv_gift, a RecyclerView, several TextViews and a plain View
 * v_bg_top. The inflate overloads create the tree detached and pass it to bind. bind resolves ten
 * ids in order, leaves the labeled block at the first one not found and throws with its resource
 * name. Only when every lookup succeeds is the root cast and the holder built.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class DialogBugGiftNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final TextView giftTotalTv;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ConstraintLayout showTenLayout;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Typed as View rather than a subclass, so callers get only the base View API for it.
   */
  @NonNull
  public final View vBgTop;

  private DialogBugGiftNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOne, @NonNull TextView giftTotalTv, @NonNull ImageView ivGift,
      @NonNull RecyclerView recycler, @NonNull ConstraintLayout showTenLayout,
      @NonNull TextView tvEnsure, @NonNull TextView tvName, @NonNull TextView tvNotice,
      @NonNull TextView tvPrice, @NonNull View vBgTop) {
    this.rootView = rootView;
    this.clOne = clOne;
    this.giftTotalTv = giftTotalTv;
    this.ivGift = ivGift;
    this.recycler = recycler;
    this.showTenLayout = showTenLayout;
    this.tvEnsure = tvEnsure;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
    this.tvPrice = tvPrice;
    this.vBgTop = vBgTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBugGiftNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBugGiftNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, but attachment is deferred so the returned
    // view is this layout's root.
    View root = inflater.inflate(
        com.evritec.orangerabbitplanet.R.layout.dialog_bug_gift_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBugGiftNoticeBinding bind(@NonNull View rootView) {
    // id holds the id of the most recent lookup, which is the one that failed when the block is
    // left with break.
    int id;
    missingId: {
      // Order: cl_one, gift_total_tv, iv_gift, recycler, show_ten_layout, tv_ensure, tv_name,
      // tv_notice, tv_price, v_bg_top; if iv_gift and tv_price are both absent, the message names
      // iv_gift.
      id = R.id.cl_one;
      ConstraintLayout clOne = (ConstraintLayout) rootView.findViewById(id);
      if (clOne == null) {
        break missingId;
      }

      id = R.id.gift_total_tv;
      TextView giftTotalTv = (TextView) rootView.findViewById(id);
      if (giftTotalTv == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = (ImageView) rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.show_ten_layout;
      // findViewById searches the root and all its descendants, so show_ten_layout may sit inside
      // cl_one or anywhere else in the tree.
      ConstraintLayout showTenLayout = (ConstraintLayout) rootView.findViewById(id);
      if (showTenLayout == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      TextView tvEnsure = (TextView) rootView.findViewById(id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = (TextView) rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // v_bg_top is resolved through com.evritec.orangerabbitplanet.R, not the imported R.
      // It is kept as a plain View, so any view type with this id is accepted.
      id = com.evritec.orangerabbitplanet.R.id.v_bg_top;
      View vBgTop = rootView.findViewById(id);
      if (vBgTop == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all ten
      // children were found.
      return new DialogBugGiftNoticeBinding((ConstraintLayout) rootView, clOne, giftTotalTv, ivGift,
          recycler, showTenLayout, tvEnsure, tvName, tvNotice, tvPrice, vBgTop);
    }
    // Converts the numeric id into its full resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
