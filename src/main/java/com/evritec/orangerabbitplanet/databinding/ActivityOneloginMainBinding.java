/*
 * Binds the single required ImageView of the activity_onelogin_main layout to a typed field on a
 * RelativeLayout root; inflate hands the new tree to bind, which throws a NullPointerException
 * naming phone_iv when that view is absent.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityOneloginMainBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView phoneIv;

  private ActivityOneloginMainBinding(RelativeLayout rootView, ImageView phoneIv) {
    this.rootView = rootView;
    this.phoneIv = phoneIv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityOneloginMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOneloginMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onelogin_main, parent, false);
    // The view is inflated unattached, so only this branch adds it; attachToParent true needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOneloginMainBinding bind(View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      ImageView phoneIv = rootView.findViewById(R.id.phone_iv);
      if (phoneIv == null) {
        id = R.id.phone_iv;
        break missingId;
      }
      // This cast throws ClassCastException when the root is not a RelativeLayout, even though
      // phone_iv was found.
      return new ActivityOneloginMainBinding((RelativeLayout) rootView, phoneIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
