/*
 * Exposes the four TextViews tv_copy, tv_del, tv_reply and tv_report from the
 * dialog_dy_comment_opt layout, along with its ConstraintLayout root. Every inflate path goes
 * through bind, which checks the IDs in that order. bind either returns a holder with all four
 * views set or throws with the first absent ID's resource name.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class DialogDyCommentOptBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tvCopy;

  public final TextView tvDel;

  public final TextView tvReply;

  public final TextView tvReport;

  private DialogDyCommentOptBinding(ConstraintLayout rootView, TextView tvCopy, TextView tvDel,
      TextView tvReply, TextView tvReport) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
    this.tvDel = tvDel;
    this.tvReply = tvReply;
    this.tvReport = tvReport;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root has no
   * container layout params.
   */
  public static DialogDyCommentOptBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogDyCommentOptBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the value returned here is always the
    // layout root and never the parent.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.dialog_dy_comment_opt,
        parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogDyCommentOptBinding bind(View rootView) {
    int id;
    // If any lookup returns null, control leaves the block with id still set to that view's ID.
    missingId: {
      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }
      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }
      id = R.id.tv_reply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }
      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }
      // The four views are stored as found; no click handling is attached here.
      return new DialogDyCommentOptBinding((ConstraintLayout) rootView, tvCopy, tvDel, tvReply,
          tvReport);
    }
    // Only the first missing ID is reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
