/*
 * Binds the activity_userinfo_new layout to typed fields, so callers can reach each view with an
 * id through a field instead of calling findViewById. The inflate overloads create the layout and
 * hand its root to bind. bind looks up every required id under that root, in a fixed order, and
 * then calls the private constructor with the results. If any lookup returns null, bind stops at
 * that id and throws with its resource name, so a returned binding never holds a null field. After
 * that the instance only exposes the views it captured and keeps no other state.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.stx.xhb.androidx.XBanner;
import com.evritec.component.commonres.widght.MultipleStatusView;
import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.component.commonres.widght.roundimageview.RoundImageView;
import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.mvp.widget.AwesomeImageView;

/**
 * Instances are immutable once built: every field is final and assigned exactly once by the
 * private constructor, and bind is the only code here that calls that constructor.
 */
public final class ActivityUserinfoNewBinding implements ViewBinding {
  /**
   * The same View object that was passed to bind, cast to ConstraintLayout. It is private and
   * exposed only through getRoot, so the layout's root element must stay a ConstraintLayout for
   * the cast in bind to succeed.
   */
  private final ConstraintLayout rootView;

  /**
   * Each public field is found by bind with findViewById on the root, so it may be the root itself
   * or any descendant carrying the matching id. Each one is non-null once bind returns.
   */
  public final ConstraintLayout clGiftTitle;

  public final ConstraintLayout clGrade;

  public final ConstraintLayout clUnLightNotice;

  public final ConstraintLayout clVoice;

  public final ImageView ivArrowRight;

  public final RoundImageView ivAvatar;

  public final RoundedImageView ivBannerBg;

  public final ImageView ivCf;

  public final ImageView ivCfValue;

  public final ImageView ivHd;

  public final ImageView ivHdValue;

  /**
   * This and svga use the app's AwesomeImageView class, while svgaImg uses the library's
   * SVGAImageView. A layout change that swaps these widget types must also change the declared
   * types, or bind fails with a ClassCastException.
   */
  public final AwesomeImageView ivInfoVoice;

  public final ImageView ivInfoVoicePlay;

  public final ImageView ivMl;

  public final ImageView ivMlValue;

  public final ImageView ivRank;

  public final RoundedImageView ivRank01;

  public final RoundedImageView ivRank02;

  public final RoundedImageView ivRank03;

  public final ImageView ivRight;

  public final ImageView ivSh;

  public final RoundedImageView ivShMember;

  public final ImageView ivShMemberCover;

  public final ImageView ivYh;

  public final ImageView ivYhValue;

  public final RecyclerView recyclerGet;

  public final RecyclerView recyclerUnGet;

  public final RecyclerView rvDtLs;

  public final MultipleStatusView statusView;

  public final NestedScrollView sv;

  public final AwesomeImageView svga;

  public final SVGAImageView svgaImg;

  public final Toolbar toolbar;

  public final TextView tvAttenNum;

  public final TextView tvAttenStatus;

  public final TextView tvAttenTime;

  public final TextView tvBack;

  public final TextView tvDistance;

  public final TextView tvDtNumber;

  public final TextView tvDtTitle;

  public final TextView tvFansNum;

  public final TextView tvGender;

  public final TextView tvGiftInfo;

  public final TextView tvGrade;

  public final TextView tvId;

  public final TextView tvOpt;

  public final TextView tvRankNum;

  public final TextView tvShNum;

  public final TextView tvSignature;

  public final TextView tvSignatureValue;

  public final TextView tvUnLight;

  public final TextView tvUserName;

  public final TextView tvVoiceLength;

  public final TextView tvXz;

  public final ImageView vShadow;

  public final ConstraintLayout vgDt;

  /**
   * The last field filled by bind, so a layout missing only xb_banner still runs every earlier
   * lookup before failing.
   */
  public final XBanner xbBanner;

  /**
   * Argument order must match the call at the end of bind exactly. Many neighbouring parameters
   * share a type, such as the runs of ImageView and TextView, so a swap in either place would
   * still compile but bind the wrong view to a field.
   */
  private ActivityUserinfoNewBinding(ConstraintLayout rootView, ConstraintLayout clGiftTitle,
      ConstraintLayout clGrade, ConstraintLayout clUnLightNotice, ConstraintLayout clVoice,
      ImageView ivArrowRight, RoundImageView ivAvatar, RoundedImageView ivBannerBg, ImageView ivCf,
      ImageView ivCfValue, ImageView ivHd, ImageView ivHdValue, AwesomeImageView ivInfoVoice,
      ImageView ivInfoVoicePlay, ImageView ivMl, ImageView ivMlValue, ImageView ivRank,
      RoundedImageView ivRank01, RoundedImageView ivRank02, RoundedImageView ivRank03,
      ImageView ivRight, ImageView ivSh, RoundedImageView ivShMember, ImageView ivShMemberCover,
      ImageView ivYh, ImageView ivYhValue, RecyclerView recyclerGet, RecyclerView recyclerUnGet,
      RecyclerView rvDtLs, MultipleStatusView statusView, NestedScrollView sv,
      AwesomeImageView svga, SVGAImageView svgaImg, Toolbar toolbar, TextView tvAttenNum,
      TextView tvAttenStatus, TextView tvAttenTime, TextView tvBack, TextView tvDistance,
      TextView tvDtNumber, TextView tvDtTitle, TextView tvFansNum, TextView tvGender,
      TextView tvGiftInfo, TextView tvGrade, TextView tvId, TextView tvOpt, TextView tvRankNum,
      TextView tvShNum, TextView tvSignature, TextView tvSignatureValue, TextView tvUnLight,
      TextView tvUserName, TextView tvVoiceLength, TextView tvXz, ImageView vShadow,
      ConstraintLayout vgDt, XBanner xbBanner) {
    // rootView is kept apart from the public fields because it is reached only through getRoot,
    // which the ViewBinding interface requires.
    this.rootView = rootView;
    this.clGiftTitle = clGiftTitle;
    this.clGrade = clGrade;
    this.clUnLightNotice = clUnLightNotice;
    this.clVoice = clVoice;
    this.ivArrowRight = ivArrowRight;
    this.ivAvatar = ivAvatar;
    this.ivBannerBg = ivBannerBg;
    this.ivCf = ivCf;
    this.ivCfValue = ivCfValue;
    this.ivHd = ivHd;
    this.ivHdValue = ivHdValue;
    this.ivInfoVoice = ivInfoVoice;
    this.ivInfoVoicePlay = ivInfoVoicePlay;
    this.ivMl = ivMl;
    this.ivMlValue = ivMlValue;
    this.ivRank = ivRank;
    this.ivRank01 = ivRank01;
    this.ivRank02 = ivRank02;
    this.ivRank03 = ivRank03;
    this.ivRight = ivRight;
    this.ivSh = ivSh;
    this.ivShMember = ivShMember;
    this.ivShMemberCover = ivShMemberCover;
    this.ivYh = ivYh;
    this.ivYhValue = ivYhValue;
    this.recyclerGet = recyclerGet;
    this.recyclerUnGet = recyclerUnGet;
    this.rvDtLs = rvDtLs;
    this.statusView = statusView;
    this.sv = sv;
    this.svga = svga;
    this.svgaImg = svgaImg;
    this.toolbar = toolbar;
    this.tvAttenNum = tvAttenNum;
    this.tvAttenStatus = tvAttenStatus;
    this.tvAttenTime = tvAttenTime;
    this.tvBack = tvBack;
    this.tvDistance = tvDistance;
    this.tvDtNumber = tvDtNumber;
    this.tvDtTitle = tvDtTitle;
    this.tvFansNum = tvFansNum;
    this.tvGender = tvGender;
    this.tvGiftInfo = tvGiftInfo;
    this.tvGrade = tvGrade;
    this.tvId = tvId;
    this.tvOpt = tvOpt;
    this.tvRankNum = tvRankNum;
    this.tvShNum = tvShNum;
    this.tvSignature = tvSignature;
    this.tvSignatureValue = tvSignatureValue;
    this.tvUnLight = tvUnLight;
    this.tvUserName = tvUserName;
    this.tvVoiceLength = tvVoiceLength;
    this.tvXz = tvXz;
    this.vShadow = vShadow;
    this.vgDt = vgDt;
    this.xbBanner = xbBanner;
  }

  /**
   * Returns the narrowed ConstraintLayout type rather than plain View, which Java's covariant
   * return types allow for this interface method.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then has no parent from which to build LayoutParams,
   * so the layout_* attributes on the XML root are not applied until the caller adds the view to a
   * container.
   */
  public static ActivityUserinfoNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because the view is then added with
   * parent.addView. If parent is null and attachToParent is false, this behaves like the
   * single-argument overload.
   */
  public static ActivityUserinfoNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false here, even when attaching, makes LayoutInflater return the inflated root
    // rather than the parent. The parent still supplies LayoutParams for the root, and bind then
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_userinfo_new, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the same result as letting LayoutInflater attach, while
      // keeping root pointed at the layout's top view for bind.
      parent.addView(root);
    }
    // Any missing id surfaces here as an exception from bind, after the view has already been
    // added to parent when attaching was requested.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, for example by another inflater call or an include.
   * rootView must be a ConstraintLayout: otherwise every lookup can succeed and the cast before
   * construction still throws a ClassCastException.
   */
  public static ActivityUserinfoNewBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // with its id so that its resource name can be reported.
    int id;
    // id always holds the most recently attempted id. Example: if cl_gift_title and cl_grade are
    // found but cl_un_light_notice is not, the break leaves id equal to R.id.cl_un_light_notice,
    // and that is the id reported below.
    missingId: {
      id = R.id.cl_gift_title;
      // findViewById is generic, so the result is cast to the declared type at this assignment. A
      // view that has this id but a different class throws a ClassCastException here instead of
      // returning null.
      ConstraintLayout clGiftTitle = rootView.findViewById(id);
      if (clGiftTitle == null) {
        break missingId;
      }

      id = R.id.cl_grade;
      ConstraintLayout clGrade = rootView.findViewById(id);
      if (clGrade == null) {
        break missingId;
      }

      id = R.id.cl_un_light_notice;
      ConstraintLayout clUnLightNotice = rootView.findViewById(id);
      if (clUnLightNotice == null) {
        break missingId;
      }

      id = R.id.cl_voice;
      ConstraintLayout clVoice = rootView.findViewById(id);
      if (clVoice == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = rootView.findViewById(id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_banner_bg;
      RoundedImageView ivBannerBg = rootView.findViewById(id);
      if (ivBannerBg == null) {
        break missingId;
      }

      id = R.id.iv_cf;
      ImageView ivCf = rootView.findViewById(id);
      if (ivCf == null) {
        break missingId;
      }

      id = R.id.iv_cf_value;
      ImageView ivCfValue = rootView.findViewById(id);
      if (ivCfValue == null) {
        break missingId;
      }

      id = R.id.iv_hd;
      ImageView ivHd = rootView.findViewById(id);
      if (ivHd == null) {
        break missingId;
      }

      id = R.id.iv_hd_value;
      ImageView ivHdValue = rootView.findViewById(id);
      if (ivHdValue == null) {
        break missingId;
      }

      // This widget and the one under id svga share the same custom class. Both are checked only
      // for presence; nothing in this method starts or configures them.
      id = R.id.iv_info_voice;
      AwesomeImageView ivInfoVoice = rootView.findViewById(id);
      if (ivInfoVoice == null) {
        break missingId;
      }

      id = R.id.iv_info_voice_play;
      ImageView ivInfoVoicePlay = rootView.findViewById(id);
      if (ivInfoVoicePlay == null) {
        break missingId;
      }

      id = R.id.iv_ml;
      ImageView ivMl = rootView.findViewById(id);
      if (ivMl == null) {
        break missingId;
      }

      id = R.id.iv_ml_value;
      ImageView ivMlValue = rootView.findViewById(id);
      if (ivMlValue == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      // The three ids iv_rank_01 to iv_rank_03 are looked up separately, and each must exist as a
      // RoundedImageView.
      id = R.id.iv_rank_01;
      RoundedImageView ivRank01 = rootView.findViewById(id);
      if (ivRank01 == null) {
        break missingId;
      }

      id = R.id.iv_rank_02;
      RoundedImageView ivRank02 = rootView.findViewById(id);
      if (ivRank02 == null) {
        break missingId;
      }

      id = R.id.iv_rank_03;
      RoundedImageView ivRank03 = rootView.findViewById(id);
      if (ivRank03 == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_sh;
      ImageView ivSh = rootView.findViewById(id);
      if (ivSh == null) {
        break missingId;
      }

      id = R.id.iv_sh_member;
      RoundedImageView ivShMember = rootView.findViewById(id);
      if (ivShMember == null) {
        break missingId;
      }

      id = R.id.iv_sh_member_cover;
      ImageView ivShMemberCover = rootView.findViewById(id);
      if (ivShMemberCover == null) {
        break missingId;
      }

      id = R.id.iv_yh;
      ImageView ivYh = rootView.findViewById(id);
      if (ivYh == null) {
        break missingId;
      }

      id = R.id.iv_yh_value;
      ImageView ivYhValue = rootView.findViewById(id);
      if (ivYhValue == null) {
        break missingId;
      }

      id = R.id.recycler_get;
      RecyclerView recyclerGet = rootView.findViewById(id);
      if (recyclerGet == null) {
        break missingId;
      }

      id = R.id.recycler_un_get;
      RecyclerView recyclerUnGet = rootView.findViewById(id);
      if (recyclerUnGet == null) {
        break missingId;
      }

      id = R.id.rv_dt_ls;
      RecyclerView rvDtLs = rootView.findViewById(id);
      if (rvDtLs == null) {
        break missingId;
      }

      // This resource id is camelCase, unlike the snake_case ids around it, and the field name
      // matches it unchanged, so renaming the id in the layout changes the generated field name
      // used by callers.
      id = R.id.statusView;
      MultipleStatusView statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.svga;
      AwesomeImageView svga = rootView.findViewById(id);
      if (svga == null) {
        break missingId;
      }

      // Distinct from R.id.svga above: this id must resolve to the library's SVGAImageView, not
      // the app's AwesomeImageView.
      id = R.id.svga_img;
      SVGAImageView svgaImg = rootView.findViewById(id);
      if (svgaImg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_atten_num;
      TextView tvAttenNum = rootView.findViewById(id);
      if (tvAttenNum == null) {
        break missingId;
      }

      id = R.id.tv_atten_status;
      TextView tvAttenStatus = rootView.findViewById(id);
      if (tvAttenStatus == null) {
        break missingId;
      }

      id = R.id.tv_atten_time;
      TextView tvAttenTime = rootView.findViewById(id);
      if (tvAttenTime == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_dt_number;
      TextView tvDtNumber = rootView.findViewById(id);
      if (tvDtNumber == null) {
        break missingId;
      }

      id = R.id.tv_dt_title;
      TextView tvDtTitle = rootView.findViewById(id);
      if (tvDtTitle == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = rootView.findViewById(id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_gift_info;
      TextView tvGiftInfo = rootView.findViewById(id);
      if (tvGiftInfo == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_opt;
      TextView tvOpt = rootView.findViewById(id);
      if (tvOpt == null) {
        break missingId;
      }

      id = R.id.tv_rank_num;
      TextView tvRankNum = rootView.findViewById(id);
      if (tvRankNum == null) {
        break missingId;
      }

      id = R.id.tv_sh_num;
      TextView tvShNum = rootView.findViewById(id);
      if (tvShNum == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = rootView.findViewById(id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_signature_value;
      TextView tvSignatureValue = rootView.findViewById(id);
      if (tvSignatureValue == null) {
        break missingId;
      }

      id = R.id.tv_un_light;
      TextView tvUnLight = rootView.findViewById(id);
      if (tvUnLight == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_voice_length;
      TextView tvVoiceLength = rootView.findViewById(id);
      if (tvVoiceLength == null) {
        break missingId;
      }

      id = R.id.tv_xz;
      TextView tvXz = rootView.findViewById(id);
      if (tvXz == null) {
        break missingId;
      }

      // Declared as ImageView, so the view with id v_shadow must be an ImageView or a subclass
      // despite its v_ prefix.
      id = R.id.v_shadow;
      ImageView vShadow = rootView.findViewById(id);
      if (vShadow == null) {
        break missingId;
      }

      id = R.id.vg_dt;
      ConstraintLayout vgDt = rootView.findViewById(id);
      if (vgDt == null) {
        break missingId;
      }

      // The final required lookup. Reaching the return below means every lookup in this block
      // found a non-null view.
      id = R.id.xb_banner;
      XBanner xbBanner = rootView.findViewById(id);
      if (xbBanner == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a root of the wrong type is
      // reported as a ClassCastException rather than as a missing id.
      return new ActivityUserinfoNewBinding((ConstraintLayout) rootView, clGiftTitle, clGrade,
          clUnLightNotice, clVoice, ivArrowRight, ivAvatar, ivBannerBg, ivCf, ivCfValue, ivHd,
          ivHdValue, ivInfoVoice, ivInfoVoicePlay, ivMl, ivMlValue, ivRank, ivRank01, ivRank02,
          ivRank03, ivRight, ivSh, ivShMember, ivShMemberCover, ivYh, ivYhValue, recyclerGet,
          recyclerUnGet, rvDtLs, statusView, sv, svga, svgaImg, toolbar, tvAttenNum, tvAttenStatus,
          tvAttenTime, tvBack, tvDistance, tvDtNumber, tvDtTitle, tvFansNum, tvGender, tvGiftInfo,
          tvGrade, tvId, tvOpt, tvRankNum, tvShNum, tvSignature, tvSignatureValue, tvUnLight,
          tvUserName, tvVoiceLength, tvXz, vShadow, vgDt, xbBanner);
    }
    // Reached only through a break, with id set to the failing lookup. getResourceName returns the
    // full package:type/entry form, e.g. <package>:id/cl_grade, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix and the resource name, e.g. "Missing required view with
    // ID: <package>:id/cl_grade". NullPointerException is unchecked, so callers of bind and
    // inflate need no throws clause or catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
