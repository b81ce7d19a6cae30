/*
 * Binds the activity_update_room_theme layout, exposing an ImageView, a nested ConstraintLayout,
 * two RecyclerViews and seven TextViews as final fields over a ConstraintLayout root. The inflate
 * overloads build the tree and pass it to bind, which finds the eleven children by ID in a fixed
 * order and throws on the first missing one. Because the constructor is private, each instance
 * comes from bind and every field is set.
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

public final class ActivityUpdateRoomThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImg;

  /**
   * A ConstraintLayout inside the root, held as a plain view with no nested binding of its own.
   */
  @NonNull
  public final ConstraintLayout clSpecDesc;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerSpec;

  @NonNull
  public final TextView tvDesc01;

  @NonNull
  public final TextView tvDesc02;

  @NonNull
  public final TextView tvDesc03;

  @NonNull
  public final TextView tvDesc04;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvTitleSimple;

  @NonNull
  public final TextView tvTitleSpecial;

  private ActivityUpdateRoomThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImg, @NonNull ConstraintLayout clSpecDesc,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerSpec,
      @NonNull TextView tvDesc01, @NonNull TextView tvDesc02, @NonNull TextView tvDesc03,
      @NonNull TextView tvDesc04, @NonNull TextView tvEnsure, @NonNull TextView tvTitleSimple,
      @NonNull TextView tvTitleSpecial) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.clSpecDesc = clSpecDesc;
    this.recycler = recycler;
    this.recyclerSpec = recyclerSpec;
    this.tvDesc01 = tvDesc01;
    this.tvDesc02 = tvDesc02;
    this.tvDesc03 = tvDesc03;
    this.tvDesc04 = tvDesc04;
    this.tvEnsure = tvEnsure;
    this.tvTitleSimple = tvTitleSimple;
    this.tvTitleSpecial = tvTitleSpecial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateRoomThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is not added anywhere and its XML layout params are
    // dropped until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateRoomThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the app's R class, while bind draws IDs from both that class and the
    // imported spacetime R class.
    View root = inflater.inflate(
        com.evritec.orangerabbitplanet.R.layout.activity_update_room_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateRoomThemeBinding bind(@NonNull View rootView) {
    // Declared outside the label block so that after a break it still holds the ID of the view
    // that was not found.
    int id;
    missingId: {
      // The first four lookups and tv_ensure use the imported spacetime R class.
      id = R.id.bg_img;
      ImageView bgImg = rootView.findViewById(id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.cl_spec_desc;
      ConstraintLayout clSpecDesc = rootView.findViewById(id);
      if (clSpecDesc == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_spec;
      RecyclerView recyclerSpec = rootView.findViewById(id);
      if (recyclerSpec == null) {
        break missingId;
      }

      // The four tv_desc IDs and both title IDs are read from the app's own R class; each lookup
      // succeeds only if a view in the tree carries that exact int value.
      id = com.evritec.orangerabbitplanet.R.id.tv_desc_01;
      TextView tvDesc01 = rootView.findViewById(id);
      if (tvDesc01 == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.tv_desc_02;
      TextView tvDesc02 = rootView.findViewById(id);
      if (tvDesc02 == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.tv_desc_03;
      TextView tvDesc03 = rootView.findViewById(id);
      if (tvDesc03 == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.tv_desc_04;
      TextView tvDesc04 = rootView.findViewById(id);
      if (tvDesc04 == null) {
        break missingId;
      }

      // Back to the spacetime R class for this one ID, between the app-class lookups before and
      // after it.
      id = R.id.tv_ensure;
      TextView tvEnsure = rootView.findViewById(id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.tv_title_simple;
      TextView tvTitleSimple = rootView.findViewById(id);
      if (tvTitleSimple == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.tv_title_special;
      TextView tvTitleSpecial = rootView.findViewById(id);
      if (tvTitleSpecial == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a ConstraintLayout;
      // the constructor arguments follow the same order as the field declarations.
      return new ActivityUpdateRoomThemeBinding((ConstraintLayout) rootView, bgImg, clSpecDesc,
          recycler, recyclerSpec, tvDesc01, tvDesc02, tvDesc03, tvDesc04, tvEnsure, tvTitleSimple,
          tvTitleSpecial);
    }
    // Reached only by a break; the message names the first missing view in lookup order, e.g. if
    // both recycler_spec and tv_ensure are absent, recycler_spec is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
