/*
 * Binds an inflated layout_invitation_poster tree, whose root must be a RelativeLayout, and
 * exposes fourteen child references besides the root. inflate builds the tree and passes it to
 * bind, which looks up thirteen children one at a time in field order, aborts at the first one
 * absent and names it in a NullPointerException. rlContainer is not looked up: it is the root
 * itself, so it and getRoot() always return the same object.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutInvitationPosterBinding implements ViewBinding {

  private final RelativeLayout rootView;

  public final TextView codeTv;

  public final RelativeLayout contentLayout;

  public final RoundedImageView headImg;

  public final TextView index1;

  public final ImageView index2;

  public final ImageView index3;

  /**
   * index4 and index5 are typed as plain View, so bind accepts any view class under those ids and
   * callers get only View methods on them.
   */
  public final View index4;

  public final View index5;

  public final RelativeLayout index6;

  public final ImageView index7;

  public final LinearLayout indexLayout;

  public final TextView nicknameTv;

  /**
   * Same object as rootView; it is taken from the root in bind, not found by id.
   */
  public final RelativeLayout rlContainer;

  public final ImageView titleImg;

  private LayoutInvitationPosterBinding(RelativeLayout rootView, TextView codeTv,
      RelativeLayout contentLayout, RoundedImageView headImg, TextView index1, ImageView index2,
      ImageView index3, View index4, View index5, RelativeLayout index6, ImageView index7,
      LinearLayout indexLayout, TextView nicknameTv, RelativeLayout rlContainer,
      ImageView titleImg) {
    this.rootView = rootView;
    this.codeTv = codeTv;
    this.contentLayout = contentLayout;
    this.headImg = headImg;
    this.index1 = index1;
    this.index2 = index2;
    this.index3 = index3;
    this.index4 = index4;
    this.index5 = index5;
    this.index6 = index6;
    this.index7 = index7;
    this.indexLayout = indexLayout;
    this.nicknameTv = nicknameTv;
    this.rlContainer = rlContainer;
    this.titleImg = titleImg;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutInvitationPosterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutInvitationPosterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done by addView below
    // so that bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.layout_invitation_poster, parent, false);
    // attachToParent true with a null parent throws a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutInvitationPosterBinding bind(View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and the first null breaks out of this block, so if both head_img
    // and index_layout are absent, the exception names head_img.
    missingId: {
      id = R.id.code_tv;
      TextView codeTv = rootView.findViewById(id);
      if (codeTv == null) {
        break missingId;
      }

      id = com.huawei.updatesdk.R.id.content_layout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.head_img;
      RoundedImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.index1;
      TextView index1 = rootView.findViewById(id);
      if (index1 == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.index2;
      ImageView index2 = rootView.findViewById(id);
      if (index2 == null) {
        break missingId;
      }

      id = R.id.index3;
      ImageView index3 = rootView.findViewById(id);
      if (index3 == null) {
        break missingId;
      }

      id = R.id.index4;
      View index4 = rootView.findViewById(id);
      if (index4 == null) {
        break missingId;
      }

      id = R.id.index5;
      View index5 = rootView.findViewById(id);
      if (index5 == null) {
        break missingId;
      }

      id = R.id.index6;
      RelativeLayout index6 = rootView.findViewById(id);
      if (index6 == null) {
        break missingId;
      }

      id = R.id.index7;
      ImageView index7 = rootView.findViewById(id);
      if (index7 == null) {
        break missingId;
      }

      id = R.id.index_layout;
      LinearLayout indexLayout = rootView.findViewById(id);
      if (indexLayout == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.nickname_tv;
      TextView nicknameTv = rootView.findViewById(id);
      if (nicknameTv == null) {
        break missingId;
      }

      // Reusing the root instead of a lookup means this step cannot miss a view; the cast throws
      // ClassCastException when the root is not a RelativeLayout, before title_img is ever
      // searched.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.title_img;
      ImageView titleImg = rootView.findViewById(id);
      if (titleImg == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null.
      return new LayoutInvitationPosterBinding((RelativeLayout) rootView, codeTv, contentLayout,
          headImg, index1, index2, index3, index4, index5, index6, index7, indexLayout, nicknameTv,
          rlContainer, titleImg);
    }
    // getResourceName maps the failed id to its package:type/entry name for the message, and
    // throws Resources.NotFoundException for an id that is not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
