/*
 * Binds the activity_room_line_person layout's background image, recycler list and
 * swipe-to-refresh container to typed fields of one object. Both inflate overloads build the view
 * tree and pass it to bind. bind looks each view up by id in a fixed order, then either returns
 * the filled binding or throws naming the first id it could not find.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityRoomLinePersonBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivBg;

  public final RecyclerView recycler;

  public final SwipeRefreshLayout refresh;

  private ActivityRoomLinePersonBinding(ConstraintLayout rootView, ImageView ivBg,
      RecyclerView recycler, SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityRoomLinePersonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRoomLinePersonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and only added by hand afterwards, so the layout's
    // own root is what gets bound; attachToParent true needs a non-null parent.
    View root = inflater.inflate(
        com.evritec.orangerabbitplanet.R.layout.activity_room_line_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRoomLinePersonBinding bind(View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block past the constructor, leaving id set to
    // the id that failed; if recycler is missing, the message names R.id.recycler and refresh is
    // never checked.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind throws ClassCastException for a root of
      // another type.
      return new ActivityRoomLinePersonBinding((ConstraintLayout) rootView, ivBg, recycler,
          refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
