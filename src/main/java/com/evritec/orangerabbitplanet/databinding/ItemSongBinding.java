/*
 * Holds references to the four views of a song list item under a ConstraintLayout root. inflate
 * creates the tree and hands it to bind. bind resolves iv_del, name_tv, svga_img and tv_index in
 * that order. Only a tree containing all four produces a holder, and the first missing one aborts
 * with an exception that names it.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.mvp.widget.AwesomeImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSongBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivDel;

  public final TextView nameTv;

  public final AwesomeImageView svgaImg;

  public final TextView tvIndex;

  private ItemSongBinding(ConstraintLayout rootView, ImageView ivDel, TextView nameTv,
      AwesomeImageView svgaImg, TextView tvIndex) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.nameTv = nameTv;
    this.svgaImg = svgaImg;
    this.tvIndex = tvIndex;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment, so no container
   * influences the root's layout parameters.
   */
  public static ItemSongBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSongBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view itself, so the root returned is always the layout's own
    // top view and never the parent. That keeps the cast in bind valid.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSongBinding bind(View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // Each failed lookup breaks out of this block, which skips the return and reaches the error
    // path.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.svga_img;
      AwesomeImageView svgaImg = rootView.findViewById(id);
      if (svgaImg == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      // Reached only after all four lookups have returned non-null, so every public field of the
      // new holder is set.
      return new ItemSongBinding((ConstraintLayout) rootView, ivDel, nameTv, svgaImg, tvIndex);
    }
    // For example, if the first three views exist but tv_index does not, id equals the tv_index ID
    // and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
