/*
 * Binds the merge_dy_new_msg layout, whose views are inflated straight into a caller's parent
 * rather than under a root of their own. The one inflate overload therefore requires a parent,
 * adds the views to it and then binds against that parent. As a result getRoot returns the parent,
 * and the lookups search every view beneath it, including views that were already there.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.opensource.svgaplayer.SVGAImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class MergeDyNewMsgBinding implements ViewBinding {
  /**
   * The parent the layout was merged into, not a view created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SVGAImageView ivNotice;

  @NonNull
  public final TextView tvNewMsg;

  @NonNull
  public final View vNoticeBg;

  private MergeDyNewMsgBinding(@NonNull View rootView, @NonNull SVGAImageView ivNotice,
      @NonNull TextView tvNewMsg, @NonNull View vNoticeBg) {
    this.rootView = rootView;
    this.ivNotice = ivNotice;
    this.tvNewMsg = tvNewMsg;
    this.vNoticeBg = vNoticeBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeDyNewMsgBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent and returns parent, so the result is
    // dropped and parent is passed to bind.
    inflater.inflate(com.evritec.orangerabbitplanet.R.layout.merge_dy_new_msg, parent);
    return bind(parent);
  }

  @NonNull
  public static MergeDyNewMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_notice;
      SVGAImageView ivNotice = (SVGAImageView) rootView.findViewById(id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.tv_new_msg;
      TextView tvNewMsg = (TextView) rootView.findViewById(id);
      if (tvNewMsg == null) {
        break missingId;
      }

      // Unlike the two lookups above, this id is taken from the app package's R class.
      id = com.evritec.orangerabbitplanet.R.id.v_notice_bg;
      View vNoticeBg = rootView.findViewById(id);
      if (vNoticeBg == null) {
        break missingId;
      }

      return new MergeDyNewMsgBinding(rootView, ivNotice, tvNewMsg, vNoticeBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
