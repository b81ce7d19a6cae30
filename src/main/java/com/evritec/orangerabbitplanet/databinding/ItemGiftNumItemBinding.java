/*
 * Binds a one-child item layout: a ConstraintLayout root holding a title text view. Both inflate
 * overloads inflate the view and call bind, which returns a binding only when the title is
 * present.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.component.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemGiftNumItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tvTitle;

  private ItemGiftNumItemBinding(ConstraintLayout rootView, TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemGiftNumItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGiftNumItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout comes from the app R class while tv_title resolves through the imported component
    // core R class.
    View root = inflater.inflate(
        com.evritec.orangerabbitplanet.R.layout.item_gift_num_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGiftNumItemBinding bind(View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens after the lookup, so a wrong root type throws ClassCastException
      // only once tv_title has been found.
      return new ItemGiftNumItemBinding((ConstraintLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
