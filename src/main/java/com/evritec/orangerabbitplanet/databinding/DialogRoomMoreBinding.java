/*
 * Holds typed references to the views of the dialog_room_more layout so callers reach its
 * switches, text rows and groups without doing their own lookups. A caller either passes a
 * LayoutInflater to one of the inflate methods, which inflate the layout and hand the root to
 * bind, or passes an already inflated root straight to bind. bind looks up all twenty-one required
 * ids in a fixed order and builds the instance only when every one is found. Otherwise it throws,
 * naming the first id that is missing. The fields are final, so a binding keeps the views it found
 * at bind time.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.kyleduo.switchbutton.SwitchButton;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class DialogRoomMoreBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so the top element
   * of the layout has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchButton bossSwitch;

  @NonNull
  public final SwitchButton giftSwitch;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references, so hiding or showing
   * this field hides or shows all of those views together.
   */
  @NonNull
  public final Group group01;

  @NonNull
  public final Group group02;

  @NonNull
  public final Group group03;

  @NonNull
  public final TextView index1;

  @NonNull
  public final TextView index2;

  @NonNull
  public final TextView index3;

  @NonNull
  public final TextView index4;

  @NonNull
  public final TextView index5;

  @NonNull
  public final SwitchButton lockSwitch;

  @NonNull
  public final SwitchButton muteSwitch;

  @NonNull
  public final SwitchButton screenSwitch;

  @NonNull
  public final TextView tvBlackList;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvEffectDisable;

  @NonNull
  public final TextView tvGiftSend;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvMikeList;

  @NonNull
  public final TextView tvRoomInfo;

  @NonNull
  public final TextView tvSetting;

  /**
   * Private, so instances come only from bind, after every argument has been found and checked for
   * null.
   */
  private DialogRoomMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchButton bossSwitch, @NonNull SwitchButton giftSwitch, @NonNull Group group01,
      @NonNull Group group02, @NonNull Group group03, @NonNull TextView index1,
      @NonNull TextView index2, @NonNull TextView index3, @NonNull TextView index4,
      @NonNull TextView index5, @NonNull SwitchButton lockSwitch, @NonNull SwitchButton muteSwitch,
      @NonNull SwitchButton screenSwitch, @NonNull TextView tvBlackList, @NonNull TextView tvClose,
      @NonNull TextView tvEffectDisable, @NonNull TextView tvGiftSend, @NonNull TextView tvInvite,
      @NonNull TextView tvMikeList, @NonNull TextView tvRoomInfo, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.bossSwitch = bossSwitch;
    this.giftSwitch = giftSwitch;
    this.group01 = group01;
    this.group02 = group02;
    this.group03 = group03;
    this.index1 = index1;
    this.index2 = index2;
    this.index3 = index3;
    this.index4 = index4;
    this.index5 = index5;
    this.lockSwitch = lockSwitch;
    this.muteSwitch = muteSwitch;
    this.screenSwitch = screenSwitch;
    this.tvBlackList = tvBlackList;
    this.tvClose = tvClose;
    this.tvEffectDisable = tvEffectDisable;
    this.tvGiftSend = tvGiftSend;
    this.tvInvite = tvInvite;
    this.tvMikeList = tvMikeList;
    this.tvRoomInfo = tvRoomInfo;
    this.tvSetting = tvSetting;
  }

  /**
   * Returns the exact view that was passed to bind. This is the view to set as the dialog's or
   * container's content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static DialogRoomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached, with false as the third argument. When parent is
   * given, it only supplies layout params. When attachToParent is true, parent also receives the
   * root through addView, so it has to be non-null in that case.
   */
  @NonNull
  public static DialogRoomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.dialog_room_more,
        parent, false);
    // Attaching after inflation keeps root as the inflated layout itself, which is what bind
    // needs. Inflating with attach set to true would instead return the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only finds views under rootView and inflates nothing. It therefore also works on a root that
   * something else inflated.
   */
  @NonNull
  public static DialogRoomMoreBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block. Any failed lookup breaks out of it, skips the constructor and falls through
    // to the throw below. Reaching the return means every lookup succeeded.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed.
      // For example, if boss_switch is found but gift_switch is not, the message names gift_switch
      // and the later lookups never run.
      id = R.id.boss_switch;
      SwitchButton bossSwitch = rootView.findViewById(id);
      if (bossSwitch == null) {
        break missingId;
      }

      id = R.id.gift_switch;
      SwitchButton giftSwitch = rootView.findViewById(id);
      if (giftSwitch == null) {
        break missingId;
      }

      id = R.id.group_01;
      Group group01 = rootView.findViewById(id);
      if (group01 == null) {
        break missingId;
      }

      id = R.id.group_02;
      Group group02 = rootView.findViewById(id);
      if (group02 == null) {
        break missingId;
      }

      id = R.id.group_03;
      Group group03 = rootView.findViewById(id);
      if (group03 == null) {
        break missingId;
      }

      id = R.id.index1;
      TextView index1 = rootView.findViewById(id);
      if (index1 == null) {
        break missingId;
      }

      id = R.id.index2;
      TextView index2 = rootView.findViewById(id);
      if (index2 == null) {
        break missingId;
      }

      // index3 to index5 read their ids through the fully qualified app R class, while the other
      // ids here use the imported spacetime R.
      id = com.evritec.orangerabbitplanet.R.id.index3;
      TextView index3 = rootView.findViewById(id);
      if (index3 == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.index4;
      TextView index4 = rootView.findViewById(id);
      if (index4 == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.index5;
      TextView index5 = rootView.findViewById(id);
      if (index5 == null) {
        break missingId;
      }

      id = R.id.lock_switch;
      SwitchButton lockSwitch = rootView.findViewById(id);
      if (lockSwitch == null) {
        break missingId;
      }

      id = R.id.mute_switch;
      SwitchButton muteSwitch = rootView.findViewById(id);
      if (muteSwitch == null) {
        break missingId;
      }

      id = R.id.screen_switch;
      SwitchButton screenSwitch = rootView.findViewById(id);
      if (screenSwitch == null) {
        break missingId;
      }

      id = R.id.tv_black_list;
      TextView tvBlackList = rootView.findViewById(id);
      if (tvBlackList == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_effect_disable;
      TextView tvEffectDisable = rootView.findViewById(id);
      if (tvEffectDisable == null) {
        break missingId;
      }

      id = R.id.tv_gift_send;
      TextView tvGiftSend = rootView.findViewById(id);
      if (tvGiftSend == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_mike_list;
      TextView tvMikeList = rootView.findViewById(id);
      if (tvMikeList == null) {
        break missingId;
      }

      id = R.id.tv_room_info;
      TextView tvRoomInfo = rootView.findViewById(id);
      if (tvRoomInfo == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. A root of another type fails here with
      // ClassCastException even when all ids are present.
      return new DialogRoomMoreBinding((ConstraintLayout) rootView, bossSwitch, giftSwitch, group01,
          group02, group03, index1, index2, index3, index4, index5, lockSwitch, muteSwitch,
          screenSwitch, tvBlackList, tvClose, tvEffectDisable, tvGiftSend, tvInvite, tvMikeList,
          tvRoomInfo, tvSetting);
    }
    // Turns the numeric id kept from the failed step into its resource name for the message. A
    // missing view is reported as an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
