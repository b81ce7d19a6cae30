/*
 * Binds the chat group manage layout's seven required children: three SwitchButton widgets and
 * four TextViews. inflate builds the view tree from the app's layout resource and hands it to
 * bind. bind checks each view in order and either returns a complete binding or throws a
 * NullPointerException that names the first missing ID. Unqualified R here is the spacetime
 * package's R, so the layout name is fully qualified to the app's R.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kyleduo.switchbutton.SwitchButton;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityChatGroupManageBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchButton addMemberSwitchBtn;

  @NonNull
  public final SwitchButton nameSwitchBtn;

  @NonNull
  public final SwitchButton removeMemberSwitchBtn;

  @NonNull
  public final TextView tvGroupMemberAdd;

  @NonNull
  public final TextView tvGroupMemberRemove;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvMasterChange;

  /**
   * Only bind calls this, once all seven views have been found, so every public field holds a
   * non-null view.
   */
  private ActivityChatGroupManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchButton addMemberSwitchBtn, @NonNull SwitchButton nameSwitchBtn,
      @NonNull SwitchButton removeMemberSwitchBtn, @NonNull TextView tvGroupMemberAdd,
      @NonNull TextView tvGroupMemberRemove, @NonNull TextView tvGroupName,
      @NonNull TextView tvMasterChange) {
    this.rootView = rootView;
    this.addMemberSwitchBtn = addMemberSwitchBtn;
    this.nameSwitchBtn = nameSwitchBtn;
    this.removeMemberSwitchBtn = removeMemberSwitchBtn;
    this.tvGroupMemberAdd = tvGroupMemberAdd;
    this.tvGroupMemberRemove = tvGroupMemberRemove;
    this.tvGroupName = tvGroupName;
    this.tvMasterChange = tvMasterChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatGroupManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGroupManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can supply layout params; attachment happens in
    // the addView call just below, and with a null parent that call throws if attachToParent is
    // true.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_chat_group_manage,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatGroupManageBinding bind(@NonNull View rootView) {
    // Holds the ID being searched for at each step, so it names the view that caused the break.
    int id;
    // Each null result breaks out of the block, skipping every later lookup and the constructor
    // call.
    missingId: {
      id = R.id.add_member_switch_btn;
      SwitchButton addMemberSwitchBtn = rootView.findViewById(id);
      if (addMemberSwitchBtn == null) {
        break missingId;
      }

      id = R.id.name_switch_btn;
      SwitchButton nameSwitchBtn = rootView.findViewById(id);
      if (nameSwitchBtn == null) {
        break missingId;
      }

      // From this lookup on, IDs switch to the app's R until tv_master_change, which uses the
      // imported spacetime R again.
      id = com.evritec.orangerabbitplanet.R.id.remove_member_switch_btn;
      SwitchButton removeMemberSwitchBtn = rootView.findViewById(id);
      if (removeMemberSwitchBtn == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.tv_group_member_add;
      TextView tvGroupMemberAdd = rootView.findViewById(id);
      if (tvGroupMemberAdd == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.tv_group_member_remove;
      TextView tvGroupMemberRemove = rootView.findViewById(id);
      if (tvGroupMemberRemove == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_master_change;
      TextView tvMasterChange = rootView.findViewById(id);
      if (tvMasterChange == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and throws a ClassCastException
      // otherwise.
      return new ActivityChatGroupManageBinding((ConstraintLayout) rootView, addMemberSwitchBtn,
          nameSwitchBtn, removeMemberSwitchBtn, tvGroupMemberAdd, tvGroupMemberRemove, tvGroupName,
          tvMasterChange);
    }
    // For example, a missing name_switch_btn leaves id set to that constant, so the message
    // reports its package:id/name_switch_btn resource name and the five later views are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
