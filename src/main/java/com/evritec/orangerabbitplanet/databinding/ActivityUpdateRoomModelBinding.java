/*
 * Binds the activity_update_room_model layout, a LinearLayout holding two
 * DrawableCenterRadioButton views and a RecyclerView, and exposes them as final fields. The
 * inflate overloads build the tree and hand it to bind, which finds each child by ID in order and
 * throws on the first one absent, so a returned instance never has a null field.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.mvp.widget.DrawableCenterRadioButton;

import androidx.viewbinding.ViewBinding;

public final class ActivityUpdateRoomModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawableCenterRadioButton freeBtn;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final DrawableCenterRadioButton sortBtn;

  private ActivityUpdateRoomModelBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableCenterRadioButton freeBtn, @NonNull RecyclerView recycler,
      @NonNull DrawableCenterRadioButton sortBtn) {
    this.rootView = rootView;
    this.freeBtn = freeBtn;
    this.recycler = recycler;
    this.sortBtn = sortBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateRoomModelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateRoomModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and bound before any attach; a true attachToParent with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.activity_update_room_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateRoomModelBinding bind(@NonNull View rootView) {
    // Lives outside the label block so a break leaves the missing view's ID here for the message.
    int id;
    missingId: {
      id = R.id.free_btn;
      DrawableCenterRadioButton freeBtn = rootView.findViewById(id);
      if (freeBtn == null) {
        break missingId;
      }

      // This ID is read from the spacetime R class while the two buttons use the app's R class;
      // each must match the int ID the view carries in the tree.
      id = com.evritec.orangerabbitplanet.spacetime.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sort_btn;
      DrawableCenterRadioButton sortBtn = rootView.findViewById(id);
      if (sortBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new ActivityUpdateRoomModelBinding((LinearLayout) rootView, freeBtn, recycler,
          sortBtn);
    }
    // Only reached on a break; the exception names the first view that was not found, such as
    // sort_btn when only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
