/*
 * Binds the views of the activity_dynamic_details layout, whose root is a SmartRefreshLayout, to
 * typed final fields so callers reach them without their own lookups. Either inflate overload
 * inflates the layout and passes the root to bind. bind finds each required view by id, wraps the
 * included sub-layout in its own binding, and calls the private constructor only once every lookup
 * has succeeded. If any view is missing, bind throws a NullPointerException naming the first id it
 * could not find, so no instance ever holds a null field. The fields never change after
 * construction.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.mvp.widget.ClickAwesomeImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityDynamicDetailsBinding implements ViewBinding {
  /**
   * The root given to bind; the same object is also stored in refreshLayout, so both references
   * point at one view.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LottieAnimationView animCollection;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout flMember;

  /**
   * Group is a ConstraintLayout helper that applies its visibility to the views it references, so
   * the four Group fields show or hide several views at once rather than one.
   */
  @NonNull
  public final Group groupCircle;

  @NonNull
  public final Group groupDelNotice;

  @NonNull
  public final Group groupDyContent;

  @NonNull
  public final Group groupHot;

  /**
   * A nested binding rather than a view: bind finds the view with id index2 and hands it to
   * ItemDynamicContentBinding.bind, so that sub-layout's children are reached through this object.
   */
  @NonNull
  public final ItemDynamicContentBinding index2;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ClickAwesomeImageView ivCollection;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ClickAwesomeImageView ivPraise;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Never looked up by id; bind assigns the root view itself, so this field and getRoot() return
   * the same instance.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvDelNotice;

  @NonNull
  public final TextView tvMemberInfo;

  @NonNull
  public final TextView tvOpt;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvTitleNew;

  @NonNull
  public final View vHotBg;

  @NonNull
  public final View vLineDelNotice;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each argument is a
   * real view; the constructor just stores them.
   */
  private ActivityDynamicDetailsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LottieAnimationView animCollection, @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout clTop, @NonNull FrameLayout flMember, @NonNull Group groupCircle,
      @NonNull Group groupDelNotice, @NonNull Group groupDyContent, @NonNull Group groupHot,
      @NonNull ItemDynamicContentBinding index2, @NonNull ImageView ivArrow,
      @NonNull ClickAwesomeImageView ivCollection, @NonNull RoundedImageView ivCover,
      @NonNull RoundedImageView ivHead, @NonNull ImageView ivHot,
      @NonNull ClickAwesomeImageView ivPraise, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvHot,
      @NonNull RecyclerView rvMember, @NonNull NestedScrollView sv,
      @NonNull TextView tvCircleName, @NonNull TextView tvCommentNum, @NonNull TextView tvDelNotice,
      @NonNull TextView tvMemberInfo, @NonNull TextView tvOpt, @NonNull TextView tvPraise,
      @NonNull TextView tvTitleNew, @NonNull View vHotBg, @NonNull View vLineDelNotice) {
    this.rootView = rootView;
    this.animCollection = animCollection;
    this.clContainer = clContainer;
    this.clTop = clTop;
    this.flMember = flMember;
    this.groupCircle = groupCircle;
    this.groupDelNotice = groupDelNotice;
    this.groupDyContent = groupDyContent;
    this.groupHot = groupHot;
    this.index2 = index2;
    this.ivArrow = ivArrow;
    this.ivCollection = ivCollection;
    this.ivCover = ivCover;
    this.ivHead = ivHead;
    this.ivHot = ivHot;
    this.ivPraise = ivPraise;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvHot = rvHot;
    this.rvMember = rvMember;
    this.sv = sv;
    this.tvCircleName = tvCircleName;
    this.tvCommentNum = tvCommentNum;
    this.tvDelNotice = tvDelNotice;
    this.tvMemberInfo = tvMemberInfo;
    this.tvOpt = tvOpt;
    this.tvPraise = tvPraise;
    this.tvTitleNew = tvTitleNew;
    this.vHotBg = vHotBg;
    this.vLineDelNotice = vLineDelNotice;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build LayoutParams from and the
   * layout_ attributes of the root element are dropped.
   */
  @NonNull
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below; passing
    // parent anyway lets it build LayoutParams that suit that parent, while bind still receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_dynamic_details,
        parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup searches the given view and its descendants in the order of the fields, and the
   * view passed in must itself be a SmartRefreshLayout because it is cast twice below.
   */
  @NonNull
  public static ActivityDynamicDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump past the return to the throw below while id
    // still holds the value set for that lookup; for example, if anim_collection is found but
    // cl_container is not, id is R.id.cl_container when the block is left.
    missingId: {
      id = R.id.anim_collection;
      LottieAnimationView animCollection = rootView.findViewById(id);
      if (animCollection == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      // Ids here come from several generated R classes; whichever class is used, the value has to
      // equal the id set in the inflated layout, or findViewById returns null and bind throws.
      id = com.evritec.orangerabbitplanet.R.id.fl_member;
      FrameLayout flMember = rootView.findViewById(id);
      if (flMember == null) {
        break missingId;
      }

      id = R.id.group_circle;
      Group groupCircle = rootView.findViewById(id);
      if (groupCircle == null) {
        break missingId;
      }

      id = R.id.group_del_notice;
      Group groupDelNotice = rootView.findViewById(id);
      if (groupDelNotice == null) {
        break missingId;
      }

      id = R.id.group_dy_content;
      Group groupDyContent = rootView.findViewById(id);
      if (groupDyContent == null) {
        break missingId;
      }

      id = R.id.group_hot;
      Group groupHot = rootView.findViewById(id);
      if (groupHot == null) {
        break missingId;
      }

      id = R.id.index2;
      View index2 = rootView.findViewById(id);
      if (index2 == null) {
        break missingId;
      }
      ItemDynamicContentBinding binding_index2 = ItemDynamicContentBinding.bind(index2);

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ClickAwesomeImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundedImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.iv_hot;
      ImageView ivHot = rootView.findViewById(id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ClickAwesomeImageView ivPraise = rootView.findViewById(id);
      if (ivPraise == null) {
        break missingId;
      }

      id = com.evritec.component.core.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup here: the root itself is the refresh layout. If the root is some other type,
      // this cast throws ClassCastException once the earlier lookups succeed, rather than the
      // missing-id exception.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_hot;
      RecyclerView rvHot = rootView.findViewById(id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.rv_member;
      RecyclerView rvMember = rootView.findViewById(id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_circle_name;
      TextView tvCircleName = rootView.findViewById(id);
      if (tvCircleName == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_del_notice;
      TextView tvDelNotice = rootView.findViewById(id);
      if (tvDelNotice == null) {
        break missingId;
      }

      id = R.id.tv_member_info;
      TextView tvMemberInfo = rootView.findViewById(id);
      if (tvMemberInfo == null) {
        break missingId;
      }

      id = R.id.tv_opt;
      TextView tvOpt = rootView.findViewById(id);
      if (tvOpt == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = rootView.findViewById(id);
      if (tvPraise == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.tv_title_new;
      TextView tvTitleNew = rootView.findViewById(id);
      if (tvTitleNew == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.v_hot_bg;
      View vHotBg = rootView.findViewById(id);
      if (vHotBg == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.v_line_del_notice;
      View vLineDelNotice = rootView.findViewById(id);
      if (vLineDelNotice == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the constructor receives the root twice, once as
      // rootView and once as refreshLayout.
      return new ActivityDynamicDetailsBinding((SmartRefreshLayout) rootView, animCollection,
          clContainer, clTop, flMember, groupCircle, groupDelNotice, groupDyContent, groupHot,
          binding_index2, ivArrow, ivCollection, ivCover, ivHead, ivHot, ivPraise, recyclerView,
          refreshLayout, rvHot, rvMember, sv, tvCircleName, tvCommentNum, tvDelNotice, tvMemberInfo,
          tvOpt, tvPraise, tvTitleNew, vHotBg, vLineDelNotice);
    }
    // getResourceName returns the id in package:type/entry form, so the message names the first
    // missing view in lookup order; with only tv_opt missing, the message names tv_opt even though
    // the later views were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
