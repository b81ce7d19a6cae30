/*
 * Binds a tag item whose root is a CardView holding one text view. inflate builds the tree and
 * passes it to bind. bind finds the text by ID and throws with the resource name when it is
 * absent.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ItemTagBinding implements ViewBinding {
  private final CardView rootView;

  public final TextView tagTv;

  private ItemTagBinding(CardView rootView, TextView tagTv) {
    this.rootView = rootView;
    this.tagTv = tagTv;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the view comes back detached.
   */
  public static ItemTagBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTagBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is not attached here, which keeps the returned root as the card itself. Attaching
    // follows only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTagBinding bind(View rootView) {
    // The lookup breaks out to the error below when the view is missing.
    int id;
    // With a single lookup, reaching the throw always means tag_tv was not found.
    missingId: {
      id = R.id.tag_tv;
      TextView tagTv = rootView.findViewById(id);
      if (tagTv == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ItemTagBinding((CardView) rootView, tagTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
