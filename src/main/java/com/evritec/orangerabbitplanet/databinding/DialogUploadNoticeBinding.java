/*
 * Binds the views of the dialog_upload_notice layout to typed fields: inflate builds the tree and
 * hands its root to bind, which looks up five required children by id and throws if any is absent.
 * A successful instance holds final references into that one tree.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.component.core.R;

import androidx.viewbinding.ViewBinding;

public final class DialogUploadNoticeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView cancelTv;

  public final TextView contentTv;

  public final TextView enterTv;

  public final View line1;

  public final TextView tvTitle;

  private DialogUploadNoticeBinding(ConstraintLayout rootView, TextView cancelTv,
      TextView contentTv, TextView enterTv, View line1, TextView tvTitle) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.contentTv = contentTv;
    this.enterTv = enterTv;
    this.line1 = line1;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogUploadNoticeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogUploadNoticeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params and the attach below is
    // done by hand; a true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.dialog_upload_notice,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogUploadNoticeBinding bind(View rootView) {
    // id always holds the id just tried, so after a break it names the first missing view in
    // lookup order; if content_tv is absent, the message ends with a name like
    // package:id/content_tv.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.enter_tv;
      TextView enterTv = rootView.findViewById(id);
      if (enterTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogUploadNoticeBinding((ConstraintLayout) rootView, cancelTv, contentTv,
          enterTv, line1, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
