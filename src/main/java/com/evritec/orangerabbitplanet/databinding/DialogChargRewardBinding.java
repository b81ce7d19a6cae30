/*
 * Binds a dialog layout rooted at a ConstraintLayout that holds four ImageViews, a LinearLayout
 * and two TextViews for gift names. inflate creates the tree detached, attaches it to the parent
 * if asked, and calls bind. bind checks seven ids one after another, breaking out of the labeled
 * block on the first absence and throwing with that resource name. Otherwise it casts the root and
 * returns the holder.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class DialogChargRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChargRewardOk;

  @NonNull
  public final ImageView ivGiftOne;

  @NonNull
  public final ImageView ivGiftTwo;

  @NonNull
  public final ImageView ivRewardBg;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final TextView tvGiftOneName;

  @NonNull
  public final TextView tvGiftTwoName;

  /**
   * Private: instances come only from bind, which passes non-null views found in the tree.
   */
  private DialogChargRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChargRewardOk, @NonNull ImageView ivGiftOne,
      @NonNull ImageView ivGiftTwo, @NonNull ImageView ivRewardBg, @NonNull LinearLayout llGift,
      @NonNull TextView tvGiftOneName, @NonNull TextView tvGiftTwoName) {
    this.rootView = rootView;
    this.ivChargRewardOk = ivChargRewardOk;
    this.ivGiftOne = ivGiftOne;
    this.ivGiftTwo = ivGiftTwo;
    this.ivRewardBg = ivRewardBg;
    this.llGift = llGift;
    this.tvGiftOneName = tvGiftOneName;
    this.tvGiftTwoName = tvGiftTwoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChargRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChargRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the dialog root; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(
        com.evritec.orangerabbitplanet.R.layout.dialog_charg_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChargRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is iv_charg_reward_ok, iv_gift_one, iv_gift_two, iv_reward_bg, ll_gift,
      // tv_gift_one_name, tv_gift_two_name; with iv_gift_two and ll_gift both absent, iv_gift_two
      // is reported.
      id = R.id.iv_charg_reward_ok;
      ImageView ivChargRewardOk = (ImageView) rootView.findViewById(id);
      if (ivChargRewardOk == null) {
        break missingId;
      }

      id = R.id.iv_gift_one;
      ImageView ivGiftOne = (ImageView) rootView.findViewById(id);
      if (ivGiftOne == null) {
        break missingId;
      }

      id = R.id.iv_gift_two;
      ImageView ivGiftTwo = (ImageView) rootView.findViewById(id);
      if (ivGiftTwo == null) {
        break missingId;
      }

      // iv_reward_bg and ll_gift are resolved through com.evritec.orangerabbitplanet.R,
      // while the rest use the imported R class. Changing either import changes which ids are
      // searched.
      id = com.evritec.orangerabbitplanet.R.id.iv_reward_bg;
      ImageView ivRewardBg = (ImageView) rootView.findViewById(id);
      if (ivRewardBg == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.ll_gift;
      // A view with id ll_gift that is not a LinearLayout makes this cast throw ClassCastException
      // rather than the missing-view exception.
      LinearLayout llGift = (LinearLayout) rootView.findViewById(id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_one_name;
      TextView tvGiftOneName = (TextView) rootView.findViewById(id);
      if (tvGiftOneName == null) {
        break missingId;
      }

      id = R.id.tv_gift_two_name;
      TextView tvGiftTwoName = (TextView) rootView.findViewById(id);
      if (tvGiftTwoName == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all seven children exist.
      return new DialogChargRewardBinding((ConstraintLayout) rootView, ivChargRewardOk, ivGiftOne,
          ivGiftTwo, ivRewardBg, llGift, tvGiftOneName, tvGiftTwoName);
    }
    // id is the last id tried, the one not found, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
