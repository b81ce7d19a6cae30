/*
 * Inflates the popup_destroy_account layout and binds its ConstraintLayout root and two children,
 * index1 as a TextView and index2 as a plain View. As in the other bindings here, inflate attaches
 * to the parent by hand only when asked, and bind throws naming whichever of the two ids is
 * missing first.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class PopupDestroyAccountBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView index1;

  public final View index2;

  private PopupDestroyAccountBinding(ConstraintLayout rootView, TextView index1, View index2) {
    this.rootView = rootView;
    this.index1 = index1;
    this.index2 = index2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PopupDestroyAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupDestroyAccountBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.popup_destroy_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupDestroyAccountBinding bind(View rootView) {
    int id;
    missingId: {
      // index1 is checked before index2, so if both are absent the error names index1.
      id = R.id.index1;
      TextView index1 = (TextView) rootView.findViewById(id);
      if (index1 == null) {
        break missingId;
      }

      id = R.id.index2;
      View index2 = rootView.findViewById(id);
      if (index2 == null) {
        break missingId;
      }

      // The root is cast without a check; a root of another type throws ClassCastException even
      // when both children were found.
      return new PopupDestroyAccountBinding((ConstraintLayout) rootView, index1, index2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
