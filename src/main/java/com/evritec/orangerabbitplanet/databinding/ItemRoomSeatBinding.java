/*
 * Holds direct references to the seat item layout's views so callers can reach them without
 * repeated lookups. A caller either inflates the layout, which builds the tree and hands its root
 * to bind, or passes an already built root to bind. bind looks up each required child by id in a
 * fixed order and either returns a binding with every field set or throws, so a returned instance
 * never holds a null view.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.evritec.component.commonres.widght.roundimageview.RoundImageView;
import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ItemRoomSeatBinding implements ViewBinding {
  /**
   * The root that getRoot exposes; contentLayout points to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind stores the root itself here, so changing this view's padding or
   * visibility changes the whole item.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView gifImg;

  @NonNull
  public final TextView giftNumTv;

  @NonNull
  public final ImageView headFrameImg;

  @NonNull
  public final LinearLayout indexLayout;

  @NonNull
  public final ImageView isMasterTv;

  @NonNull
  public final RoundImageView seatAvatarImg;

  @NonNull
  public final TextView seatMasterNameTv;

  @NonNull
  public final ImageView seatRankFirstImg;

  @NonNull
  public final ImageView seatRankLastImg;

  @NonNull
  public final TextView seatSubIndexTv;

  @NonNull
  public final ImageView seatVoiceImg;

  @NonNull
  public final TextView shadowTv;

  @NonNull
  public final SVGAImageView speakImg;

  /**
   * Private, so instances come only from bind, which has already checked each argument.
   */
  private ItemRoomSeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView gifImg,
      @NonNull TextView giftNumTv, @NonNull ImageView headFrameImg,
      @NonNull LinearLayout indexLayout, @NonNull ImageView isMasterTv,
      @NonNull RoundImageView seatAvatarImg, @NonNull TextView seatMasterNameTv,
      @NonNull ImageView seatRankFirstImg, @NonNull ImageView seatRankLastImg,
      @NonNull TextView seatSubIndexTv, @NonNull ImageView seatVoiceImg, @NonNull TextView shadowTv,
      @NonNull SVGAImageView speakImg) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.gifImg = gifImg;
    this.giftNumTv = giftNumTv;
    this.headFrameImg = headFrameImg;
    this.indexLayout = indexLayout;
    this.isMasterTv = isMasterTv;
    this.seatAvatarImg = seatAvatarImg;
    this.seatMasterNameTv = seatMasterNameTv;
    this.seatRankFirstImg = seatRankFirstImg;
    this.seatRankLastImg = seatRankLastImg;
    this.seatSubIndexTv = seatSubIndexTv;
    this.seatVoiceImg = seatVoiceImg;
    this.shadowTv = shadowTv;
    this.speakImg = speakImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not turned into params for any container; use
   * the three-argument form to have them applied.
   */
  @NonNull
  public static ItemRoomSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the item's own root rather than the parent,
    // which bind needs; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_room_seat, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomSeatBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // instead of the missing-view message.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Lookups stop at the first miss: if gif_img is found but gift_num_tv is not, id still holds
      // gift_num_tv's id at the break, so the message names it and no later view is searched.
      id = R.id.gif_img;
      ImageView gifImg = rootView.findViewById(id);
      if (gifImg == null) {
        break missingId;
      }

      // This id and seat_voice_img's come from the spacetime R class; findViewById compares only
      // the integer value.
      id = com.evritec.orangerabbitplanet.spacetime.R.id.gift_num_tv;
      TextView giftNumTv = rootView.findViewById(id);
      if (giftNumTv == null) {
        break missingId;
      }

      id = R.id.head_frame_img;
      ImageView headFrameImg = rootView.findViewById(id);
      if (headFrameImg == null) {
        break missingId;
      }

      id = R.id.index_layout;
      LinearLayout indexLayout = rootView.findViewById(id);
      if (indexLayout == null) {
        break missingId;
      }

      id = R.id.is_master_tv;
      ImageView isMasterTv = rootView.findViewById(id);
      if (isMasterTv == null) {
        break missingId;
      }

      id = R.id.seat_avatar_img;
      RoundImageView seatAvatarImg = rootView.findViewById(id);
      if (seatAvatarImg == null) {
        break missingId;
      }

      id = R.id.seat_master_name_tv;
      TextView seatMasterNameTv = rootView.findViewById(id);
      if (seatMasterNameTv == null) {
        break missingId;
      }

      id = R.id.seat_rank_first_img;
      ImageView seatRankFirstImg = rootView.findViewById(id);
      if (seatRankFirstImg == null) {
        break missingId;
      }

      id = R.id.seat_rank_last_img;
      ImageView seatRankLastImg = rootView.findViewById(id);
      if (seatRankLastImg == null) {
        break missingId;
      }

      id = R.id.seat_sub_index_tv;
      TextView seatSubIndexTv = rootView.findViewById(id);
      if (seatSubIndexTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.seat_voice_img;
      ImageView seatVoiceImg = rootView.findViewById(id);
      if (seatVoiceImg == null) {
        break missingId;
      }

      id = R.id.shadow_tv;
      TextView shadowTv = rootView.findViewById(id);
      if (shadowTv == null) {
        break missingId;
      }

      id = R.id.speak_img;
      SVGAImageView speakImg = rootView.findViewById(id);
      if (speakImg == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new ItemRoomSeatBinding((ConstraintLayout) rootView, contentLayout, gifImg, giftNumTv,
          headFrameImg, indexLayout, isMasterTv, seatAvatarImg, seatMasterNameTv, seatRankFirstImg,
          seatRankLastImg, seatSubIndexTv, seatVoiceImg, shadowTv, speakImg);
    }
    // Only reached through a break, so id is set; getResourceName gives its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
