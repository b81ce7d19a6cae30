/*
 * Gives typed access to the children of the fragment_msg_new layout, whose root is a
 * ConstraintLayout. inflate passes the inflated root to bind, which looks up fl_container, index1,
 * iv_add and toolbar in that order. It throws a NullPointerException naming the first id it cannot
 * find, and otherwise builds the binding through the private constructor.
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
import androidx.viewbinding.ViewBinding;

import com.evritec.orangerabbitplanet.spacetime.R;

public final class FragmentMsgNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView index1;

  @NonNull
  public final ImageView ivAdd;

  /**
   * The androidx.appcompat Toolbar, so the view under the toolbar id must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private FragmentMsgNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull TextView index1, @NonNull ImageView ivAdd,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.index1 = index1;
    this.ivAdd = ivAdd;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.fragment_msg_new,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgNewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named below.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.index1;
      TextView index1 = rootView.findViewById(id);
      if (index1 == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      // This id is read from com.luck.picture.lib's R class; the lookup succeeds only if the
      // toolbar in this layout carries that same int value.
      id = com.luck.picture.lib.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a different root type throws
      // ClassCastException here, after all four lookups have passed.
      return new FragmentMsgNewBinding((ConstraintLayout) rootView, flContainer, index1, ivAdd,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
