/*
 * Holds typed references to an item layout with an ImageView and a TextView under a RelativeLayout
 * root. inflate builds the tree and bind finds add_music and then name_tv, returning the binding
 * or throwing for the first id not present.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ItemAddSearchMusicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addMusic;

  @NonNull
  public final TextView nameTv;

  private ItemAddSearchMusicBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addMusic, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.addMusic = addMusic;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddSearchMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddSearchMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_search_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddSearchMusicBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view.
    int id;
    missingId: {
      id = R.id.add_music;
      ImageView addMusic = rootView.findViewById(id);
      if (addMusic == null) {
        break missingId;
      }

      // name_tv is resolved through a different R class than add_music and the layout. The lookup
      // still searches only within this root's subtree.
      id = com.evritec.orangerabbitplanet.spacetime.R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a RelativeLayout fails this
      // cast with ClassCastException.
      return new ItemAddSearchMusicBinding((RelativeLayout) rootView, addMusic, nameTv);
    }
    // getResourceName turns the int id back into its full resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
