/*
 * Binds the user profile screen: a FrameLayout root and twenty-nine child views, among them a
 * ViewPager banner, two RecyclerViews, two rounded images and four DrawableCenterTextView labels.
 * inflate builds activity_user_info and passes its root to bind. bind resolves every child by id
 * in a fixed sequence. The first lookup that returns null ends the sequence, and its id becomes
 * the resource name in a NullPointerException, so a binding exists only when all views were found.
 * The fields are public and final, so callers read the views directly but cannot replace them.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.mvp.widget.DrawableCenterTextView;

import androidx.viewbinding.ViewBinding;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Root is a FrameLayout, so getRoot returns that type and bind casts the inflated root to it.
   */
  private final FrameLayout rootView;

  public final DrawableCenterTextView ageTv;

  public final ImageView backImg;

  public final ViewPager banner;

  public final DrawableCenterTextView careTv;

  public final DrawableCenterTextView chatTv;

  public final TextView constellationTv;

  public final RoundedImageView devoteImg;

  public final LinearLayout devoteLayout;

  /**
   * Typed TextView despite the prefix, so the layout may place a TextView or any subclass such as
   * EditText under this id.
   */
  public final TextView etSignature;

  public final LinearLayout gradeGroup;

  public final ImageView gradeImg;

  public final LinearLayout gradeLayout;

  public final TextView gradeTitleTv;

  public final RoundedImageView guardImg;

  /**
   * The only child declared as plain View, so any widget type under this id passes; the other
   * three index fields must be TextViews.
   */
  public final View index1;

  public final TextView index2;

  public final TextView index3;

  public final TextView index4;

  public final DrawableCenterTextView livingTv;

  public final TextView locationTv;

  public final ImageView moreDealImg;

  public final TextView nicknameTv;

  public final LinearLayout nobleLayout;

  public final TextView onlineTv;

  /**
   * recycler and tagRecycler are separate RecyclerViews found under different ids and can carry
   * different adapters.
   */
  public final RecyclerView recycler;

  public final FrameLayout showLayout;

  public final RecyclerView tagRecycler;

  public final TextView userIdTv;

  public final TextView voiceTv;

  /**
   * Parameters follow the field order, and bind passes values in that same order; since many share
   * a type, swapping two would still compile but bind views to the wrong fields.
   */
  private ActivityUserInfoBinding(FrameLayout rootView, DrawableCenterTextView ageTv,
      ImageView backImg, ViewPager banner, DrawableCenterTextView careTv,
      DrawableCenterTextView chatTv, TextView constellationTv, RoundedImageView devoteImg,
      LinearLayout devoteLayout, TextView etSignature, LinearLayout gradeGroup, ImageView gradeImg,
      LinearLayout gradeLayout, TextView gradeTitleTv, RoundedImageView guardImg, View index1,
      TextView index2, TextView index3, TextView index4, DrawableCenterTextView livingTv,
      TextView locationTv, ImageView moreDealImg, TextView nicknameTv, LinearLayout nobleLayout,
      TextView onlineTv, RecyclerView recycler, FrameLayout showLayout, RecyclerView tagRecycler,
      TextView userIdTv, TextView voiceTv) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.backImg = backImg;
    this.banner = banner;
    this.careTv = careTv;
    this.chatTv = chatTv;
    this.constellationTv = constellationTv;
    this.devoteImg = devoteImg;
    this.devoteLayout = devoteLayout;
    this.etSignature = etSignature;
    this.gradeGroup = gradeGroup;
    this.gradeImg = gradeImg;
    this.gradeLayout = gradeLayout;
    this.gradeTitleTv = gradeTitleTv;
    this.guardImg = guardImg;
    this.index1 = index1;
    this.index2 = index2;
    this.index3 = index3;
    this.index4 = index4;
    this.livingTv = livingTv;
    this.locationTv = locationTv;
    this.moreDealImg = moreDealImg;
    this.nicknameTv = nicknameTv;
    this.nobleLayout = nobleLayout;
    this.onlineTv = onlineTv;
    this.recycler = recycler;
    this.showLayout = showLayout;
    this.tagRecycler = tagRecycler;
    this.userIdTv = userIdTv;
    this.voiceTv = voiceTv;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityUserInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated without attaching; parent only supplies layout params, and addView
    // below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUserInfoBinding bind(View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, which decides which view is reported when
      // several are missing; if care_tv and voice_tv are both absent, only care_tv is named.
      id = R.id.age_tv;
      DrawableCenterTextView ageTv = rootView.findViewById(id);
      if (ageTv == null) {
        break missingId;
      }

      // This id comes from the spacetime R class; findViewById compares only the integer, so it
      // must match the value the layout gave back_img.
      id = com.evritec.orangerabbitplanet.spacetime.R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.banner;
      ViewPager banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.care_tv;
      DrawableCenterTextView careTv = rootView.findViewById(id);
      if (careTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.chat_tv;
      DrawableCenterTextView chatTv = rootView.findViewById(id);
      if (chatTv == null) {
        break missingId;
      }

      id = R.id.constellation_tv;
      TextView constellationTv = rootView.findViewById(id);
      if (constellationTv == null) {
        break missingId;
      }

      id = R.id.devote_img;
      // Assigning to RoundedImageView casts the found view; a plain ImageView here throws
      // ClassCastException instead of the missing-view message.
      RoundedImageView devoteImg = rootView.findViewById(id);
      if (devoteImg == null) {
        break missingId;
      }

      id = R.id.devote_layout;
      LinearLayout devoteLayout = rootView.findViewById(id);
      if (devoteLayout == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.et_signature;
      TextView etSignature = rootView.findViewById(id);
      if (etSignature == null) {
        break missingId;
      }

      id = R.id.grade_group;
      LinearLayout gradeGroup = rootView.findViewById(id);
      if (gradeGroup == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.grade_img;
      ImageView gradeImg = rootView.findViewById(id);
      if (gradeImg == null) {
        break missingId;
      }

      id = R.id.grade_layout;
      LinearLayout gradeLayout = rootView.findViewById(id);
      if (gradeLayout == null) {
        break missingId;
      }

      id = R.id.grade_title_tv;
      TextView gradeTitleTv = rootView.findViewById(id);
      if (gradeTitleTv == null) {
        break missingId;
      }

      id = R.id.guard_img;
      RoundedImageView guardImg = rootView.findViewById(id);
      if (guardImg == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.index1;
      // Declared as View, so no cast can fail here; only absence of the id stops binding.
      View index1 = rootView.findViewById(id);
      if (index1 == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.index2;
      TextView index2 = rootView.findViewById(id);
      if (index2 == null) {
        break missingId;
      }

      id = R.id.index3;
      TextView index3 = rootView.findViewById(id);
      if (index3 == null) {
        break missingId;
      }

      id = R.id.index4;
      TextView index4 = rootView.findViewById(id);
      if (index4 == null) {
        break missingId;
      }

      id = R.id.living_tv;
      DrawableCenterTextView livingTv = rootView.findViewById(id);
      if (livingTv == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = rootView.findViewById(id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.more_deal_img;
      ImageView moreDealImg = rootView.findViewById(id);
      if (moreDealImg == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.nickname_tv;
      TextView nicknameTv = rootView.findViewById(id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.noble_layout;
      LinearLayout nobleLayout = rootView.findViewById(id);
      if (nobleLayout == null) {
        break missingId;
      }

      id = R.id.online_tv;
      TextView onlineTv = rootView.findViewById(id);
      if (onlineTv == null) {
        break missingId;
      }

      // recycler uses the spacetime R constant while tag_recycler below uses the main R; both must
      // match the ids in activity_user_info.
      id = com.evritec.orangerabbitplanet.spacetime.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.show_layout;
      FrameLayout showLayout = rootView.findViewById(id);
      if (showLayout == null) {
        break missingId;
      }

      id = R.id.tag_recycler;
      RecyclerView tagRecycler = rootView.findViewById(id);
      if (tagRecycler == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.user_id_tv;
      TextView userIdTv = rootView.findViewById(id);
      if (userIdTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.voice_tv;
      TextView voiceTv = rootView.findViewById(id);
      if (voiceTv == null) {
        break missingId;
      }

      // Reached only after all twenty-nine lookups succeeded, so no field of the new binding is
      // null; the cast requires the layout's root to be a FrameLayout.
      return new ActivityUserInfoBinding((FrameLayout) rootView, ageTv, backImg, banner, careTv,
          chatTv, constellationTv, devoteImg, devoteLayout, etSignature, gradeGroup, gradeImg,
          gradeLayout, gradeTitleTv, guardImg, index1, index2, index3, index4, livingTv, locationTv,
          moreDealImg, nicknameTv, nobleLayout, onlineTv, recycler, showLayout, tagRecycler,
          userIdTv, voiceTv);
    }
    // id holds the last value assigned before the break, which is the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
