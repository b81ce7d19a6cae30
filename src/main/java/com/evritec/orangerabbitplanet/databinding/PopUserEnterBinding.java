/*
 * Binds pop_user_enter, a FrameLayout root that holds an SVGA animation view. inflate builds the
 * tree detached, attaches it to parent when asked, and passes it to bind. bind checks iv_svga by
 * id and returns a holder in which contentLayout and the root are the same FrameLayout.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.opensource.svgaplayer.SVGAImageView;
import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class PopUserEnterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same instance as rootView, exposed under a second name because bind assigns the root to it
   * directly.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final SVGAImageView ivSvga;

  private PopUserEnterBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentLayout,
      @NonNull SVGAImageView ivSvga) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivSvga = ivSvga;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUserEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUserEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_user_enter, parent, false);
    // When true, parent must be non-null because it receives the detached root here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUserEnterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The root itself serves as contentLayout, so no id lookup happens and this step cannot take
      // the missing-id path.
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = R.id.iv_svga;
      SVGAImageView ivSvga = (SVGAImageView) rootView.findViewById(id);
      if (ivSvga == null) {
        break missingId;
      }

      return new PopUserEnterBinding((FrameLayout) rootView, contentLayout, ivSvga);
    }
    // Only iv_svga can lead here, since it is the one view looked up by id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
