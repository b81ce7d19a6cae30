/*
 * Binds the view_enpty_list_station layout. inflate creates its ConstraintLayout root and passes
 * it to bind, which finds iv_station_top, tv_station_01 and tv_station_02 in that order and stores
 * them as final public fields. Every field is non-null once an instance exists, since the private
 * constructor is reached only after all three lookups succeed.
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

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ViewEnptyListStationBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStationTop;

  @NonNull
  public final TextView tvStation01;

  @NonNull
  public final TextView tvStation02;

  private ViewEnptyListStationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStationTop, @NonNull TextView tvStation01, @NonNull TextView tvStation02) {
    this.rootView = rootView;
    this.ivStationTop = ivStationTop;
    this.tvStation01 = tvStation01;
    this.tvStation02 = tvStation02;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEnptyListStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEnptyListStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. If attachToParent is true the root is added to parent
    // afterwards, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_enpty_list_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEnptyListStationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The first null lookup breaks out with id still set to it, so only that id is named in the
    // exception below.
    missingId: {
      id = R.id.iv_station_top;
      ImageView ivStationTop = rootView.findViewById(id);
      if (ivStationTop == null) {
        break missingId;
      }

      id = R.id.tv_station_01;
      TextView tvStation01 = rootView.findViewById(id);
      if (tvStation01 == null) {
        break missingId;
      }

      id = R.id.tv_station_02;
      TextView tvStation02 = rootView.findViewById(id);
      if (tvStation02 == null) {
        break missingId;
      }

      return new ViewEnptyListStationBinding((ConstraintLayout) rootView, ivStationTop,
          tvStation01, tvStation02);
    }
    // Example: if tv_station_02 alone is missing, the message reads "Missing required view with
    // ID: " followed by a name of the form package:id/tv_station_02.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
