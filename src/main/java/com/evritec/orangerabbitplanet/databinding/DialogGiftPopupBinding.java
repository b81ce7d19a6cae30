/*
 * Resolves the twenty-one required children of the dialog_gift_popup layout and holds them, with
 * the root ConstraintLayout, in final fields. The inflate overloads inflate, optionally attach to
 * a parent, and then call bind. bind looks up each ID in declaration order and either builds the
 * holder or throws with the first missing ID. The views are only collected here; adapters, pagers
 * and listeners are left for callers to set up.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.mvp.widget.CustomViewPager;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class DialogGiftPopupBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clNumContainer;

  public final ConstraintLayout clSingleMember;

  public final FrameLayout flRecharge;

  /**
   * Material TabLayout. Tab titles and any link to giftViewPager are not set up here.
   */
  public final TabLayout giftTabTitleLayout;

  /**
   * Project-specific pager class; the lookup casts the found view to it.
   */
  public final CustomViewPager giftViewPager;

  /**
   * RoundedImageView from the shared common resources package; a plain ImageView under iv_avatar
   * would fail the cast.
   */
  public final RoundedImageView ivAvatar;

  public final ImageView ivRecharge;

  public final TextView myDiamondTv1;

  public final TextView myRadishTv1;

  public final RelativeLayout rlEnd;

  /**
   * No adapter or layout manager is assigned here, so the RecyclerView shows nothing until a
   * caller sets both.
   */
  public final RecyclerView rvMember;

  public final RecyclerView rvNumberSel;

  public final TextView sendGiftTv1;

  /**
   * A CheckedTextView, so a toggled state is available through isChecked and setChecked.
   */
  public final CheckedTextView tvAll;

  public final TextView tvGive;

  public final TextView tvGoldCoin;

  public final TextView tvNumSel;

  public final TextView tvTotalPrice;

  public final TextView tvUsername;

  /**
   * Declared as plain View, so any view type under v_bg passes the lookup.
   */
  public final View vBg;

  public final View vTop;

  /**
   * Stores references only, in the same order as the lookups in bind.
   */
  private DialogGiftPopupBinding(ConstraintLayout rootView, ConstraintLayout clNumContainer,
      ConstraintLayout clSingleMember, FrameLayout flRecharge, TabLayout giftTabTitleLayout,
      CustomViewPager giftViewPager, RoundedImageView ivAvatar, ImageView ivRecharge,
      TextView myDiamondTv1, TextView myRadishTv1, RelativeLayout rlEnd, RecyclerView rvMember,
      RecyclerView rvNumberSel, TextView sendGiftTv1, CheckedTextView tvAll, TextView tvGive,
      TextView tvGoldCoin, TextView tvNumSel, TextView tvTotalPrice, TextView tvUsername, View vBg,
      View vTop) {
    this.rootView = rootView;
    this.clNumContainer = clNumContainer;
    this.clSingleMember = clSingleMember;
    this.flRecharge = flRecharge;
    this.giftTabTitleLayout = giftTabTitleLayout;
    this.giftViewPager = giftViewPager;
    this.ivAvatar = ivAvatar;
    this.ivRecharge = ivRecharge;
    this.myDiamondTv1 = myDiamondTv1;
    this.myRadishTv1 = myRadishTv1;
    this.rlEnd = rlEnd;
    this.rvMember = rvMember;
    this.rvNumberSel = rvNumberSel;
    this.sendGiftTv1 = sendGiftTv1;
    this.tvAll = tvAll;
    this.tvGive = tvGive;
    this.tvGoldCoin = tvGoldCoin;
    this.tvNumSel = tvNumSel;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUsername = tvUsername;
    this.vBg = vBg;
    this.vTop = vTop;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller decides where the root goes.
   */
  public static DialogGiftPopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogGiftPopupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout comes from the app module's R class; child IDs mix that class and the spacetime R
    // class.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.dialog_gift_popup,
        parent, false);
    // A true attachToParent needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogGiftPopupBinding bind(View rootView) {
    int id;
    // The labeled block sends every failed lookup to the error path with id still holding the ID
    // that was not found.
    missingId: {
      id = R.id.cl_num_container;
      ConstraintLayout clNumContainer = rootView.findViewById(id);
      if (clNumContainer == null) {
        break missingId;
      }
      id = R.id.cl_single_member;
      ConstraintLayout clSingleMember = rootView.findViewById(id);
      if (clSingleMember == null) {
        break missingId;
      }
      // fl_recharge, rl_end, tv_give and v_bg are read from the app module's R class; the rest use
      // spacetime's.
      id = com.evritec.orangerabbitplanet.R.id.fl_recharge;
      FrameLayout flRecharge = rootView.findViewById(id);
      if (flRecharge == null) {
        break missingId;
      }
      id = R.id.gift_tab_title_layout;
      TabLayout giftTabTitleLayout = rootView.findViewById(id);
      if (giftTabTitleLayout == null) {
        break missingId;
      }
      // The ID name gift_viewPager is used exactly as declared; a renamed resource must be updated
      // here.
      id = R.id.gift_viewPager;
      CustomViewPager giftViewPager = rootView.findViewById(id);
      if (giftViewPager == null) {
        break missingId;
      }
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.iv_recharge;
      ImageView ivRecharge = rootView.findViewById(id);
      if (ivRecharge == null) {
        break missingId;
      }
      id = R.id.my_diamond_tv1;
      TextView myDiamondTv1 = rootView.findViewById(id);
      if (myDiamondTv1 == null) {
        break missingId;
      }
      id = R.id.my_radish_tv1;
      TextView myRadishTv1 = rootView.findViewById(id);
      if (myRadishTv1 == null) {
        break missingId;
      }
      id = com.evritec.orangerabbitplanet.R.id.rl_end;
      RelativeLayout rlEnd = rootView.findViewById(id);
      if (rlEnd == null) {
        break missingId;
      }
      id = R.id.rv_member;
      RecyclerView rvMember = rootView.findViewById(id);
      if (rvMember == null) {
        break missingId;
      }
      id = R.id.rv_number_sel;
      RecyclerView rvNumberSel = rootView.findViewById(id);
      if (rvNumberSel == null) {
        break missingId;
      }
      id = R.id.send_gift_tv1;
      TextView sendGiftTv1 = rootView.findViewById(id);
      if (sendGiftTv1 == null) {
        break missingId;
      }
      // The check order decides what is reported: with both tv_all and v_top missing, only tv_all
      // appears in the message.
      id = R.id.tv_all;
      CheckedTextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }
      id = com.evritec.orangerabbitplanet.R.id.tv_give;
      TextView tvGive = rootView.findViewById(id);
      if (tvGive == null) {
        break missingId;
      }
      id = R.id.tv_gold_coin;
      TextView tvGoldCoin = rootView.findViewById(id);
      if (tvGoldCoin == null) {
        break missingId;
      }
      id = R.id.tv_num_sel;
      TextView tvNumSel = rootView.findViewById(id);
      if (tvNumSel == null) {
        break missingId;
      }
      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }
      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }
      id = com.evritec.orangerabbitplanet.R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }
      id = R.id.v_top;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }
      // Reached only after all twenty-one lookups succeeded; the root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogGiftPopupBinding((ConstraintLayout) rootView, clNumContainer, clSingleMember,
          flRecharge, giftTabTitleLayout, giftViewPager, ivAvatar, ivRecharge, myDiamondTv1,
          myRadishTv1, rlEnd, rvMember, rvNumberSel, sendGiftTv1, tvAll, tvGive, tvGoldCoin,
          tvNumSel, tvTotalPrice, tvUsername, vBg, vTop);
    }
    // getResourceName converts the failing int ID into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
