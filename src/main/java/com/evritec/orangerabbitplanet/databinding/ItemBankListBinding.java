/*
 * Holds typed references to a list item under a ConstraintLayout root: an ImageView, a plain View,
 * a CheckBox and a TextView. inflate creates the tree and bind resolves the four children by id in
 * that order, so a layout missing several of them reports only the earliest.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ItemBankListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bankLogoImg;

  /**
   * Typed as a plain View, so any view type under this id satisfies the lookup.
   */
  @NonNull
  public final View index1;

  @NonNull
  public final CheckBox itemCheck;

  @NonNull
  public final TextView unbindBankTv;

  private ItemBankListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bankLogoImg,
      @NonNull View index1, @NonNull CheckBox itemCheck, @NonNull TextView unbindBankTv) {
    this.rootView = rootView;
    this.bankLogoImg = bankLogoImg;
    this.index1 = index1;
    this.itemCheck = itemCheck;
    this.unbindBankTv = unbindBankTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankListBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view.
    int id;
    // If item_check and unbind_bank_tv are both missing, bank_logo_img and index1 are found. The
    // CheckBox lookup then breaks with id set to item_check, and unbind_bank_tv is never searched.
    missingId: {
      id = R.id.bank_logo_img;
      ImageView bankLogoImg = rootView.findViewById(id);
      if (bankLogoImg == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.index1;
      View index1 = rootView.findViewById(id);
      if (index1 == null) {
        break missingId;
      }

      id = R.id.item_check;
      // findViewById is generic, so its result is cast to CheckBox implicitly. A view of another
      // type under this id throws ClassCastException here rather than a missing-view error.
      CheckBox itemCheck = rootView.findViewById(id);
      if (itemCheck == null) {
        break missingId;
      }

      id = R.id.unbind_bank_tv;
      TextView unbindBankTv = rootView.findViewById(id);
      if (unbindBankTv == null) {
        break missingId;
      }

      return new ItemBankListBinding((ConstraintLayout) rootView, bankLogoImg, index1, itemCheck,
          unbindBankTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
