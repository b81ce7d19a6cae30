/*
 * Binds the room-model row, a LinearLayout root holding an index text view and a SwitchButton
 * toggle. inflate creates the layout and delegates to bind, which finds both children or throws
 * naming the first absent ID.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.evritec.orangerabbitplanet.spacetime.R;

public final class ItemRoomModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView indexTv;

  @NonNull
  public final SwitchButton modelSwitchBtn;

  private ItemRoomModelBinding(@NonNull LinearLayout rootView, @NonNull TextView indexTv,
      @NonNull SwitchButton modelSwitchBtn) {
    this.rootView = rootView;
    this.indexTv = indexTv;
    this.modelSwitchBtn = modelSwitchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_room_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomModelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.index_tv;
      TextView indexTv = rootView.findViewById(id);
      if (indexTv == null) {
        break missingId;
      }

      // model_switch_btn is read from the app's main R class, while index_tv uses the spacetime R
      // class. Both lookups match by integer value only.
      id = com.evritec.orangerabbitplanet.R.id.model_switch_btn;
      SwitchButton modelSwitchBtn = rootView.findViewById(id);
      if (modelSwitchBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemRoomModelBinding((LinearLayout) rootView, indexTv, modelSwitchBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
