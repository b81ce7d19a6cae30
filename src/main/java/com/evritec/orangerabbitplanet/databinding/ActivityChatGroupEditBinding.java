/*
 * Looks up fourteen required child views in the chat group edit layout and holds them in final
 * fields, plus the layout's ConstraintLayout root. The two inflate methods build the view tree and
 * pass it to bind, and bind can also be called directly on a tree that is already inflated. bind
 * either returns a fully populated instance or throws, so callers never see a partly filled
 * binding. The IDs come from two R classes: the app's own and the spacetime package's.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityChatGroupEditBinding implements ViewBinding {

  /**
   * Root of the layout, returned by getRoot; bind casts whatever view it receives to
   * ConstraintLayout, so a root of any other class fails with a ClassCastException before any
   * field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOpt;

  @NonNull
  public final SwitchButton pushSwitchBtn;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvIdTitle;

  @NonNull
  public final TextView tvIdValue;

  @NonNull
  public final TextView tvManageTitle;

  @NonNull
  public final TextView tvMemTitle;

  @NonNull
  public final TextView tvMemberNum;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final TextView tvOpt1;

  @NonNull
  public final TextView tvOpt2;

  @NonNull
  public final TextView tvPushTitle;

  @NonNull
  public final TextView tvReport;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has returned a non-null view.
   */
  private ActivityChatGroupEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOpt, @NonNull SwitchButton pushSwitchBtn,
      @NonNull RecyclerView recycler, @NonNull TextView tvIdTitle, @NonNull TextView tvIdValue,
      @NonNull TextView tvManageTitle, @NonNull TextView tvMemTitle, @NonNull TextView tvMemberNum,
      @NonNull TextView tvNameTitle, @NonNull TextView tvNameValue, @NonNull TextView tvOpt1,
      @NonNull TextView tvOpt2, @NonNull TextView tvPushTitle, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.clOpt = clOpt;
    this.pushSwitchBtn = pushSwitchBtn;
    this.recycler = recycler;
    this.tvIdTitle = tvIdTitle;
    this.tvIdValue = tvIdValue;
    this.tvManageTitle = tvManageTitle;
    this.tvMemTitle = tvMemTitle;
    this.tvMemberNum = tvMemberNum;
    this.tvNameTitle = tvNameTitle;
    this.tvNameValue = tvNameValue;
    this.tvOpt1 = tvOpt1;
    this.tvOpt2 = tvOpt2;
    this.tvPushTitle = tvPushTitle;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params from a parent and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while leaving attachment to the next step, so bind receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_chat_group_edit, parent, false);
    // Asking to attach while passing a null parent throws a NullPointerException at addView, so a
    // parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatGroupEditBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the ID whose
    // lookup failed, which the error message below reports.
    int id;
    // Lookups run in a fixed order, and the first one that returns null breaks out of the block
    // and skips the rest. findViewById also matches the root view itself, not only its
    // descendants.
    missingId: {
      id = R.id.cl_opt;
      ConstraintLayout clOpt = rootView.findViewById(id);
      if (clOpt == null) {
        break missingId;
      }

      // This ID and most of those that follow are read from the spacetime package's R. The rest
      // are read from the app's R, imported above, and each lookup uses exactly the constant named
      // on its line.
      id = com.evritec.orangerabbitplanet.spacetime.R.id.push_switch_btn;
      SwitchButton pushSwitchBtn = rootView.findViewById(id);
      if (pushSwitchBtn == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_id_title;
      TextView tvIdTitle = rootView.findViewById(id);
      if (tvIdTitle == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_id_value;
      TextView tvIdValue = rootView.findViewById(id);
      if (tvIdValue == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_manage_title;
      TextView tvManageTitle = rootView.findViewById(id);
      if (tvManageTitle == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_mem_title;
      TextView tvMemTitle = rootView.findViewById(id);
      if (tvMemTitle == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_member_num;
      TextView tvMemberNum = rootView.findViewById(id);
      if (tvMemberNum == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = rootView.findViewById(id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_name_value;
      TextView tvNameValue = rootView.findViewById(id);
      if (tvNameValue == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_opt1;
      TextView tvOpt1 = rootView.findViewById(id);
      if (tvOpt1 == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_opt2;
      TextView tvOpt2 = rootView.findViewById(id);
      if (tvOpt2 == null) {
        break missingId;
      }

      id = R.id.tv_push_title;
      TextView tvPushTitle = rootView.findViewById(id);
      if (tvPushTitle == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have found a view.
      return new ActivityChatGroupEditBinding((ConstraintLayout) rootView, clOpt, pushSwitchBtn,
          recycler, tvIdTitle, tvIdValue, tvManageTitle, tvMemTitle, tvMemberNum, tvNameTitle,
          tvNameValue, tvOpt1, tvOpt2, tvPushTitle, tvReport);
    }
    // Example: if every view exists except tv_report, id still holds that constant, and the
    // exception message ends with its full resource name in the package:id/tv_report form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
