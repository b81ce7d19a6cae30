/*
 * Keeps references to the views of the music search row: add_music_img, name_tv, tv_index and
 * tv_statue. inflate builds the row and passes its root to bind, which either returns a binding
 * holding all four or throws naming the first child it could not find.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSearchMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addMusicImg;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvStatue;

  private ItemSearchMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addMusicImg, @NonNull TextView nameTv, @NonNull TextView tvIndex,
      @NonNull TextView tvStatue) {
    this.rootView = rootView;
    this.addMusicImg = addMusicImg;
    this.nameTv = nameTv;
    this.tvIndex = tvIndex;
    this.tvStatue = tvStatue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row root itself; attaching is done by hand below when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMusicBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    missingId: {
      // Here the imported R is the app's, while the name_tv and tv_index ids come from the
      // spacetime R; lookups compare only integer ids.
      id = R.id.add_music_img;
      ImageView addMusicImg = rootView.findViewById(id);
      if (addMusicImg == null) {
        break missingId;
      }

      // If add_music_img exists but name_tv does not, id still holds name_tv's id at the break, so
      // the message names it and tv_index is never searched.
      id = com.evritec.orangerabbitplanet.spacetime.R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_statue;
      TextView tvStatue = rootView.findViewById(id);
      if (tvStatue == null) {
        break missingId;
      }

      // The cast runs after all four lookups; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ItemSearchMusicBinding((ConstraintLayout) rootView, addMusicImg, nameTv, tvIndex,
          tvStatue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
