/*
 * Binds the activity_update_room_name layout, exposing an ImageView, an EditText and a nested
 * DefaultLayoutTitleBinding as final fields over a ConstraintLayout root. The inflate overloads
 * build the tree and pass it to bind, which looks up each child by ID in order and throws on the
 * first missing one, so every field of a returned instance is set.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityUpdateRoomNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final EditText roomNameEdt;

  /**
   * A nested binding wrapping the toolbar view, so the toolbar's children are reached through this
   * object.
   */
  @NonNull
  public final DefaultLayoutTitleBinding toolbar;

  private ActivityUpdateRoomNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearImg, @NonNull EditText roomNameEdt,
      @NonNull DefaultLayoutTitleBinding toolbar) {
    this.rootView = rootView;
    this.clearImg = clearImg;
    this.roomNameEdt = roomNameEdt;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateRoomNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and its XML layout params are dropped until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateRoomNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the app's R class, while the imported spacetime R class supplies
    // the child IDs used in bind.
    View root = inflater.inflate(
        com.evritec.orangerabbitplanet.R.layout.activity_update_room_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateRoomNameBinding bind(@NonNull View rootView) {
    // Kept outside the label so after a break it holds the ID of the missing view.
    int id;
    missingId: {
      id = R.id.clear_img;
      ImageView clearImg = rootView.findViewById(id);
      if (clearImg == null) {
        break missingId;
      }

      id = R.id.room_name_edt;
      EditText roomNameEdt = rootView.findViewById(id);
      if (roomNameEdt == null) {
        break missingId;
      }

      // The toolbar ID comes from the picture library's R class, so the view in the tree must
      // carry that exact value.
      id = com.luck.picture.lib.R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check; an exception from this nested bind propagates directly
      // rather than as the missing-view error.
      DefaultLayoutTitleBinding binding_toolbar = DefaultLayoutTitleBinding.bind(toolbar);

      // Throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new ActivityUpdateRoomNameBinding((ConstraintLayout) rootView, clearImg, roomNameEdt,
          binding_toolbar);
    }
    // Reached only via break; the missing ID's resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
