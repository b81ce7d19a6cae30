/*
 * Binds the dialog_store_details layout. inflate creates the views from the app R layout, and bind
 * resolves sixteen required children under the ConstraintLayout root. Every child id is read from
 * the imported spacetime R class. Lookup stops at the first missing view and reports its resource
 * name in a NullPointerException. Otherwise the private constructor stores all the views in final
 * fields, which then stay fixed for the life of the binding.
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
import androidx.constraintlayout.widget.Group;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class DialogStoreDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addImg;

  @NonNull
  public final TextView buyGiftTv;

  @NonNull
  public final TextView canNotWithdrawDiamondTv;

  @NonNull
  public final TextView canWithdrawDiamondTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView giftNumTv;

  @NonNull
  public final TextView goldTv;

  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides every view it references at
   * once.
   */
  @NonNull
  public final Group groupNum;

  /**
   * A RoundedImageView from the common resources component. The element at iv_bg has to be that
   * class for bind to succeed.
   */
  @NonNull
  public final RoundedImageView ivBg;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView reduceImg;

  @NonNull
  public final TextView tvIntroduce;

  /**
   * Held as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so every instance is built by bind with views that are all non-null.
   */
  private DialogStoreDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addImg,
      @NonNull TextView buyGiftTv, @NonNull TextView canNotWithdrawDiamondTv,
      @NonNull TextView canWithdrawDiamondTv, @NonNull TextView dateTv,
      @NonNull TextView giftNumTv, @NonNull TextView goldTv, @NonNull Group groupNum,
      @NonNull RoundedImageView ivBg, @NonNull ImageView ivItem, @NonNull ImageView ivNotice,
      @NonNull ImageView ivRight, @NonNull TextView priceTv, @NonNull ImageView reduceImg,
      @NonNull TextView tvIntroduce, @NonNull View vLine) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.buyGiftTv = buyGiftTv;
    this.canNotWithdrawDiamondTv = canNotWithdrawDiamondTv;
    this.canWithdrawDiamondTv = canWithdrawDiamondTv;
    this.dateTv = dateTv;
    this.giftNumTv = giftNumTv;
    this.goldTv = goldTv;
    this.groupNum = groupNum;
    this.ivBg = ivBg;
    this.ivItem = ivItem;
    this.ivNotice = ivNotice;
    this.ivRight = ivRight;
    this.priceTv = priceTv;
    this.reduceImg = reduceImg;
    this.tvIntroduce = tvIntroduce;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false so that the inflated root, not the parent, goes
   * to bind. Attachment then happens by hand only if attachToParent is true, which requires a
   * non-null parent.
   */
  @NonNull
  public static DialogStoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(
        com.evritec.orangerabbitplanet.R.layout.dialog_store_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflation, only lookups under rootView. It fits a root from inflate as well as one
   * created elsewhere.
   */
  @NonNull
  public static DialogStoreDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor call and goes to the throw. Only a
    // run in which all sixteen lookups succeed returns.
    missingId: {
      // id is set before each findViewById so that after a break it identifies the missing view.
      // For example, if add_img is absent the loop stops here, and the message names add_img
      // without checking the other fifteen.
      id = R.id.add_img;
      ImageView addImg = rootView.findViewById(id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.buy_gift_tv;
      TextView buyGiftTv = rootView.findViewById(id);
      if (buyGiftTv == null) {
        break missingId;
      }

      id = R.id.can_not_withdraw_diamond_tv;
      TextView canNotWithdrawDiamondTv = rootView.findViewById(id);
      if (canNotWithdrawDiamondTv == null) {
        break missingId;
      }

      id = R.id.can_withdraw_diamond_tv;
      TextView canWithdrawDiamondTv = rootView.findViewById(id);
      if (canWithdrawDiamondTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.gift_num_tv;
      TextView giftNumTv = rootView.findViewById(id);
      if (giftNumTv == null) {
        break missingId;
      }

      id = R.id.gold_tv;
      TextView goldTv = rootView.findViewById(id);
      if (goldTv == null) {
        break missingId;
      }

      id = R.id.group_num;
      Group groupNum = rootView.findViewById(id);
      if (groupNum == null) {
        break missingId;
      }

      // The generic findViewById casts to RoundedImageView on assignment. If iv_bg is a different
      // widget, this throws ClassCastException instead of reaching the missing-id path.
      id = R.id.iv_bg;
      RoundedImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_item;
      ImageView ivItem = rootView.findViewById(id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = rootView.findViewById(id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.reduce_img;
      ImageView reduceImg = rootView.findViewById(id);
      if (reduceImg == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The ConstraintLayout cast depends on the layout's top element. A different root type
      // throws ClassCastException here after all the children were found.
      return new DialogStoreDetailsBinding((ConstraintLayout) rootView, addImg, buyGiftTv,
          canNotWithdrawDiamondTv, canWithdrawDiamondTv, dateTv, giftNumTv, goldTv, groupNum, ivBg,
          ivItem, ivNotice, ivRight, priceTv, reduceImg, tvIntroduce, vLine);
    }
    // getResourceName turns the id kept from the failed lookup into its full resource name for the
    // message. The failure is raised as an unchecked NullPointerException, so callers are not
    // forced to handle it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
