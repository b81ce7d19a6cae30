/*
 * Binds the two views of the activity_dynamic_message layout, a RecyclerView and a
 * SmartRefreshLayout under a LinearLayout root, to final fields. inflate inflates the layout and
 * hands the root to bind. bind looks up both views by id and builds an instance only if both
 * exist; otherwise it throws a NullPointerException naming the missing id.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityDynamicMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDtMessage;

  @NonNull
  public final SmartRefreshLayout srl;

  private ActivityDynamicMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDtMessage, @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rvDtMessage = rvDtMessage;
    this.srl = srl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added to parent below only when attachToParent is
    // true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_dynamic_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found,
    // checking rv_dt_message first, then srl.
    missingId: {
      id = R.id.rv_dt_message;
      RecyclerView rvDtMessage = rootView.findViewById(id);
      if (rvDtMessage == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // succeed.
      return new ActivityDynamicMessageBinding((LinearLayout) rootView, rvDtMessage, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
