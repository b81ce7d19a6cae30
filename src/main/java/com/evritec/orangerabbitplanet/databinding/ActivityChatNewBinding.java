/*
 * Binds the new chat screen layout's root and eight required children, including a Toolbar, an
 * SVGAImageView, an AwesomeImageView and several TextViews. inflate builds the tree from the app's
 * layout resource and passes it to bind. bind looks up each view and either returns a binding with
 * every field set or throws a NullPointerException naming the first missing ID. Unqualified R is
 * the spacetime package's R, and one ID comes from the com.luck.picture.lib R class.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.evritec.orangerabbitplanet.mvp.widget.AwesomeImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityChatNewBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final SVGAImageView svgaImg;

  @NonNull
  public final AwesomeImageView svgaTitle;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvUnread;

  /**
   * Only bind constructs instances, and only after all eight lookups succeed.
   */
  private ActivityChatNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView rightImg, @NonNull SVGAImageView svgaImg,
      @NonNull AwesomeImageView svgaTitle, @NonNull TextView titleTv, @NonNull Toolbar toolbar,
      @NonNull TextView tvBack, @NonNull TextView tvUnread) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.rightImg = rightImg;
    this.svgaImg = svgaImg;
    this.svgaTitle = svgaTitle;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is taken from the app's R, but bind resolves its IDs from other R classes. The
    // parent is used for layout params only, and attaching with a null parent throws at addView.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_chat_new,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatNewBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was not found.
    int id;
    // Views are checked in the same order as the constructor's parameters, and the first null
    // result skips every later step.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.svga_img;
      SVGAImageView svgaImg = rootView.findViewById(id);
      if (svgaImg == null) {
        break missingId;
      }

      id = R.id.svga_title;
      AwesomeImageView svgaTitle = rootView.findViewById(id);
      if (svgaTitle == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The toolbar ID is the com.luck.picture.lib R constant, so the layout's toolbar must carry
      // the ID that this constant resolves to.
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

      id = R.id.tv_unread;
      TextView tvUnread = rootView.findViewById(id);
      if (tvUnread == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and any other root class throws a
      // ClassCastException.
      return new ActivityChatNewBinding((ConstraintLayout) rootView, flContainer, rightImg, svgaImg,
          svgaTitle, titleTv, toolbar, tvBack, tvUnread);
    }
    // Example: if only tv_unread is missing, the seven earlier lookups succeed, id ends at that
    // constant, and the message gives its package:id/tv_unread resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
