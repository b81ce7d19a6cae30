/*
 * Binds the activity_my_hot layout, whose FrameLayout root holds three parallel groups of views
 * for charm, experience and wealth, each a text, an icon, a selection view, a tip text and a
 * detail text. It also holds two devote views, seven index views plus an index image, two tag
 * views and a toolbar. inflate builds the tree and passes it to bind. bind looks up all
 * twenty-eight children in a fixed order, stops at the first missing one with a
 * NullPointerException naming it, and otherwise returns an instance holding every reference. The
 * toolbar is held as a DefaultLayoutNewTitleTransparentBinding rather than as a plain view.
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

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityMyHotBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts its argument to FrameLayout, so the layout root must be
   * one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView charmDetailTv;

  @NonNull
  public final ImageView charmIconImg;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for the
   * other select views, index1 to index4, tag and tagView.
   */
  @NonNull
  public final View charmSelectView;

  @NonNull
  public final TextView charmTipTv;

  @NonNull
  public final TextView charmTv;

  @NonNull
  public final ImageView devoteIconImg;

  @NonNull
  public final TextView experienceDetailTv;

  @NonNull
  public final ImageView experienceIconImg;

  @NonNull
  public final View experienceSelectView;

  @NonNull
  public final TextView experienceTipTv;

  @NonNull
  public final TextView experienceTv;

  @NonNull
  public final View index1;

  @NonNull
  public final View index2;

  @NonNull
  public final View index3;

  @NonNull
  public final View index4;

  /**
   * index5 to index7 are looked up as FrameLayout, unlike index1 to index4, so if the layout gives
   * these ids a view that is not a FrameLayout, the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout index5;

  @NonNull
  public final FrameLayout index6;

  @NonNull
  public final FrameLayout index7;

  @NonNull
  public final ImageView indexImg1;

  @NonNull
  public final TextView myDevoteTv;

  @NonNull
  public final View tag;

  @NonNull
  public final View tagView;

  /**
   * Nested binding over the toolbar, created in bind from the view found under the toolbar id.
   */
  @NonNull
  public final DefaultLayoutNewTitleTransparentBinding toolbar;

  @NonNull
  public final TextView wealthDetailTv;

  @NonNull
  public final ImageView wealthIconImg;

  @NonNull
  public final View wealthSelectView;

  @NonNull
  public final TextView wealthTipTv;

  @NonNull
  public final TextView wealthTv;

  /**
   * Private: instances come only from bind, after all twenty-eight lookups succeed.
   */
  private ActivityMyHotBinding(@NonNull FrameLayout rootView, @NonNull TextView charmDetailTv,
      @NonNull ImageView charmIconImg, @NonNull View charmSelectView, @NonNull TextView charmTipTv,
      @NonNull TextView charmTv, @NonNull ImageView devoteIconImg,
      @NonNull TextView experienceDetailTv, @NonNull ImageView experienceIconImg,
      @NonNull View experienceSelectView, @NonNull TextView experienceTipTv,
      @NonNull TextView experienceTv, @NonNull View index1, @NonNull View index2,
      @NonNull View index3, @NonNull View index4, @NonNull FrameLayout index5,
      @NonNull FrameLayout index6, @NonNull FrameLayout index7, @NonNull ImageView indexImg1,
      @NonNull TextView myDevoteTv, @NonNull View tag, @NonNull View tagView,
      @NonNull DefaultLayoutNewTitleTransparentBinding toolbar, @NonNull TextView wealthDetailTv,
      @NonNull ImageView wealthIconImg, @NonNull View wealthSelectView,
      @NonNull TextView wealthTipTv, @NonNull TextView wealthTv) {
    this.rootView = rootView;
    this.charmDetailTv = charmDetailTv;
    this.charmIconImg = charmIconImg;
    this.charmSelectView = charmSelectView;
    this.charmTipTv = charmTipTv;
    this.charmTv = charmTv;
    this.devoteIconImg = devoteIconImg;
    this.experienceDetailTv = experienceDetailTv;
    this.experienceIconImg = experienceIconImg;
    this.experienceSelectView = experienceSelectView;
    this.experienceTipTv = experienceTipTv;
    this.experienceTv = experienceTv;
    this.index1 = index1;
    this.index2 = index2;
    this.index3 = index3;
    this.index4 = index4;
    this.index5 = index5;
    this.index6 = index6;
    this.index7 = index7;
    this.indexImg1 = indexImg1;
    this.myDevoteTv = myDevoteTv;
    this.tag = tag;
    this.tagView = tagView;
    this.toolbar = toolbar;
    this.wealthDetailTv = wealthDetailTv;
    this.wealthIconImg = wealthIconImg;
    this.wealthSelectView = wealthSelectView;
    this.wealthTipTv = wealthTipTv;
    this.wealthTv = wealthTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the root is added by addView rather than
    // by the inflater.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_my_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyHotBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // Lookups follow field order; if, say, charm_tip_tv is absent, the first three lookups have
    // already succeeded, id holds charm_tip_tv, and the remaining twenty-four are skipped before
    // the exception is built.
    missingId: {
      id = R.id.charm_detail_tv;
      TextView charmDetailTv = rootView.findViewById(id);
      if (charmDetailTv == null) {
        break missingId;
      }

      id = R.id.charm_icon_img;
      ImageView charmIconImg = rootView.findViewById(id);
      if (charmIconImg == null) {
        break missingId;
      }

      id = R.id.charm_select_view;
      View charmSelectView = rootView.findViewById(id);
      if (charmSelectView == null) {
        break missingId;
      }

      id = R.id.charm_tip_tv;
      TextView charmTipTv = rootView.findViewById(id);
      if (charmTipTv == null) {
        break missingId;
      }

      id = R.id.charm_tv;
      TextView charmTv = rootView.findViewById(id);
      if (charmTv == null) {
        break missingId;
      }

      // This id and several later ones come from a different R class than the imported one;
      // findViewById matches on the integer value only.
      id = com.evritec.orangerabbitplanet.R.id.devote_icon_img;
      ImageView devoteIconImg = rootView.findViewById(id);
      if (devoteIconImg == null) {
        break missingId;
      }

      id = R.id.experience_detail_tv;
      TextView experienceDetailTv = rootView.findViewById(id);
      if (experienceDetailTv == null) {
        break missingId;
      }

      id = R.id.experience_icon_img;
      ImageView experienceIconImg = rootView.findViewById(id);
      if (experienceIconImg == null) {
        break missingId;
      }

      id = R.id.experience_select_view;
      View experienceSelectView = rootView.findViewById(id);
      if (experienceSelectView == null) {
        break missingId;
      }

      id = R.id.experience_tip_tv;
      TextView experienceTipTv = rootView.findViewById(id);
      if (experienceTipTv == null) {
        break missingId;
      }

      id = R.id.experience_tv;
      TextView experienceTv = rootView.findViewById(id);
      if (experienceTv == null) {
        break missingId;
      }

      id = R.id.index1;
      View index1 = rootView.findViewById(id);
      if (index1 == null) {
        break missingId;
      }

      id = R.id.index2;
      View index2 = rootView.findViewById(id);
      if (index2 == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.index3;
      View index3 = rootView.findViewById(id);
      if (index3 == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.index4;
      View index4 = rootView.findViewById(id);
      if (index4 == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.index5;
      FrameLayout index5 = rootView.findViewById(id);
      if (index5 == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.index6;
      FrameLayout index6 = rootView.findViewById(id);
      if (index6 == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.index7;
      FrameLayout index7 = rootView.findViewById(id);
      if (index7 == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.index_img1;
      ImageView indexImg1 = rootView.findViewById(id);
      if (indexImg1 == null) {
        break missingId;
      }

      id = R.id.my_devote_tv;
      TextView myDevoteTv = rootView.findViewById(id);
      if (myDevoteTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.tag;
      View tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tag_view;
      View tagView = rootView.findViewById(id);
      if (tagView == null) {
        break missingId;
      }

      // The toolbar id belongs to another module's R class; the view found here is bound in the
      // next statement.
      id = com.luck.picture.lib.R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before the wealth lookups run, so if one of those is missing,
      // the nested binding is created and then dropped. Any exception thrown inside this bind call
      // propagates unchanged, not through the missing-id message.
      DefaultLayoutNewTitleTransparentBinding binding_toolbar = DefaultLayoutNewTitleTransparentBinding.bind(toolbar);

      id = R.id.wealth_detail_tv;
      TextView wealthDetailTv = rootView.findViewById(id);
      if (wealthDetailTv == null) {
        break missingId;
      }

      id = R.id.wealth_icon_img;
      ImageView wealthIconImg = rootView.findViewById(id);
      if (wealthIconImg == null) {
        break missingId;
      }

      id = R.id.wealth_select_view;
      View wealthSelectView = rootView.findViewById(id);
      if (wealthSelectView == null) {
        break missingId;
      }

      id = R.id.wealth_tip_tv;
      TextView wealthTipTv = rootView.findViewById(id);
      if (wealthTipTv == null) {
        break missingId;
      }

      id = R.id.wealth_tv;
      TextView wealthTv = rootView.findViewById(id);
      if (wealthTv == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the root cast is the last step that can fail.
      return new ActivityMyHotBinding((FrameLayout) rootView, charmDetailTv, charmIconImg,
          charmSelectView, charmTipTv, charmTv, devoteIconImg, experienceDetailTv,
          experienceIconImg, experienceSelectView, experienceTipTv, experienceTv, index1, index2,
          index3, index4, index5, index6, index7, indexImg1, myDevoteTv, tag, tagView,
          binding_toolbar, wealthDetailTv, wealthIconImg, wealthSelectView, wealthTipTv, wealthTv);
    }
    // getResourceName yields the package:type/entry name of the last id tried, which is the
    // missing one; an id with no resource entry makes this call throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
