/*
 * Binds thirteen children of the activity_phone_login layout to typed final fields on a
 * ConstraintLayout root: two EditTexts, several TextViews and ImageViews, a nested
 * ConstraintLayout and two plain Views. Both inflate overloads call bind. bind resolves the
 * children in a fixed order and throws a NullPointerException with the resource name of the first
 * one absent. Fields are set once in the private constructor, so a binding never changes which
 * views it points to.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityPhoneLoginBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final EditText accountEdt;

  /**
   * This field is declared as TextView, so any TextView subclass in the layout, such as a Button,
   * satisfies the lookup.
   */
  public final TextView btnEnsure;

  public final ConstraintLayout clValidCode;

  public final ImageView clearImg;

  public final TextView getCodeBtn;

  public final TextView index1;

  public final ImageView qqLoginTv;

  public final TextView ruleTv;

  public final TextView tvTitle;

  /**
   * This field is typed as a plain View, so any widget carrying this ID is accepted; only its
   * presence is checked.
   */
  public final View vLine1;

  public final View vLine2;

  public final EditText validEdt;

  public final ImageView wechatLoginTv;

  /**
   * The constructor is private, so instances come only from bind, which passes non-null arguments.
   */
  private ActivityPhoneLoginBinding(ConstraintLayout rootView, EditText accountEdt,
      TextView btnEnsure, ConstraintLayout clValidCode, ImageView clearImg, TextView getCodeBtn,
      TextView index1, ImageView qqLoginTv, TextView ruleTv, TextView tvTitle, View vLine1,
      View vLine2, EditText validEdt, ImageView wechatLoginTv) {
    this.rootView = rootView;
    this.accountEdt = accountEdt;
    this.btnEnsure = btnEnsure;
    this.clValidCode = clValidCode;
    this.clearImg = clearImg;
    this.getCodeBtn = getCodeBtn;
    this.index1 = index1;
    this.qqLoginTv = qqLoginTv;
    this.ruleTv = ruleTv;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.validEdt = validEdt;
    this.wechatLoginTv = wechatLoginTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPhoneLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPhoneLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached so the parent only supplies layout params; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPhoneLoginBinding bind(View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    // Lookups follow field order; with validEdt and wechatLoginTv both absent, only valid_edt is
    // reported.
    missingId: {
      EditText accountEdt = rootView.findViewById(R.id.account_edt);
      if (accountEdt == null) {
        id = R.id.account_edt;
        break missingId;
      }
      TextView btnEnsure = rootView.findViewById(R.id.btn_ensure);
      if (btnEnsure == null) {
        id = R.id.btn_ensure;
        break missingId;
      }
      ConstraintLayout clValidCode = rootView.findViewById(R.id.cl_valid_code);
      if (clValidCode == null) {
        id = R.id.cl_valid_code;
        break missingId;
      }
      // This ID and several later ones come from R classes other than the imported one, so the
      // matching layout child must carry that exact ID value.
      ImageView clearImg = rootView.findViewById(
          com.evritec.orangerabbitplanet.spacetime.R.id.clear_img);
      if (clearImg == null) {
        id = com.evritec.orangerabbitplanet.spacetime.R.id.clear_img;
        break missingId;
      }
      TextView getCodeBtn = rootView.findViewById(R.id.get_code_btn);
      if (getCodeBtn == null) {
        id = R.id.get_code_btn;
        break missingId;
      }
      TextView index1 = rootView.findViewById(
          com.evritec.orangerabbitplanet.spacetime.R.id.index1);
      if (index1 == null) {
        id = com.evritec.orangerabbitplanet.spacetime.R.id.index1;
        break missingId;
      }
      ImageView qqLoginTv = rootView.findViewById(R.id.qq_login_tv);
      if (qqLoginTv == null) {
        id = R.id.qq_login_tv;
        break missingId;
      }
      TextView ruleTv = rootView.findViewById(
          com.evritec.orangerabbitplanet.spacetime.R.id.rule_tv);
      if (ruleTv == null) {
        id = com.evritec.orangerabbitplanet.spacetime.R.id.rule_tv;
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(com.evritec.component.core.R.id.tv_title);
      if (tvTitle == null) {
        id = com.evritec.component.core.R.id.tv_title;
        break missingId;
      }
      View vLine1 = rootView.findViewById(R.id.v_line_1);
      if (vLine1 == null) {
        id = R.id.v_line_1;
        break missingId;
      }
      View vLine2 = rootView.findViewById(R.id.v_line_2);
      if (vLine2 == null) {
        id = R.id.v_line_2;
        break missingId;
      }
      EditText validEdt = rootView.findViewById(R.id.valid_edt);
      if (validEdt == null) {
        id = R.id.valid_edt;
        break missingId;
      }
      ImageView wechatLoginTv = rootView.findViewById(R.id.wechat_login_tv);
      if (wechatLoginTv == null) {
        id = R.id.wechat_login_tv;
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a ConstraintLayout, and only after
      // all thirteen lookups have passed.
      return new ActivityPhoneLoginBinding((ConstraintLayout) rootView, accountEdt, btnEnsure,
          clValidCode, clearImg, getCodeBtn, index1, qqLoginTv, ruleTv, tvTitle, vLine1, vLine2,
          validEdt, wechatLoginTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
