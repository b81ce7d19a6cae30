/*
 * Holds the content text, date text and an image from a system-message item layout. inflate
 * creates the tree and delegates to bind. bind resolves the three children in order, then builds
 * the holder. A missing child ends in an exception carrying its resource name.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.component.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSystemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView contentTv;

  public final TextView dateTv;

  public final RoundedImageView index;

  private ItemSystemBinding(ConstraintLayout rootView, TextView contentTv,
      TextView dateTv, RoundedImageView index) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.dateTv = dateTv;
    this.index = index;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and returns the root detached.
   */
  public static ItemSystemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSystemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent but false lets the inflater create matching layout parameters without adding
    // the view. addView runs below only when asked and needs a non-null parent.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSystemBinding bind(View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // Any null result breaks out here, so the constructor call is skipped and the error path runs.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.date_tv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.index;
      RoundedImageView index = rootView.findViewById(id);
      if (index == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout requires the layout's top element to be one.
      // Otherwise a ClassCastException occurs.
      return new ItemSystemBinding((ConstraintLayout) rootView, contentTv, dateTv, index);
    }
    // id holds whichever of the three IDs failed first. If content_tv and date_tv are found but
    // index is not, the message names index.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
