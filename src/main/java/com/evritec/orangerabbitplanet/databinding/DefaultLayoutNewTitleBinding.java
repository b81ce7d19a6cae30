/*
 * Binds a layout whose root is a Toolbar with three TextViews under it: tv_back, title_tv and
 * right_tv. bind looks each text view up by id through the root's subtree in a fixed order, stops
 * at the first one not found and throws with its resource name. On success the holder stores the
 * root twice, as rootView and as toolbar.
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

public final class DefaultLayoutNewTitleBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBack;

  private DefaultLayoutNewTitleBinding(@NonNull Toolbar rootView, @NonNull TextView rightTv,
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
  public static DefaultLayoutNewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultLayoutNewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds to the parent afterwards, so bind always gets the
    // Toolbar root; a true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(
        com.evritec.orangerabbitplanet.R.layout.default_layout_new_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultLayoutNewTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is right_tv, title_tv, tv_back: if title_tv and tv_back are both absent, the message
      // names only title_tv.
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

      // No lookup is needed because toolbar is the root; this cast throws ClassCastException if
      // the root is not a Toolbar, before tv_back is checked.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_back;
      TextView tvBack = (TextView) rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      return new DefaultLayoutNewTitleBinding((Toolbar) rootView, rightTv, titleTv, toolbar, tvBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
