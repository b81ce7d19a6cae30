/*
 * Binds the view_empty_list layout, whose ConstraintLayout root must contain an ImageView with id
 * iv_top and two TextViews with ids tv_01 and tv_02. inflate creates the root and calls bind,
 * which looks the three up in that order and keeps them in final public fields. The first absent
 * id is named in a NullPointerException.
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

import com.evritec.component.core.R;

import androidx.viewbinding.ViewBinding;

public final class ViewEmptyListBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  private ViewEmptyListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTop,
      @NonNull TextView tv01, @NonNull TextView tv02) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.tv01 = tv01;
    this.tv02 = tv02;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the app's R class, written out in full because the imported R is
    // com.evritec.component.core.R.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.view_empty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // iv_top is resolved through the imported com.evritec.component.core.R, while tv_01 and
      // tv_02 below use the app's R. Each lookup matches whatever id value its own R class holds.
      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.tv_01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.tv_02;
      TextView tv02 = rootView.findViewById(id);
      if (tv02 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ViewEmptyListBinding((ConstraintLayout) rootView, ivTop, tv01, tv02);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
