/*
 * Binds the activity_teenager_password layout, exposing two CodeEditText inputs, two text views, a
 * button and a nested DefaultLayoutTitleBinding as final fields. The inflate overloads build the
 * view tree and pass it to bind, which looks up each child by ID in order and throws on the first
 * one it cannot find. Because the constructor is private, every instance comes from bind and never
 * holds a null field.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lwjfork.code.CodeEditText;
import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityTeenagerPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CodeEditText codeEdt;

  @NonNull
  public final CodeEditText confirmEdt;

  @NonNull
  public final TextView forgetPasswordTv;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final TextView tipTv;

  /**
   * A nested binding over the toolbar view, not the view itself, so its children are reached
   * through this object.
   */
  @NonNull
  public final DefaultLayoutTitleBinding toolbar;

  private ActivityTeenagerPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CodeEditText codeEdt, @NonNull CodeEditText confirmEdt,
      @NonNull TextView forgetPasswordTv, @NonNull Button nextBtn, @NonNull TextView tipTv,
      @NonNull DefaultLayoutTitleBinding toolbar) {
    this.rootView = rootView;
    this.codeEdt = codeEdt;
    this.confirmEdt = confirmEdt;
    this.forgetPasswordTv = forgetPasswordTv;
    this.nextBtn = nextBtn;
    this.tipTv = tipTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenagerPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenagerPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so binding happens before any attach; if attachToParent is true the parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_teenager_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenagerPasswordBinding bind(@NonNull View rootView) {
    // Kept outside the label block so a break leaves the ID of the missing view here for the error
    // message.
    int id;
    missingId: {
      id = R.id.code_edt;
      CodeEditText codeEdt = rootView.findViewById(id);
      if (codeEdt == null) {
        break missingId;
      }

      id = R.id.confirm_edt;
      CodeEditText confirmEdt = rootView.findViewById(id);
      if (confirmEdt == null) {
        break missingId;
      }

      id = R.id.forget_password_tv;
      TextView forgetPasswordTv = rootView.findViewById(id);
      if (forgetPasswordTv == null) {
        break missingId;
      }

      id = R.id.next_btn;
      Button nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      // This ID is taken from the picture library's R class, unlike the preceding ones, so the
      // view must carry that exact int value.
      id = com.luck.picture.lib.R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the toolbar only after its null check; an exception from this nested bind propagates
      // as is, not as the missing-view error.
      DefaultLayoutTitleBinding binding_toolbar = DefaultLayoutTitleBinding.bind(toolbar);

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ActivityTeenagerPasswordBinding((ConstraintLayout) rootView, codeEdt, confirmEdt,
          forgetPasswordTv, nextBtn, tipTv, binding_toolbar);
    }
    // Only reached after a break; the message names the first missing view, e.g. a layout lacking
    // tip_tv reports that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
