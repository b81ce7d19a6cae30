/*
 * Wraps the inflated share-userinfo layout in a holder whose root is a ConstraintLayout and whose
 * one child field, tvCopy, is looked up once. Both inflate overloads funnel into bind, which
 * either returns a fully populated instance or throws naming the missing view, so callers never
 * see a null field.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityShareUserinfoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tvCopy;

  private ActivityShareUserinfoBinding(ConstraintLayout rootView, TextView tvCopy) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityShareUserinfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the parent only supplies layout
   * params. Attaching happens afterwards through addView, and a null parent with attachToParent
   * true fails there.
   */
  public static ActivityShareUserinfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_share_userinfo,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityShareUserinfoBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      return new ActivityShareUserinfoBinding((ConstraintLayout) rootView, tvCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
