/*
 * Holds typed references to the views of the item_left_img layout: two RoundedImageView children
 * under content_tv and head_img, and a TextView under tv_name. inflate creates the tree,
 * optionally adds it to a parent, then calls bind. bind resolves each id in turn and either builds
 * the binding or throws, naming the absent id.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.component.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemLeftImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView contentTv;

  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final TextView tvName;

  private ItemLeftImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView contentTv, @NonNull RoundedImageView headImg,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.headImg = headImg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeftImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeftImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_left_img, parent, false);
    if (attachToParent) {
      // Adding the view by hand after an inflate with attachToRoot false keeps root pointing at
      // the inflated layout rather than at parent. A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeftImgBinding bind(@NonNull View rootView) {
    // On a missing view, id is left holding that view's id for the error message.
    int id;
    missingId: {
      id = R.id.content_tv;
      // findViewById returns RoundedImageView through its generic type, so if content_tv resolves
      // to a view of another class, the assignment fails with ClassCastException.
      RoundedImageView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.head_img;
      RoundedImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemLeftImgBinding((ConstraintLayout) rootView, contentTv, headImg, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
