/*
 * Binds popup_all_treasure, a ConstraintLayout root holding an SVGA animation view under
 * treasure_svga. inflate builds the tree detached, attaches it to parent on request, and passes
 * the root to bind. bind sets contentLayout to the root itself and returns a holder only when
 * treasure_svga is present, throwing otherwise.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class PopupAllTreasureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView; no child layout is searched for.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The animation view found by id treasure_svga, checked for null before the holder is built.
   */
  @NonNull
  public final SVGAImageView treasureSvga;

  private PopupAllTreasureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull SVGAImageView treasureSvga) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.treasureSvga = treasureSvga;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAllTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAllTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_all_treasure, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so null with attachToParent true throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAllTreasureBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Assigned without a lookup, so only the treasure_svga check below can fail.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.treasure_svga;
      SVGAImageView treasureSvga = (SVGAImageView) rootView.findViewById(id);
      if (treasureSvga == null) {
        break missingId;
      }

      return new PopupAllTreasureBinding((ConstraintLayout) rootView, contentLayout, treasureSvga);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names treasure_svga, the one id that can reach this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
