/*
 * Holds typed references into layout_second_title_two, whose root is a Toolbar holding a back
 * text, a title and a right-hand text. inflate builds the tree and hands its root to bind. bind
 * resolves the three TextViews by id in the order right_tv, title_tv, tv_back and throws naming
 * the first one that is missing.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutSecondTitleTwoBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView titleTv;

  /**
   * The same object as the one getRoot returns, because bind casts the root instead of looking up
   * a toolbar by id.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBack;

  private LayoutSecondTitleTwoBinding(@NonNull Toolbar rootView, @NonNull TextView rightTv,
      @NonNull TextView titleTv, @NonNull Toolbar toolbar, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.rightTv = rightTv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSecondTitleTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSecondTitleTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is created detached and only added to parent afterwards, which means parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.layout_second_title_two,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSecondTitleTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.right_tv;
      TextView rightTv = (TextView) rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is reused as the toolbar without a lookup, so this step never takes the
      // missing-id path, though a non-Toolbar root would throw ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_back;
      TextView tvBack = (TextView) rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      return new LayoutSecondTitleTwoBinding((Toolbar) rootView, rightTv, titleTv, toolbar, tvBack);
    }
    // getResourceName turns the int id held at the break into a readable package:type/name string
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
