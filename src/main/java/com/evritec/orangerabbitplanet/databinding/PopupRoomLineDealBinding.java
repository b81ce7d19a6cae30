/*
 * Wraps the popup_room_line_deal layout, whose root is a LinearLayout, and exposes nine required
 * children, mostly text actions plus a constraint group and three plain views. The inflate
 * overloads inflate without attaching, optionally add the root to a parent, and pass it to bind.
 * bind checks each id in order and builds the instance only when all are found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.evritec.component.core.R;

import androidx.viewbinding.ViewBinding;

public final class PopupRoomLineDealBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type; getRoot returns the same
   * object.
   */
  private final LinearLayout rootView;

  public final TextView cancelTv;

  public final TextView forbidTv;

  /**
   * A ConstraintLayout Group whose visibility is applied to the views it references, so those
   * views can be toggled together.
   */
  public final Group group;

  public final View index0;

  public final View index1;

  public final View index2;

  public final TextView kickTv;

  public final TextView mikeTv;

  public final TextView userInfoTv;

  /**
   * Called only from bind after every lookup succeeded; arguments are positional, so the call's
   * order must match this list.
   */
  private PopupRoomLineDealBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView forbidTv, @NonNull Group group, @NonNull View index0, @NonNull View index1,
      @NonNull View index2, @NonNull TextView kickTv, @NonNull TextView mikeTv,
      @NonNull TextView userInfoTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.forbidTv = forbidTv;
    this.group = group;
    this.index0 = index0;
    this.index1 = index1;
    this.index2 = index2;
    this.kickTv = kickTv;
    this.mikeTv = mikeTv;
    this.userInfoTv = userInfoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRoomLineDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomLineDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, and inflation never attaches the
    // view, so the returned view is always the layout root.
    View root = inflater.inflate(
        com.evritec.orangerabbitplanet.R.layout.popup_room_line_deal, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoomLineDealBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: the first null lookup breaks out with id naming that view, and the return
    // inside is reached only when all nine exist.
    missingId: {
      // Unlike the other bindings, the unqualified R here is the imported core component resource
      // class, so cancel_tv comes from that class while the other ids are fully qualified to one
      // of two app resource classes.
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.forbid_tv;
      TextView forbidTv = rootView.findViewById(id);
      if (forbidTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.index0;
      View index0 = rootView.findViewById(id);
      if (index0 == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.index1;
      View index1 = rootView.findViewById(id);
      if (index1 == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.index2;
      View index2 = rootView.findViewById(id);
      if (index2 == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.kick_tv;
      TextView kickTv = rootView.findViewById(id);
      if (kickTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.mike_tv;
      TextView mikeTv = rootView.findViewById(id);
      if (mikeTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.user_info_tv;
      TextView userInfoTv = rootView.findViewById(id);
      if (userInfoTv == null) {
        break missingId;
      }

      // The cast requires bind to receive a LinearLayout; passing another root type throws
      // ClassCastException even if every id was found.
      return new PopupRoomLineDealBinding((LinearLayout) rootView, cancelTv, forbidTv, group,
          index0, index1, index2, kickTv, mikeTv, userInfoTv);
    }
    // Builds the message from the last assigned id; for example, if index2 is absent, id still
    // holds the index2 id and the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
