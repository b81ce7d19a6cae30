/*
 * Wraps the popup_room_detail_userinfo layout, which has forty-one required child views, including
 * buttons and labels, image views, two constraint groups, nested ConstraintLayouts, spacers and
 * plain views. The inflate overloads create the root from the layout and hand it to bind. bind
 * looks up each child in a fixed order and either builds an instance holding all of them in public
 * final fields or throws a NullPointerException naming the first missing id. Callers then read the
 * fields directly and use getRoot for the ConstraintLayout that holds the whole popup.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class PopupRoomDetailUserinfoBinding implements ViewBinding {
  /**
   * The layout root as cast in bind; it must be a ConstraintLayout or bind fails before
   * construction.
   */
  private final ConstraintLayout rootView;

  public final TextView alterTv;

  public final TextView careTv;

  public final ImageView charmGradeImg;

  public final TextView chatTv;

  /**
   * Nested ConstraintLayout found inside the root by id; it is a separate object from rootView,
   * and its own children are still reached through the other fields.
   */
  public final ConstraintLayout clGrade;

  public final TextView contentTv;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so one
   * call shows or hides that whole set of controls at once.
   */
  public final Group dealGroup1;

  public final Group dealGroup4;

  public final RoundedImageView devoteHeadImg1;

  public final RoundedImageView devoteHeadImg2;

  public final RoundedImageView devoteHeadImg3;

  public final RoundedImageView guardHeadImg;

  public final ImageView guardLogo;

  public final TextView guardNumTv;

  public final RoundedImageView headImg;

  /**
   * Held as a plain View, so the lookup accepts any view type at this id; only View methods are
   * available without a cast.
   */
  public final View index1;

  public final TextView indexTv;

  public final ImageView ivArrow;

  public final ImageView ivCf;

  public final ImageView ivMl;

  public final ImageView ivMore;

  public final ImageView ivYh;

  public final TextView kickTv;

  public final ConstraintLayout layout1;

  public final ConstraintLayout layout2;

  public final View line1;

  public final View line3;

  public final TextView mikeTv;

  public final TextView muteTv;

  public final TextView myselfDownMikeBtn;

  public final TextView nicknameTv;

  public final TextView sendGiftTv;

  public final TextView setHostTv;

  public final TextView setManagerTv;

  public final TextView soundTv;

  /**
   * A Space draws nothing and only occupies room in the layout, so this field is useful mainly for
   * measuring or adjusting its size or visibility.
   */
  public final Space sp01;

  public final Space sp02;

  public final TextView tvGuardTitle;

  public final ImageView userGradeImg;

  public final View vGuard;

  public final ImageView wealthGradeImg;

  /**
   * Parameters are positional and several share a type, such as the four RoundedImageView heads
   * and the many TextViews. Swapping two of them in bind would still compile but would wire the
   * wrong view to a field, so this list, the assignments and the call in bind must stay in the
   * same order.
   */
  private PopupRoomDetailUserinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alterTv, @NonNull TextView careTv, @NonNull ImageView charmGradeImg,
      @NonNull TextView chatTv, @NonNull ConstraintLayout clGrade, @NonNull TextView contentTv,
      @NonNull Group dealGroup1, @NonNull Group dealGroup4,
      @NonNull RoundedImageView devoteHeadImg1, @NonNull RoundedImageView devoteHeadImg2,
      @NonNull RoundedImageView devoteHeadImg3, @NonNull RoundedImageView guardHeadImg,
      @NonNull ImageView guardLogo, @NonNull TextView guardNumTv,
      @NonNull RoundedImageView headImg, @NonNull View index1, @NonNull TextView indexTv,
      @NonNull ImageView ivArrow, @NonNull ImageView ivCf, @NonNull ImageView ivMl,
      @NonNull ImageView ivMore, @NonNull ImageView ivYh, @NonNull TextView kickTv,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout2, @NonNull View line1,
      @NonNull View line3, @NonNull TextView mikeTv, @NonNull TextView muteTv,
      @NonNull TextView myselfDownMikeBtn, @NonNull TextView nicknameTv,
      @NonNull TextView sendGiftTv, @NonNull TextView setHostTv, @NonNull TextView setManagerTv,
      @NonNull TextView soundTv, @NonNull Space sp01, @NonNull Space sp02,
      @NonNull TextView tvGuardTitle, @NonNull ImageView userGradeImg, @NonNull View vGuard,
      @NonNull ImageView wealthGradeImg) {
    this.rootView = rootView;
    this.alterTv = alterTv;
    this.careTv = careTv;
    this.charmGradeImg = charmGradeImg;
    this.chatTv = chatTv;
    this.clGrade = clGrade;
    this.contentTv = contentTv;
    this.dealGroup1 = dealGroup1;
    this.dealGroup4 = dealGroup4;
    this.devoteHeadImg1 = devoteHeadImg1;
    this.devoteHeadImg2 = devoteHeadImg2;
    this.devoteHeadImg3 = devoteHeadImg3;
    this.guardHeadImg = guardHeadImg;
    this.guardLogo = guardLogo;
    this.guardNumTv = guardNumTv;
    this.headImg = headImg;
    this.index1 = index1;
    this.indexTv = indexTv;
    this.ivArrow = ivArrow;
    this.ivCf = ivCf;
    this.ivMl = ivMl;
    this.ivMore = ivMore;
    this.ivYh = ivYh;
    this.kickTv = kickTv;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.line1 = line1;
    this.line3 = line3;
    this.mikeTv = mikeTv;
    this.muteTv = muteTv;
    this.myselfDownMikeBtn = myselfDownMikeBtn;
    this.nicknameTv = nicknameTv;
    this.sendGiftTv = sendGiftTv;
    this.setHostTv = setHostTv;
    this.setManagerTv = setManagerTv;
    this.soundTv = soundTv;
    this.sp01 = sp01;
    this.sp02 = sp02;
    this.tvGuardTitle = tvGuardTitle;
    this.userGradeImg = userGradeImg;
    this.vGuard = vGuard;
    this.wealthGradeImg = wealthGradeImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRoomDetailUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent; the caller attaches getRoot itself, for example as a
    // popup's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomDetailUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, which is what bind needs;
    // the optional parent only provides layout params until the explicit addView below.
    View root = inflater.inflate(
        com.evritec.orangerabbitplanet.R.layout.popup_room_detail_userinfo, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoomDetailUserinfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each step stores the id before its lookup, so when a break leaves this block, id is exactly
    // the view that was missing. findViewById searches rootView and its descendants, so views
    // inside clGrade, layout1 or layout2 are found as well.
    missingId: {
      id = R.id.alter_tv;
      TextView alterTv = rootView.findViewById(id);
      if (alterTv == null) {
        break missingId;
      }

      id = R.id.care_tv;
      TextView careTv = rootView.findViewById(id);
      if (careTv == null) {
        break missingId;
      }

      id = R.id.charm_grade_img;
      ImageView charmGradeImg = rootView.findViewById(id);
      if (charmGradeImg == null) {
        break missingId;
      }

      id = R.id.chat_tv;
      TextView chatTv = rootView.findViewById(id);
      if (chatTv == null) {
        break missingId;
      }

      // Ids here come from three resource classes: the imported spacetime R, the fully qualified
      // orangerabbitplanet R, and the core component R used for content_tv. Each view in the
      // layout must carry the id from the class its lookup uses.
      id = com.evritec.orangerabbitplanet.R.id.cl_grade;
      ConstraintLayout clGrade = rootView.findViewById(id);
      if (clGrade == null) {
        break missingId;
      }

      // content_tv is resolved from the core component's resource class, so the layout must
      // declare the view with that id.
      id = com.evritec.component.core.R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.deal_group1;
      Group dealGroup1 = rootView.findViewById(id);
      if (dealGroup1 == null) {
        break missingId;
      }

      id = R.id.deal_group4;
      Group dealGroup4 = rootView.findViewById(id);
      if (dealGroup4 == null) {
        break missingId;
      }

      id = R.id.devote_head_img1;
      RoundedImageView devoteHeadImg1 = rootView.findViewById(id);
      if (devoteHeadImg1 == null) {
        break missingId;
      }

      id = R.id.devote_head_img2;
      RoundedImageView devoteHeadImg2 = rootView.findViewById(id);
      if (devoteHeadImg2 == null) {
        break missingId;
      }

      id = R.id.devote_head_img3;
      RoundedImageView devoteHeadImg3 = rootView.findViewById(id);
      if (devoteHeadImg3 == null) {
        break missingId;
      }

      id = R.id.guard_head_img;
      RoundedImageView guardHeadImg = rootView.findViewById(id);
      if (guardHeadImg == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.guard_logo;
      ImageView guardLogo = rootView.findViewById(id);
      if (guardLogo == null) {
        break missingId;
      }

      id = R.id.guard_num_tv;
      TextView guardNumTv = rootView.findViewById(id);
      if (guardNumTv == null) {
        break missingId;
      }

      id = R.id.head_img;
      RoundedImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.index1;
      View index1 = rootView.findViewById(id);
      if (index1 == null) {
        break missingId;
      }

      id = R.id.index_tv;
      TextView indexTv = rootView.findViewById(id);
      if (indexTv == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_cf;
      ImageView ivCf = rootView.findViewById(id);
      if (ivCf == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.iv_ml;
      ImageView ivMl = rootView.findViewById(id);
      if (ivMl == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.iv_yh;
      ImageView ivYh = rootView.findViewById(id);
      if (ivYh == null) {
        break missingId;
      }

      // Order matters for error reporting: if both kick_tv and wealth_grade_img were absent, the
      // block breaks at kick_tv and the exception names only kick_tv, because the later lookups
      // never run.
      id = R.id.kick_tv;
      TextView kickTv = rootView.findViewById(id);
      if (kickTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.layout1;
      ConstraintLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.mike_tv;
      TextView mikeTv = rootView.findViewById(id);
      if (mikeTv == null) {
        break missingId;
      }

      id = R.id.mute_tv;
      TextView muteTv = rootView.findViewById(id);
      if (muteTv == null) {
        break missingId;
      }

      id = R.id.myself_down_mike_btn;
      TextView myselfDownMikeBtn = rootView.findViewById(id);
      if (myselfDownMikeBtn == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = rootView.findViewById(id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.send_gift_tv;
      TextView sendGiftTv = rootView.findViewById(id);
      if (sendGiftTv == null) {
        break missingId;
      }

      id = R.id.set_host_tv;
      TextView setHostTv = rootView.findViewById(id);
      if (setHostTv == null) {
        break missingId;
      }

      id = R.id.set_manager_tv;
      TextView setManagerTv = rootView.findViewById(id);
      if (setManagerTv == null) {
        break missingId;
      }

      id = R.id.sound_tv;
      TextView soundTv = rootView.findViewById(id);
      if (soundTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.sp01;
      Space sp01 = rootView.findViewById(id);
      if (sp01 == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.sp02;
      Space sp02 = rootView.findViewById(id);
      if (sp02 == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.tv_guard_title;
      TextView tvGuardTitle = rootView.findViewById(id);
      if (tvGuardTitle == null) {
        break missingId;
      }

      id = R.id.user_grade_img;
      ImageView userGradeImg = rootView.findViewById(id);
      if (userGradeImg == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.v_guard;
      View vGuard = rootView.findViewById(id);
      if (vGuard == null) {
        break missingId;
      }

      id = R.id.wealth_grade_img;
      ImageView wealthGradeImg = rootView.findViewById(id);
      if (wealthGradeImg == null) {
        break missingId;
      }

      // Reached only after all forty-one lookups return non-null. The argument order follows the
      // constructor's parameters, which run alphabetically by field name, so adding a view means
      // adding a lookup, a field, a parameter and an assignment at matching positions.
      return new PopupRoomDetailUserinfoBinding((ConstraintLayout) rootView, alterTv, careTv,
          charmGradeImg, chatTv, clGrade, contentTv, dealGroup1, dealGroup4, devoteHeadImg1,
          devoteHeadImg2, devoteHeadImg3, guardHeadImg, guardLogo, guardNumTv, headImg, index1,
          indexTv, ivArrow, ivCf, ivMl, ivMore, ivYh, kickTv, layout1, layout2, line1, line3,
          mikeTv, muteTv, myselfDownMikeBtn, nicknameTv, sendGiftTv, setHostTv, setManagerTv,
          soundTv, sp01, sp02, tvGuardTitle, userGradeImg, vGuard, wealthGradeImg);
    }
    // Converts the failing int id into its resource name so the message says which view is absent,
    // for example one ending in id/guard_num_tv, rather than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
