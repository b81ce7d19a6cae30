/*
 * Gives typed access to the three child views of the item_left_audio layout. Both inflate
 * overloads build the view tree and pass it to bind. bind finds content_tv, head_img and tv_name
 * in that order and stores them beside the ConstraintLayout root. A missing child makes bind
 * throw, so a returned binding never holds a null field.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.component.core.R;
import com.evritec.orangerabbitplanet.mvp.widget.voice.AudioPlayerNimLeftView;

import androidx.viewbinding.ViewBinding;

public final class ItemLeftAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AudioPlayerNimLeftView contentTv;

  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final TextView tvName;

  private ItemLeftAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioPlayerNimLeftView contentTv, @NonNull RoundedImageView headImg,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.headImg = headImg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeftAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeftAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so parent only supplies layout params and the returned view
    // is the layout's own root. When attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_left_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeftAudioBinding bind(@NonNull View rootView) {
    // On a missing view, id is left holding that view's id for the error message.
    int id;
    missingId: {
      id = R.id.content_tv;
      AudioPlayerNimLeftView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        // The checks run in order and stop at the first gap. If content_tv is present but head_img
        // and tv_name are both absent, the message names only head_img.
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.head_img;
      RoundedImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new ItemLeftAudioBinding((ConstraintLayout) rootView, contentTv, headImg, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
