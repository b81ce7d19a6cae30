/*
 * Binds a one-image item whose root is a square layout. inflate creates the tree and passes it to
 * bind. bind finds the single image child and throws, naming the ID, when that child is absent.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.component.core.R;
import com.evritec.orangerabbitplanet.mvp.widget.SquareRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemSquareImageBinding implements ViewBinding {
  private final SquareRelativeLayout rootView;

  public final RoundedImageView ivImage;

  private ItemSquareImageBinding(SquareRelativeLayout rootView,
      RoundedImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root detached and without layout parameters from any
   * container.
   */
  public static ItemSquareImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSquareImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so the root returned here is always the item
    // view itself. An explicit addView follows only when attachment is asked for.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_square_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSquareImageBinding bind(View rootView) {
    // The lookup breaks out to the error below when the view is missing.
    int id;
    // With a single lookup, id can only hold iv_image when the throw below is reached.
    missingId: {
      id = R.id.iv_image;
      RoundedImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // The root must really be a SquareRelativeLayout, or this cast throws ClassCastException.
      return new ItemSquareImageBinding((SquareRelativeLayout) rootView, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
