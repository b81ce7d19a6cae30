/*
 * Binds a RecyclerView and the SmartRefreshLayout from the activity_par_record layout to typed
 * fields under a LinearLayout root. Both inflate overloads end in bind. bind checks rc_record and
 * then record_refresh, and throws with the name of the first one absent.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityParRecordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rcRecord;

  public final SmartRefreshLayout recordRefresh;

  private ActivityParRecordBinding(LinearLayout rootView, RecyclerView rcRecord,
      SmartRefreshLayout recordRefresh) {
    this.rootView = rootView;
    this.rcRecord = rcRecord;
    this.recordRefresh = recordRefresh;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityParRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityParRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout ID comes from the app R class, while the child IDs below come from the imported R
    // class, so a child carrying a different ID value is reported missing.
    View root = inflater.inflate(
        com.evritec.orangerabbitplanet.R.layout.activity_par_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityParRecordBinding bind(View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    // If both views are absent, only rc_record is named, because record_refresh is never looked
    // up.
    missingId: {
      RecyclerView rcRecord = rootView.findViewById(R.id.rc_record);
      if (rcRecord == null) {
        id = R.id.rc_record;
        break missingId;
      }
      SmartRefreshLayout recordRefresh = rootView.findViewById(R.id.record_refresh);
      if (recordRefresh == null) {
        id = R.id.record_refresh;
        break missingId;
      }
      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityParRecordBinding((LinearLayout) rootView, rcRecord, recordRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
