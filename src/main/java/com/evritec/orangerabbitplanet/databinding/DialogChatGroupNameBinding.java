/*
 * Inflates or wraps the dialog_chat_group_name layout and exposes its root ConstraintLayout plus
 * five required child views as final fields. Both inflate overloads end in bind, which looks up
 * each child by ID. It then either builds the holder or throws with the first ID it could not
 * find, so a returned instance never holds a null view.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.component.core.R;

import androidx.viewbinding.ViewBinding;

public final class DialogChatGroupNameBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatEditText etInput;

  public final ImageView ivCancel;

  public final ImageView ivEnsure;

  public final TextView tvNotice;

  public final TextView tvTitle;

  /**
   * Stores references only: no listeners, text or state are set on the views here.
   */
  private DialogChatGroupNameBinding(ConstraintLayout rootView, AppCompatEditText etInput,
      ImageView ivCancel, ImageView ivEnsure, TextView tvNotice, TextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivCancel = ivCancel;
    this.ivEnsure = ivEnsure;
    this.tvNotice = tvNotice;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogChatGroupNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogChatGroupNameBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent still supplies layout params for the root because attachToRoot is false.
    // Attaching is done separately below, so bind always gets the inflated root and not the parent
    // that inflate would return when attaching.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.dialog_chat_group_name,
        parent, false);
    // A true attachToParent needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogChatGroupNameBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so after any break it still holds the ID that failed.
    // These IDs come from both the core and the spacetime R classes, and each reference must name
    // the class that declares that ID.
    missingId: {
      id = R.id.et_input;
      AppCompatEditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }
      id = com.evritec.orangerabbitplanet.spacetime.R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }
      id = com.evritec.orangerabbitplanet.spacetime.R.id.iv_ensure;
      ImageView ivEnsure = rootView.findViewById(id);
      if (ivEnsure == null) {
        break missingId;
      }
      id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }
      // A root that is not a ConstraintLayout throws ClassCastException here, after all five
      // children were found.
      return new DialogChatGroupNameBinding((ConstraintLayout) rootView, etInput, ivCancel,
          ivEnsure, tvNotice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
