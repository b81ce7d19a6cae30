/*
 * Binds the views of the item_dt_msg_with_content layout to typed public fields, so callers can
 * reach them without repeated lookups. Both inflate methods build the view tree and hand its root
 * to bind. bind finds eight required children by ID in a fixed order and either returns a filled
 * instance or throws.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ItemDtMsgWithContentBinding implements ViewBinding {

  public final ImageView ivContent;

  public final ImageView ivUserHeader;

  public final RecyclerView rvUsers;

  public final TextView tvContent;

  public final TextView tvDate;

  public final TextView tvDesc;

  public final TextView tvUserName;

  public final FrameLayout vgContent;

  /**
   * Kept private so callers reach the top-level view only through getRoot, which returns the same
   * ConstraintLayout that bind cast from its argument.
   */
  private final ConstraintLayout rootView;

  private ItemDtMsgWithContentBinding(ConstraintLayout rootView, ImageView ivContent,
      ImageView ivUserHeader, RecyclerView rvUsers, TextView tvContent, TextView tvDate,
      TextView tvDesc, TextView tvUserName, FrameLayout vgContent) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivUserHeader = ivUserHeader;
    this.rvUsers = rvUsers;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvUserName = tvUserName;
    this.vgContent = vgContent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemDtMsgWithContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDtMsgWithContentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params from
    // parent without adding the view. When attachToParent is true, parent must be non-null because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.item_dt_msg_with_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDtMsgWithContentBinding bind(View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id holding the first ID
    // not found. For example, if both image views exist but rv_users does not, id equals
    // R.id.rv_users and the message names that resource. IDs come from this module's R and from
    // the core and spacetime R classes.
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_user_header;
      ImageView ivUserHeader = rootView.findViewById(id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.rv_users;
      RecyclerView rvUsers = rootView.findViewById(id);
      if (rvUsers == null) {
        break missingId;
      }

      id = com.evritec.component.core.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.vg_content;
      FrameLayout vgContent = rootView.findViewById(id);
      if (vgContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ItemDtMsgWithContentBinding((ConstraintLayout) rootView, ivContent, ivUserHeader,
          rvUsers, tvContent, tvDate, tvDesc, tvUserName, vgContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
