/*
 * Binds one screen layout to typed fields so callers can reach its views without repeated lookups.
 * Either inflate method inflates the layout detached, optionally adds it to a parent, and then
 * passes the inflated root to bind. bind looks up twenty views by id in a fixed order and builds
 * one instance whose fields never change. A caller either gets an object whose public view fields
 * are all non-null or a NullPointerException naming the first id that was not found. getRoot hands
 * back the same root view that was passed to bind.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityDynamicCreateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout; bind casts the root before storing it here.
   */
  private final ConstraintLayout rootView;

  /**
   * Every public view field is assigned once in the constructor, and when built through bind each
   * one is non-null.
   */
  public final Group groupOpt;

  public final Group groupVideo;

  public final EditText inputEdt;

  public final ImageView ivCancel;

  public final ImageView ivCancelCircle;

  public final ImageView ivDelVideo;

  public final ImageView ivPhoto;

  public final ImageView ivVideo;

  public final RoundedImageView ivVideoCover;

  public final ImageView ivVideoPlay;

  public final RecyclerView photoRecycler;

  public final TextView rightTv;

  public final RelativeLayout rlEt;

  public final TextView titleTv;

  public final Toolbar toolbar;

  public final TextView tvBack;

  public final TextView tvCircle;

  public final TextView tvDuration;

  public final TextView tvLocation;

  public final TextView tvTextNum;

  /**
   * Private so instances come only from bind, which has already checked every argument; the
   * constructor itself does no checking and just stores each reference.
   */
  private ActivityDynamicCreateBinding(ConstraintLayout rootView, Group groupOpt, Group groupVideo,
      EditText inputEdt, ImageView ivCancel, ImageView ivCancelCircle, ImageView ivDelVideo,
      ImageView ivPhoto, ImageView ivVideo, RoundedImageView ivVideoCover, ImageView ivVideoPlay,
      RecyclerView photoRecycler, TextView rightTv, RelativeLayout rlEt, TextView titleTv,
      Toolbar toolbar, TextView tvBack, TextView tvCircle, TextView tvDuration, TextView tvLocation,
      TextView tvTextNum) {
    this.rootView = rootView;
    this.groupOpt = groupOpt;
    this.groupVideo = groupVideo;
    this.inputEdt = inputEdt;
    this.ivCancel = ivCancel;
    this.ivCancelCircle = ivCancelCircle;
    this.ivDelVideo = ivDelVideo;
    this.ivPhoto = ivPhoto;
    this.ivVideo = ivVideo;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoPlay = ivVideoPlay;
    this.photoRecycler = photoRecycler;
    this.rightTv = rightTv;
    this.rlEt = rlEt;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.tvCircle = tvCircle;
    this.tvDuration = tvDuration;
    this.tvLocation = tvLocation;
    this.tvTextNum = tvTextNum;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout params are not resolved against any container and the
   * view is left unattached.
   */
  public static ActivityDynamicCreateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls
   * parent.addView.
   */
  public static ActivityDynamicCreateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always passes false and attaches by hand afterwards, because inflating with attachment would
    // return the parent rather than the new root, and bind needs the root.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_dynamic_create,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root ConstraintLayout; any other view type fails the cast in the
   * final step with a ClassCastException, even when all ids are found.
   */
  public static ActivityDynamicCreateBinding bind(View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each null lookup breaks out of this block, which skips the return and falls through to the
    // throw. For example, if group_opt is found but group_video is not, id still holds the
    // group_video value when the break happens, so only that first missing view is reported.
    missingId: {
      id = R.id.group_opt;
      Group groupOpt = rootView.findViewById(id);
      if (groupOpt == null) {
        break missingId;
      }

      id = R.id.group_video;
      Group groupVideo = rootView.findViewById(id);
      if (groupVideo == null) {
        break missingId;
      }

      id = R.id.input_edt;
      EditText inputEdt = rootView.findViewById(id);
      if (inputEdt == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_cancel_circle;
      ImageView ivCancelCircle = rootView.findViewById(id);
      if (ivCancelCircle == null) {
        break missingId;
      }

      id = R.id.iv_del_video;
      ImageView ivDelVideo = rootView.findViewById(id);
      if (ivDelVideo == null) {
        break missingId;
      }

      // This id and a few later ones are read from other packages' classes; findViewById compares
      // only the integer value, so the lookup succeeds whenever that value matches a view id in
      // this tree.
      id = com.luck.picture.lib.R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = com.luck.picture.lib.R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      RoundedImageView ivVideoCover = rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = rootView.findViewById(id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.photo_recycler;
      RecyclerView photoRecycler = rootView.findViewById(id);
      if (photoRecycler == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.rl_et;
      RelativeLayout rlEt = rootView.findViewById(id);
      if (rlEt == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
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

      id = R.id.tv_circle;
      TextView tvCircle = rootView.findViewById(id);
      if (tvCircle == null) {
        break missingId;
      }

      id = com.evritec.component.core.R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_text_num;
      TextView tvTextNum = rootView.findViewById(id);
      if (tvTextNum == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null views.
      return new ActivityDynamicCreateBinding((ConstraintLayout) rootView, groupOpt, groupVideo,
          inputEdt, ivCancel, ivCancelCircle, ivDelVideo, ivPhoto, ivVideo, ivVideoCover,
          ivVideoPlay, photoRecycler, rightTv, rlEt, titleTv, toolbar, tvBack, tvCircle, tvDuration,
          tvLocation, tvTextNum);
    }
    // getResourceName turns the integer back into its resource name for the message; it throws
    // Resources.NotFoundException if the value names no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
