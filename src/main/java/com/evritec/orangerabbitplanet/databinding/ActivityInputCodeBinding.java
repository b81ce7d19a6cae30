/*
 * Gives typed access to the views of a code-entry screen, built by inflate or bind in the same way
 * as the other bindings. bind finds four plain views and the root of one included title layout,
 * then wraps that root in its own DefaultLayoutTitleBinding so its children are reached through
 * toolbar. An instance is created only when all five are present; otherwise a NullPointerException
 * names the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.lwjfork.code.CodeEditText;
import com.evritec.orangerabbitplanet.R;

public final class ActivityInputCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CodeEditText codeEdt;

  @NonNull
  public final Button getCodeBtn;

  @NonNull
  public final TextView index1;

  @NonNull
  public final TextView tipTv;

  /**
   * Nested binding for the included title layout rather than a raw view; its own fields reach the
   * title bar's children.
   */
  @NonNull
  public final DefaultLayoutTitleBinding toolbar;

  private ActivityInputCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CodeEditText codeEdt, @NonNull Button getCodeBtn, @NonNull TextView index1,
      @NonNull TextView tipTv, @NonNull DefaultLayoutTitleBinding toolbar) {
    this.rootView = rootView;
    this.codeEdt = codeEdt;
    this.getCodeBtn = getCodeBtn;
    this.index1 = index1;
    this.tipTv = tipTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached here, even when a parent is given, so bind always receives the layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.activity_input_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputCodeBinding bind(@NonNull View rootView) {
    // Looks up every required view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.code_edt;
      CodeEditText codeEdt = rootView.findViewById(id);
      if (codeEdt == null) {
        break missingId;
      }

      id = R.id.get_code_btn;
      Button getCodeBtn = rootView.findViewById(id);
      if (getCodeBtn == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.index1;
      TextView index1 = rootView.findViewById(id);
      if (index1 == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      id = com.luck.picture.lib.R.id.toolbar;
      // Fetched as a plain View because it is the root of an included layout; the nested bind
      // below checks the children inside it.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind can itself throw for a view missing inside the included layout, before
      // this binding is built.
      DefaultLayoutTitleBinding toolbarBinding = DefaultLayoutTitleBinding.bind(toolbar);

      return new ActivityInputCodeBinding((ConstraintLayout) rootView, codeEdt, getCodeBtn, index1,
          tipTv, toolbarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
