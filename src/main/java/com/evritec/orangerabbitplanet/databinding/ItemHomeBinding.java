/*
 * Binds a home list item: a FrameLayout root holding a cover image, a lock overlay layout and
 * three text views. Both inflate overloads end in bind, which checks the five children in
 * declaration order and builds the binding only when all of them exist; otherwise it reports the
 * first missing ID. The lock_layout ID is taken from a different R class than the other four.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ItemHomeBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RoundedImageView coverImg;

  public final FrameLayout lockLayout;

  public final TextView topicNameTv;

  public final TextView tvOpt04Value;

  public final TextView usernameTv;

  private ItemHomeBinding(FrameLayout rootView, RoundedImageView coverImg, FrameLayout lockLayout,
      TextView topicNameTv, TextView tvOpt04Value, TextView usernameTv) {
    this.rootView = rootView;
    this.coverImg = coverImg;
    this.lockLayout = lockLayout;
    this.topicNameTv = topicNameTv;
    this.tvOpt04Value = tvOpt04Value;
    this.usernameTv = usernameTv;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching and adding the view afterwards means the root returned by the
    // inflater is the binding's root whether or not it is attached.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_home, parent,
        false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block to report its ID.
    int id;
    missingId: {
      id = R.id.cover_img;
      RoundedImageView coverImg = rootView.findViewById(id);
      if (coverImg == null) {
        break missingId;
      }

      // This ID comes from the app R class, while the other lookups use the spacetime R class.
      id = com.evritec.orangerabbitplanet.R.id.lock_layout;
      FrameLayout lockLayout = rootView.findViewById(id);
      if (lockLayout == null) {
        break missingId;
      }

      id = R.id.topic_name_tv;
      TextView topicNameTv = rootView.findViewById(id);
      if (topicNameTv == null) {
        break missingId;
      }

      id = R.id.tv_opt_04_value;
      TextView tvOpt04Value = rootView.findViewById(id);
      if (tvOpt04Value == null) {
        break missingId;
      }

      id = R.id.username_tv;
      TextView usernameTv = rootView.findViewById(id);
      if (usernameTv == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all five lookups succeed.
      return new ItemHomeBinding((FrameLayout) rootView, coverImg, lockLayout, topicNameTv,
          tvOpt04Value, usernameTv);
    }
    // For example, if cover_img and lock_layout exist but topic_name_tv does not, id holds
    // topic_name_tv here, the message names it, and the two later children are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
