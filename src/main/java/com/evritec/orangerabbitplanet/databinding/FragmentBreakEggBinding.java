/*
 * Maps the fragment_break_egg layout onto typed fields in two stages. bind looks up 32 required
 * children by id in a fixed order, stops at the first one absent and throws with its resource
 * name, and otherwise passes them with the FrameLayout root to the private constructor. The
 * constructor then finds 21 more views of the ranking section with no null check, so those fields
 * may be null. inflate only builds the tree and hands the root to bind, so both stages run for
 * every instance.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentBreakEggBinding implements ViewBinding {
  /**
   * Layout root; bind stores the same object again as breakEggLayout.
   */
  private final FrameLayout rootView;

  /**
   * This field and every other one filled from a constructor parameter is required: bind throws
   * before construction if any of them is missing.
   */
  public final RoundedImageView breakEggHeadImg;

  public final RecyclerView breakEggHistoryRecycler;

  /**
   * Typed only as View, so using it as anything more specific needs a cast by the caller; the same
   * holds for breakEggRankingTv and vBreakEggRule.
   */
  public final View breakEggHistoryTv;

  /**
   * Not a child: bind casts the root itself into this field, so it is always the same object as
   * rootView.
   */
  public final FrameLayout breakEggLayout;

  public final RecyclerView breakEggLuckyRecycler;

  public final View breakEggRankingTv;

  /**
   * ConstraintLayout containers such as this, cLTitle and todayLayout are bound whole; their
   * children are reachable here only if listed as fields of their own.
   */
  public final ConstraintLayout breakEggSecondLayout;

  public final RecyclerView breakEggTodayRecycler;

  public final ConstraintLayout cLTitle;

  /**
   * SVGAImageView from the SVGA player library; bind only locates it, and nothing here loads or
   * starts an animation.
   */
  public final SVGAImageView eggImg1;

  public final SVGAImageView eggImg2;

  public final ImageView icCancel;

  public final LinearLayout indexLayout;

  public final ImageView ivArrow;

  public final ImageView ivBreak99;

  public final ImageView ivBreakNum;

  public final ImageView ivBreakOne;

  public final ImageView ivBreakTen;

  public final ImageView ivBreakTitle;

  public final ImageView ivGoldBreak;

  public final ImageView ivLuckyRanking;

  public final ImageView ivMagicBreak;

  public final ImageView ivTodayRanking;

  public final SVGAImageView leftBreakSvga;

  /**
   * myDiamondTv2 and myGoldTv2 are plain TextViews; nothing in this class sets their text, so what
   * they show comes from whoever holds the binding.
   */
  public final TextView myDiamondTv2;

  public final TextView myGoldTv2;

  public final TextView openTv1;

  public final TextView openTv2;

  public final SVGAImageView rightBreakSvga;

  public final ImageView secondBackImg;

  public final LinearLayout selectNumLayout;

  public final ConstraintLayout todayLayout;

  public final View vBreakEggRule;

  /** Views of the merged layout_ranking_top2. */
  public final ImageView breakEggOneFrameImg;

  /**
   * Filled by an unchecked lookup in the constructor, as are the others from breakEggOneFrameImg
   * down to ivRankTop03, so each is null when the layout lacks its id and callers must check
   * before use.
   */
  public final ImageView breakRankingOneHeadImg;

  public final TextView breakEggRankingOneNameTv;

  public final ImageView breakEggRankingOneGenderImg;

  public final ImageView breakEggRankingOneGradeImg;

  public final TextView breakEggRankingOneWealthTv;

  public final ImageView breakEggTwoFrameImg;

  public final ImageView breakEggRankingTwoHeadImg;

  public final TextView breakEggRankingTwoNameTv;

  public final ImageView breakEggRankingTwoGenderImg;

  public final ImageView breakEggRankingTwoGradeImg;

  public final TextView breakEggRankingTwoWealthTv;

  public final ImageView breakEggThreeFrameImg;

  public final ImageView breakEggRankingThreeHeadImg;

  public final TextView breakEggRankingThreeNameTv;

  public final ImageView breakEggRankingThreeGenderImg;

  public final ImageView breakEggRankingThreeGradeImg;

  public final TextView breakEggRankingThreeWealthTv;

  /**
   * ivRankTop01 to ivRankTop03 are found by the same unchecked calls as the ranking views above.
   */
  public final ImageView ivRankTop01;

  public final ImageView ivRankTop02;

  public final ImageView ivRankTop03;

  /**
   * Stores the checked views first and then runs the optional lookups on rootView; by then bind
   * has already called findViewById on rootView, so it is non-null here.
   */
  private FragmentBreakEggBinding(FrameLayout rootView, RoundedImageView breakEggHeadImg,
      RecyclerView breakEggHistoryRecycler, View breakEggHistoryTv, FrameLayout breakEggLayout,
      RecyclerView breakEggLuckyRecycler, View breakEggRankingTv,
      ConstraintLayout breakEggSecondLayout, RecyclerView breakEggTodayRecycler,
      ConstraintLayout cLTitle, SVGAImageView eggImg1, SVGAImageView eggImg2, ImageView icCancel,
      LinearLayout indexLayout, ImageView ivArrow, ImageView ivBreak99, ImageView ivBreakNum,
      ImageView ivBreakOne, ImageView ivBreakTen, ImageView ivBreakTitle, ImageView ivGoldBreak,
      ImageView ivLuckyRanking, ImageView ivMagicBreak, ImageView ivTodayRanking,
      SVGAImageView leftBreakSvga, TextView myDiamondTv2, TextView myGoldTv2, TextView openTv1,
      TextView openTv2, SVGAImageView rightBreakSvga, ImageView secondBackImg,
      LinearLayout selectNumLayout, ConstraintLayout todayLayout, View vBreakEggRule) {
    this.rootView = rootView;
    this.breakEggHeadImg = breakEggHeadImg;
    this.breakEggHistoryRecycler = breakEggHistoryRecycler;
    this.breakEggHistoryTv = breakEggHistoryTv;
    this.breakEggLayout = breakEggLayout;
    this.breakEggLuckyRecycler = breakEggLuckyRecycler;
    this.breakEggRankingTv = breakEggRankingTv;
    this.breakEggSecondLayout = breakEggSecondLayout;
    this.breakEggTodayRecycler = breakEggTodayRecycler;
    this.cLTitle = cLTitle;
    this.eggImg1 = eggImg1;
    this.eggImg2 = eggImg2;
    this.icCancel = icCancel;
    this.indexLayout = indexLayout;
    this.ivArrow = ivArrow;
    this.ivBreak99 = ivBreak99;
    this.ivBreakNum = ivBreakNum;
    this.ivBreakOne = ivBreakOne;
    this.ivBreakTen = ivBreakTen;
    this.ivBreakTitle = ivBreakTitle;
    this.ivGoldBreak = ivGoldBreak;
    this.ivLuckyRanking = ivLuckyRanking;
    this.ivMagicBreak = ivMagicBreak;
    this.ivTodayRanking = ivTodayRanking;
    this.leftBreakSvga = leftBreakSvga;
    this.myDiamondTv2 = myDiamondTv2;
    this.myGoldTv2 = myGoldTv2;
    this.openTv1 = openTv1;
    this.openTv2 = openTv2;
    this.rightBreakSvga = rightBreakSvga;
    this.secondBackImg = secondBackImg;
    this.selectNumLayout = selectNumLayout;
    this.todayLayout = todayLayout;
    this.vBreakEggRule = vBreakEggRule;
    // findViewById searches the whole tree under the root and returns null instead of throwing
    // when an id is absent, so a layout without the merged ranking section still binds with these
    // fields left null.
    this.breakEggOneFrameImg = rootView.findViewById(R.id.break_egg_one_frame_img);
    this.breakRankingOneHeadImg = rootView.findViewById(R.id.break_ranking_one_head_img);
    this.breakEggRankingOneNameTv = rootView.findViewById(R.id.break_egg_ranking_one_name_tv);
    this.breakEggRankingOneGenderImg = rootView.findViewById(R.id.break_egg_ranking_one_gender_img);
    this.breakEggRankingOneGradeImg = rootView.findViewById(R.id.break_egg_ranking_one_grade_img);
    this.breakEggRankingOneWealthTv = rootView.findViewById(R.id.break_egg_ranking_one_wealth_tv);
    this.breakEggTwoFrameImg = rootView.findViewById(R.id.break_egg_two_frame_img);
    this.breakEggRankingTwoHeadImg = rootView.findViewById(R.id.break_egg_ranking_two_head_img);
    this.breakEggRankingTwoNameTv = rootView.findViewById(R.id.break_egg_ranking_two_name_tv);
    this.breakEggRankingTwoGenderImg = rootView.findViewById(R.id.break_egg_ranking_two_gender_img);
    this.breakEggRankingTwoGradeImg = rootView.findViewById(R.id.break_egg_ranking_two_grade_img);
    this.breakEggRankingTwoWealthTv = rootView.findViewById(R.id.break_egg_ranking_two_wealth_tv);
    this.breakEggThreeFrameImg = rootView.findViewById(R.id.break_egg_three_frame_img);
    this.breakEggRankingThreeHeadImg = rootView.findViewById(R.id.break_egg_ranking_three_head_img);
    this.breakEggRankingThreeNameTv = rootView.findViewById(R.id.break_egg_ranking_three_name_tv);
    this.breakEggRankingThreeGenderImg = rootView.findViewById(R.id.break_egg_ranking_three_gender_img);
    this.breakEggRankingThreeGradeImg = rootView.findViewById(R.id.break_egg_ranking_three_grade_img);
    this.breakEggRankingThreeWealthTv = rootView.findViewById(R.id.break_egg_ranking_three_wealth_tv);
    this.ivRankTop01 = rootView.findViewById(R.id.iv_rank_top_01);
    this.ivRankTop02 = rootView.findViewById(R.id.iv_rank_top_02);
    // Last optional lookup; the constructor ends without validating any of these, so a binding can
    // hold a mix of found and null ranking views.
    this.ivRankTop03 = rootView.findViewById(R.id.iv_rank_top_03);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached.
   */
  public static FragmentBreakEggBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBreakEggBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach so bind always runs on the root itself; when
    // attachToParent is true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.fragment_break_egg,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBreakEggBinding bind(View rootView) {
    // id tracks the lookup in progress, so on a break it still holds the missing view's id. For
    // example, if break_egg_head_img is found but break_egg_history_recycler is not, the block
    // exits with the recycler's id and the message names it.
    int id;
    missingId: {
      id = R.id.break_egg_head_img;
      RoundedImageView breakEggHeadImg = rootView.findViewById(id);
      if (breakEggHeadImg == null) {
        break missingId;
      }

      id = R.id.break_egg_history_recycler;
      RecyclerView breakEggHistoryRecycler = rootView.findViewById(id);
      if (breakEggHistoryRecycler == null) {
        break missingId;
      }

      // Ids come from two R classes, the imported one and the one written out in full;
      // getResourceName works from the int value, so the error names the view correctly whichever
      // class supplied the id.
      id = com.evritec.orangerabbitplanet.R.id.break_egg_history_tv;
      View breakEggHistoryTv = rootView.findViewById(id);
      if (breakEggHistoryTv == null) {
        break missingId;
      }

      // No lookup and no id change here: the root is cast to FrameLayout, which throws
      // ClassCastException at this point if the root has another type, before any later lookup
      // runs.
      FrameLayout breakEggLayout = (FrameLayout) rootView;

      id = R.id.break_egg_lucky_recycler;
      RecyclerView breakEggLuckyRecycler = rootView.findViewById(id);
      if (breakEggLuckyRecycler == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.break_egg_ranking_tv;
      View breakEggRankingTv = rootView.findViewById(id);
      if (breakEggRankingTv == null) {
        break missingId;
      }

      // A missing break_egg_second_layout is reported only if every view before it in this order
      // was found; the order of these steps is the order of error reporting.
      id = R.id.break_egg_second_layout;
      ConstraintLayout breakEggSecondLayout = rootView.findViewById(id);
      if (breakEggSecondLayout == null) {
        break missingId;
      }

      id = R.id.break_egg_today_recycler;
      RecyclerView breakEggTodayRecycler = rootView.findViewById(id);
      if (breakEggTodayRecycler == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.cL_title;
      ConstraintLayout cLTitle = rootView.findViewById(id);
      if (cLTitle == null) {
        break missingId;
      }

      id = R.id.egg_img1;
      SVGAImageView eggImg1 = rootView.findViewById(id);
      if (eggImg1 == null) {
        break missingId;
      }

      id = R.id.egg_img2;
      SVGAImageView eggImg2 = rootView.findViewById(id);
      if (eggImg2 == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.ic_cancel;
      ImageView icCancel = rootView.findViewById(id);
      if (icCancel == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.index_layout;
      LinearLayout indexLayout = rootView.findViewById(id);
      if (indexLayout == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      // Each step assigns id before calling findViewById; a required view looked up without that
      // assignment would be reported under the previous view's id.
      id = R.id.iv_break_99;
      ImageView ivBreak99 = rootView.findViewById(id);
      if (ivBreak99 == null) {
        break missingId;
      }

      id = R.id.iv_break_num;
      ImageView ivBreakNum = rootView.findViewById(id);
      if (ivBreakNum == null) {
        break missingId;
      }

      id = R.id.iv_break_one;
      ImageView ivBreakOne = rootView.findViewById(id);
      if (ivBreakOne == null) {
        break missingId;
      }

      id = R.id.iv_break_ten;
      ImageView ivBreakTen = rootView.findViewById(id);
      if (ivBreakTen == null) {
        break missingId;
      }

      id = R.id.iv_break_title;
      ImageView ivBreakTitle = rootView.findViewById(id);
      if (ivBreakTitle == null) {
        break missingId;
      }

      id = R.id.iv_gold_break;
      ImageView ivGoldBreak = rootView.findViewById(id);
      if (ivGoldBreak == null) {
        break missingId;
      }

      // ivLuckyRanking and ivTodayRanking are required ImageViews, separate from the unchecked
      // ranking views filled in the constructor.
      id = R.id.iv_lucky_ranking;
      ImageView ivLuckyRanking = rootView.findViewById(id);
      if (ivLuckyRanking == null) {
        break missingId;
      }

      id = R.id.iv_magic_break;
      ImageView ivMagicBreak = rootView.findViewById(id);
      if (ivMagicBreak == null) {
        break missingId;
      }

      id = R.id.iv_today_ranking;
      ImageView ivTodayRanking = rootView.findViewById(id);
      if (ivTodayRanking == null) {
        break missingId;
      }

      id = R.id.left_break_svga;
      SVGAImageView leftBreakSvga = rootView.findViewById(id);
      if (leftBreakSvga == null) {
        break missingId;
      }

      id = R.id.my_diamond_tv2;
      TextView myDiamondTv2 = rootView.findViewById(id);
      if (myDiamondTv2 == null) {
        break missingId;
      }

      id = R.id.my_gold_tv2;
      TextView myGoldTv2 = rootView.findViewById(id);
      if (myGoldTv2 == null) {
        break missingId;
      }

      id = R.id.open_tv1;
      TextView openTv1 = rootView.findViewById(id);
      if (openTv1 == null) {
        break missingId;
      }

      id = R.id.open_tv2;
      TextView openTv2 = rootView.findViewById(id);
      if (openTv2 == null) {
        break missingId;
      }

      id = R.id.right_break_svga;
      SVGAImageView rightBreakSvga = rootView.findViewById(id);
      if (rightBreakSvga == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.second_back_img;
      ImageView secondBackImg = rootView.findViewById(id);
      if (secondBackImg == null) {
        break missingId;
      }

      id = R.id.select_num_layout;
      LinearLayout selectNumLayout = rootView.findViewById(id);
      if (selectNumLayout == null) {
        break missingId;
      }

      id = R.id.today_layout;
      ConstraintLayout todayLayout = rootView.findViewById(id);
      if (todayLayout == null) {
        break missingId;
      }

      // Last required lookup; control reaches the constructor call only after all 32 checks pass.
      id = com.evritec.orangerabbitplanet.R.id.v_break_egg_rule;
      View vBreakEggRule = rootView.findViewById(id);
      if (vBreakEggRule == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; many neighbours share a
      // type, such as the run of ImageView parameters, so a swap would still compile and wire the
      // wrong view.
      return new FragmentBreakEggBinding((FrameLayout) rootView, breakEggHeadImg,
          breakEggHistoryRecycler, breakEggHistoryTv, breakEggLayout, breakEggLuckyRecycler,
          breakEggRankingTv, breakEggSecondLayout, breakEggTodayRecycler, cLTitle, eggImg1, eggImg2,
          icCancel, indexLayout, ivArrow, ivBreak99, ivBreakNum, ivBreakOne, ivBreakTen,
          ivBreakTitle, ivGoldBreak, ivLuckyRanking, ivMagicBreak, ivTodayRanking, leftBreakSvga,
          myDiamondTv2, myGoldTv2, openTv1, openTv2, rightBreakSvga, secondBackImg, selectNumLayout,
          todayLayout, vBreakEggRule);
    }
    // Reached only through a break; getResourceName returns a package:type/entry string, so the
    // message ends with something like id/iv_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
