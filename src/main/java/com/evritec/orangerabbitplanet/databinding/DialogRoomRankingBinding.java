/*
 * Wraps the dialog_room_ranking layout, whose root is a single FrameLayout, in a typed binding
 * obtained through inflate or bind.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class DialogRoomRankingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainerPopRank;

  private DialogRoomRankingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainerPopRank) {
    this.rootView = rootView;
    this.flContainerPopRank = flContainerPopRank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is returned. The root is
    // added to the parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_room_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomRankingBinding bind(@NonNull View rootView) {
    // The only null check in this bind. No child lookup runs here, so nothing else would touch
    // rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root itself, not a child, and no id lookup takes place. getRoot and
    // flContainerPopRank therefore return the same FrameLayout.
    FrameLayout flContainerPopRank = (FrameLayout) rootView;

    return new DialogRoomRankingBinding((FrameLayout) rootView, flContainerPopRank);
  }
}
