/*
 * Holds typed references to the views of the home search screen so callers can reach them without
 * repeating lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or passes an already inflated root to bind directly. bind looks up
 * twenty-one views by id in a fixed order and builds an instance only when all of them are found,
 * so every public field is non-null once an instance exists. If any view is absent, it throws a
 * NullPointerException naming the first missing id rather than returning a partial binding.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evritec.orangerabbitplanet.spacetime.R;

/**
 * All fields are final and are set only by the private constructor, which only bind calls, so a
 * binding never changes after it is created.
 */
public final class ActivityHomeSearchNewBinding implements ViewBinding {
  /**
   * Root of the bound layout, kept private and exposed through getRoot; bind casts the passed view
   * to ConstraintLayout, so a root of any other type fails with ClassCastException once the
   * lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView clearImg;

  /**
   * ConstraintLayout groups: setting a group's visibility applies it to every view the group
   * references, so groupParty and groupRec each switch several views together.
   */
  @NonNull
  public final Group groupParty;

  @NonNull
  public final Group groupRec;

  @NonNull
  public final AppCompatEditText inputEdt;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final RecyclerView rvRec;

  @NonNull
  public final RecyclerView rvRoom;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final NestedScrollView svHistory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHistoryClear;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvMemberTitle;

  @NonNull
  public final TextView tvRecTitle;

  @NonNull
  public final TextView tvRoomTitle;

  /**
   * Private so that instances exist only after bind has checked each argument for null; the
   * parameter order must match the argument order of the call in bind.
   */
  private ActivityHomeSearchNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView clearImg, @NonNull Group groupParty,
      @NonNull Group groupRec, @NonNull AppCompatEditText inputEdt,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CoordinatorLayout rootLayout,
      @NonNull RecyclerView rvHistory, @NonNull RecyclerView rvMember, @NonNull RecyclerView rvRec,
      @NonNull RecyclerView rvRoom, @NonNull Button searchBtn,
      @NonNull NestedScrollView svHistory, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvCancel,
      @NonNull TextView tvHistoryClear, @NonNull TextView tvHistoryTitle,
      @NonNull TextView tvMemberTitle, @NonNull TextView tvRecTitle, @NonNull TextView tvRoomTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clearImg = clearImg;
    this.groupParty = groupParty;
    this.groupRec = groupRec;
    this.inputEdt = inputEdt;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.rvHistory = rvHistory;
    this.rvMember = rvMember;
    this.rvRec = rvRec;
    this.rvRoom = rvRoom;
    this.searchBtn = searchBtn;
    this.svHistory = svHistory;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvCancel = tvCancel;
    this.tvHistoryClear = tvHistoryClear;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvMemberTitle = tvMemberTitle;
    this.tvRecTitle = tvRecTitle;
    this.tvRoomTitle = tvRoomTitle;
  }

  /**
   * Returns the same root that bind received, which a caller can pass to setContentView or add to
   * a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout parameters from, so the root's XML
   * layout attributes are dropped and the caller must place the root itself.
   */
  @NonNull
  public static ActivityHomeSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given; the parent only
    // supplies matching layout parameters, and attaching is done by hand below so that bind
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_home_search_new, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated view whose hierarchy contains these ids; findViewById searches rootView
   * and all its descendants, so views inside nested layouts also count.
   */
  @NonNull
  public static ActivityHomeSearchNewBinding bind(@NonNull View rootView) {
    // Looks up every required view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // Lookup order matters only for the error. If both app_bar and clear_img are missing, id
      // still holds app_bar when the break happens, so the message names app_bar and later ids are
      // never checked.
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.clear_img;
      ImageView clearImg = rootView.findViewById(id);
      if (clearImg == null) {
        break missingId;
      }

      id = R.id.group_party;
      Group groupParty = rootView.findViewById(id);
      if (groupParty == null) {
        break missingId;
      }

      id = R.id.group_rec;
      Group groupRec = rootView.findViewById(id);
      if (groupRec == null) {
        break missingId;
      }

      id = R.id.input_edt;
      AppCompatEditText inputEdt = rootView.findViewById(id);
      if (inputEdt == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Id constants here come from several generated R classes, and findViewById compares only
      // the integer value, so each constant must resolve to the id actually assigned in this
      // layout.
      id = com.evritec.orangerabbitplanet.R.id.root_layout;
      CoordinatorLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rv_member;
      RecyclerView rvMember = rootView.findViewById(id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.rv_rec;
      RecyclerView rvRec = rootView.findViewById(id);
      if (rvRec == null) {
        break missingId;
      }

      id = R.id.rv_room;
      RecyclerView rvRoom = rootView.findViewById(id);
      if (rvRoom == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.search_btn;
      Button searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.sv_history;
      NestedScrollView svHistory = rootView.findViewById(id);
      if (svHistory == null) {
        break missingId;
      }

      id = com.luck.picture.lib.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_history_clear;
      TextView tvHistoryClear = rootView.findViewById(id);
      if (tvHistoryClear == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.tv_history_title;
      TextView tvHistoryTitle = rootView.findViewById(id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_member_title;
      TextView tvMemberTitle = rootView.findViewById(id);
      if (tvMemberTitle == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.tv_rec_title;
      TextView tvRecTitle = rootView.findViewById(id);
      if (tvRecTitle == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.tv_room_title;
      TextView tvRoomTitle = rootView.findViewById(id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast of rootView to ConstraintLayout
      // takes place here, after all lookups.
      return new ActivityHomeSearchNewBinding((ConstraintLayout) rootView, appBar, clearImg,
          groupParty, groupRec, inputEdt, refreshLayout, rootLayout, rvHistory, rvMember, rvRec,
          rvRoom, searchBtn, svHistory, toolbar, toolbarLayout, tvCancel, tvHistoryClear,
          tvHistoryTitle, tvMemberTitle, tvRecTitle, tvRoomTitle);
    }
    // Turns the integer id into its package:type/name form for the message; getResourceName throws
    // Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking only tv_room_title passes all twenty earlier checks and ends here with a
    // message ending in that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
