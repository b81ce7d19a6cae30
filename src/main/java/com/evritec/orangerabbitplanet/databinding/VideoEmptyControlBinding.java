/*
 * Binds the video_empty_control layout. inflate builds the root and passes it to bind, which finds
 * current, layoutBottom, progress, surfaceContainer, thumb, thumbImage and total by id in that
 * order and stores them with the RelativeLayout root in final public fields. A missing id ends
 * bind with a NullPointerException naming the first absent one. Here thumbImage is a plain
 * ImageView.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class VideoEmptyControlBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView current;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView total;

  /**
   * Only bind calls this constructor, after every lookup has returned non-null.
   */
  private VideoEmptyControlBinding(@NonNull RelativeLayout rootView, @NonNull TextView current,
      @NonNull LinearLayout layoutBottom, @NonNull SeekBar progress, @NonNull FrameLayout surfaceContainer,
      @NonNull RelativeLayout thumb, @NonNull ImageView thumbImage, @NonNull TextView total) {
    this.rootView = rootView;
    this.current = current;
    this.layoutBottom = layoutBottom;
    this.progress = progress;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.total = total;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoEmptyControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoEmptyControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a supplied parent only shapes the root's layout params before
    // the manual addView below. That addView throws a NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.video_empty_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoEmptyControlBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A null lookup breaks out with id left at that lookup's id, so when several views are missing
    // only the earliest in this order is reported.
    missingId: {
      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = rootView.findViewById(id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new VideoEmptyControlBinding((RelativeLayout) rootView, current, layoutBottom,
          progress, surfaceContainer, thumb, thumbImage, total);
    }
    // For example, a layout lacking only total leaves id at R.id.total, and getResourceName yields
    // a name of the form package:id/total for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
