/*
 * Inflates the popup_float_window layout and holds its RelativeLayout root, three image views and
 * five text views in final fields. bind looks up all eight children in declaration order, and the
 * first missing one aborts it with a NullPointerException naming that id. Most ids come from the
 * app's own R class, and the last two from the spacetime R class.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class PopupFloatWindowBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView iv1;

  public final ImageView iv2;

  public final ImageView iv3;

  public final TextView tv1;

  public final TextView tv2;

  public final TextView tv3;

  public final TextView tvNoNotice;

  public final TextView tvToOpen;

  private PopupFloatWindowBinding(RelativeLayout rootView, ImageView iv1, ImageView iv2,
      ImageView iv3, TextView tv1, TextView tv2, TextView tv3, TextView tvNoNotice,
      TextView tvToOpen) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvNoNotice = tvNoNotice;
    this.tvToOpen = tvToOpen;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PopupFloatWindowBinding inflate(LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  public static PopupFloatWindowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_float_window, parent, false);
    // attachToParent only controls the manual addView, since inflate itself is always told not to
    // attach; a true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupFloatWindowBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = (ImageView) rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = (ImageView) rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = (ImageView) rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      // The tv1 field is bound to the id tv_1, while tv2 and tv3 use ids without an underscore, so
      // renaming ids in the layout must follow each name exactly.
      id = R.id.tv_1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      // This id and tv_to_open come from the spacetime R class, and the layout must use those same
      // integer ids or the lookup returns null.
      id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_no_notice;
      TextView tvNoNotice = (TextView) rootView.findViewById(id);
      if (tvNoNotice == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_to_open;
      TextView tvToOpen = (TextView) rootView.findViewById(id);
      if (tvToOpen == null) {
        break missingId;
      }

      // The root cast to RelativeLayout runs only after all eight lookups succeed, and throws
      // ClassCastException if the layout root is another type.
      return new PopupFloatWindowBinding((RelativeLayout) rootView, iv1, iv2, iv3, tv1, tv2, tv3,
          tvNoNotice, tvToOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
