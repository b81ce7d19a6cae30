/*
 * Gives typed access to the dialog_share_base layout, whose root bind treats as a RelativeLayout.
 * Callers get an instance through inflate, which inflates detached and then calls bind, or through
 * bind on a root that already exists. bind finds eight required views in order and throws a
 * NullPointerException naming the first id it cannot find. The ids come from three different R
 * classes: the imported one, the app R and the spacetime R.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.R;

import androidx.viewbinding.ViewBinding;

public final class DialogShareBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvQqMoment;

  @NonNull
  public final TextView tvWx;

  /**
   * Typed as a plain View rather than a widget subclass, so only View methods are reachable
   * without a cast.
   */
  @NonNull
  public final View vTouch;

  /**
   * Private, so instances come only from bind after all eight lookups have succeeded.
   */
  private DialogShareBaseBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout container,
      @NonNull LinearLayout llBottom, @NonNull TextView tvCancel, @NonNull TextView tvFriend,
      @NonNull TextView tvQq, @NonNull TextView tvQqMoment, @NonNull TextView tvWx,
      @NonNull View vTouch) {
    this.rootView = rootView;
    this.container = container;
    this.llBottom = llBottom;
    this.tvCancel = tvCancel;
    this.tvFriend = tvFriend;
    this.tvQq = tvQq;
    this.tvQqMoment = tvQqMoment;
    this.tvWx = tvWx;
    this.vTouch = vTouch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the parent only supplies layout params. With true the root is added
   * to it after inflation, so parent then has to be non-null.
   */
  @NonNull
  public static DialogShareBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.dialog_share_base,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBaseBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path after the block.
    missingId: {
      // The container id is read from the imported com.jess.arms R class. The ids that follow are
      // written with fully qualified app or spacetime R classes.
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // From here on the ids come from the spacetime R class. id is updated before each lookup so
      // that a failure reports this exact view.
      id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_friend;
      TextView tvFriend = rootView.findViewById(id);
      if (tvFriend == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_qq;
      TextView tvQq = rootView.findViewById(id);
      if (tvQq == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_qq_moment;
      TextView tvQqMoment = rootView.findViewById(id);
      if (tvQqMoment == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_wx;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.v_touch;
      View vTouch = rootView.findViewById(id);
      if (vTouch == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout. A layout with a different top element throws
      // ClassCastException here instead of the missing-view error.
      return new DialogShareBaseBinding((RelativeLayout) rootView, container, llBottom, tvCancel,
          tvFriend, tvQq, tvQqMoment, tvWx, vTouch);
    }
    // Uses the id left from the failed step to build a readable name such as package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
