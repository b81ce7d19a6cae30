/*
 * Wraps the system layout, whose root is a LinearLayout with no child views exposed, so the
 * binding carries only that root.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySystemBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ActivitySystemBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySystemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySystemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There are no children to look up, so the only check is this explicit null test, which reports
   * a null root under the name rootView. A root that is not a LinearLayout fails the cast instead.
   */
  public static ActivitySystemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivitySystemBinding((LinearLayout) rootView);
  }
}
