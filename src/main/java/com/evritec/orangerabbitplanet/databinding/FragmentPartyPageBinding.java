/*
 * Gives typed access to the fragment_party_page layout, whose root is a MultipleStatusView. bind
 * uses the root itself as the multipleStatusView field, then looks up recycler and tv_title. It
 * throws a NullPointerException naming the first of those it cannot find.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evritec.component.commonres.widght.MultipleStatusView;
import com.evritec.orangerabbitplanet.spacetime.R;

public final class FragmentPartyPageBinding implements ViewBinding {
  /**
   * The same object as multipleStatusView; bind sets both from the root it receives.
   */
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvTitle;

  private FragmentPartyPageBinding(@NonNull MultipleStatusView rootView,
      @NonNull MultipleStatusView multipleStatusView, @NonNull RecyclerView recycler,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.multipleStatusView = multipleStatusView;
    this.recycler = recycler;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.fragment_party_page,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartyPageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named below.
    int id;
    missingId: {
      // Taken from the root by a cast, not a lookup, so there is no null check and id is not set;
      // a root of another type throws ClassCastException here, before any lookup runs.
      MultipleStatusView multipleStatusView = (MultipleStatusView) rootView;

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The tv_title id is read from com.evritec.component.core's R class; the lookup succeeds
      // only if the layout's view carries that same int value.
      id = com.evritec.component.core.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentPartyPageBinding((MultipleStatusView) rootView, multipleStatusView,
          recycler, tvTitle);
    }
    // id holds the value from the failed lookup, either recycler or tv_title, and getResourceName
    // turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
