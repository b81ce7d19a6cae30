/*
 * Provides typed handles to a detail layout rooted at a ConstraintLayout. It exposes text views
 * for date, description, number and price, plus enter_tv and tv_use, a rounded background image
 * and an item image. inflate creates the tree detached, optionally adds it to a parent, then calls
 * bind. bind walks eight ids in a fixed order and leaves the labeled block on the first miss, so
 * the thrown message names that id. When all are found it casts the root and returns the holder.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class DialogBackpackDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView describeTv;

  @NonNull
  public final TextView enterTv;

  /**
   * RoundedImageView comes from the commonres component, so the view in the layout must be of that
   * type for the cast in bind to succeed.
   */
  @NonNull
  public final RoundedImageView ivBg;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView tvUse;

  private DialogBackpackDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateTv,
      @NonNull TextView describeTv, @NonNull TextView enterTv, @NonNull RoundedImageView ivBg,
      @NonNull ImageView ivItem, @NonNull TextView numTv, @NonNull TextView priceTv,
      @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.describeTv = describeTv;
    this.enterTv = enterTv;
    this.ivBg = ivBg;
    this.ivItem = ivItem;
    this.numTv = numTv;
    this.priceTv = priceTv;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackpackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackpackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the inflated ConstraintLayout rather than the parent;
    // attachToParent with a null parent throws NullPointerException below.
    View root = inflater.inflate(
        com.evritec.orangerabbitplanet.R.layout.dialog_backpack_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackpackDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run date_tv, describe_tv, enter_tv, iv_bg, iv_item, num_tv, price_tv, tv_use;
      // reordering them changes which id is reported when several are absent.
      id = R.id.date_tv;
      TextView dateTv = (TextView) rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.describe_tv;
      TextView describeTv = (TextView) rootView.findViewById(id);
      if (describeTv == null) {
        break missingId;
      }

      // enter_tv is resolved through com.evritec.component.core.R, while the other ids come
      // from the imported R class. Its view still has to be in this layout tree.
      id = com.evritec.component.core.R.id.enter_tv;
      TextView enterTv = (TextView) rootView.findViewById(id);
      if (enterTv == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      RoundedImageView ivBg = (RoundedImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_item;
      // A view with id iv_item whose type is not ImageView makes this cast throw
      // ClassCastException instead of the missing-view exception.
      ImageView ivItem = (ImageView) rootView.findViewById(id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = (TextView) rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = (TextView) rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = (TextView) rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type surfaces as
      // ClassCastException only when all eight ids exist.
      return new DialogBackpackDetailBinding((ConstraintLayout) rootView, dateTv, describeTv,
          enterTv, ivBg, ivItem, numTv, priceTv, tvUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
