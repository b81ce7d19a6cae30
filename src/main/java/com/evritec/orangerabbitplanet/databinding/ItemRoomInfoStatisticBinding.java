/*
 * Binds the statistic row layout, holding nine views: day and month texts, three text views each
 * paired with a matching Value text view, and a bottom view. inflate creates the layout and passes
 * the root to bind. bind resolves every view in a fixed order and fails on the first one that is
 * absent.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evritec.orangerabbitplanet.R;

public final class ItemRoomInfoStatisticBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDaybook;

  @NonNull
  public final TextView tvDaybookValue;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumValue;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final View vBottom;

  private ItemRoomInfoStatisticBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDay,
      @NonNull TextView tvDaybook, @NonNull TextView tvDaybookValue, @NonNull TextView tvMonth,
      @NonNull TextView tvNum, @NonNull TextView tvNumValue, @NonNull TextView tvTime,
      @NonNull TextView tvTimeValue, @NonNull View vBottom) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvDaybook = tvDaybook;
    this.tvDaybookValue = tvDaybookValue;
    this.tvMonth = tvMonth;
    this.tvNum = tvNum;
    this.tvNumValue = tvNumValue;
    this.tvTime = tvTime;
    this.tvTimeValue = tvTimeValue;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomInfoStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no parent-derived layout
    // params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomInfoStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_info_statistic, parent, false);
    // When attachToParent is true, parent must be non-null. The view is added only after inflation
    // with attach set to false, so bind sees the same standalone root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomInfoStatisticBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup and read only after a break leaves the labeled block, so
    // at that point it always holds the ID whose view was missing.
    int id;
    missingId: {
      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_daybook;
      TextView tvDaybook = rootView.findViewById(id);
      if (tvDaybook == null) {
        break missingId;
      }

      id = R.id.tv_daybook_value;
      TextView tvDaybookValue = rootView.findViewById(id);
      if (tvDaybookValue == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      // This constant is taken from the spacetime R class rather than the imported one. The lookup
      // matches by integer value only, so the view is found when that value equals the ID in the
      // inflated layout.
      id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_value;
      TextView tvNumValue = rootView.findViewById(id);
      if (tvNumValue == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      TextView tvTimeValue = rootView.findViewById(id);
      if (tvTimeValue == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.v_bottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top element
      // is another type, even when all nine views were found.
      return new ItemRoomInfoStatisticBinding((ConstraintLayout) rootView, tvDay, tvDaybook,
          tvDaybookValue, tvMonth, tvNum, tvNumValue, tvTime, tvTimeValue, vBottom);
    }
    // This is reached only through a break, and only the first missing view is reported. For
    // example, if tv_day and tv_month are both absent, the message names tv_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
