/*
 * Binds the video_dynamic_control layout. Each inflate overload inflates the layout and hands the
 * root to bind, which looks up twelve child views by id in a fixed order and stores them in final
 * public fields next to the RelativeLayout root. Callers then reach the controls through those
 * fields instead of calling findViewById themselves. Instances only come from bind, so every field
 * is set once and is non-null afterwards. A layout lacking any of the ids fails in bind with a
 * NullPointerException naming the first id not found, and a root that is not a RelativeLayout
 * fails with a ClassCastException.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.mvp.widget.player.view.CustomDownloadView;
import com.evritec.orangerabbitplanet.mvp.widget.player.view.CustomPlayView;

import androidx.viewbinding.ViewBinding;

public final class VideoDynamicControlBinding implements ViewBinding {

  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView customVolume;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final CustomDownloadView loading;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final CustomPlayView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final RoundedImageView thumbImage;

  @NonNull
  public final TextView total;

  @NonNull
  public final View vTouch;

  /**
   * Private, so bind is the only path that builds a binding, and it passes only views it has
   * already checked for null.
   */
  private VideoDynamicControlBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar bottomProgressbar, @NonNull TextView current, @NonNull ImageView customVolume,
      @NonNull LinearLayout layoutBottom, @NonNull CustomDownloadView loading, @NonNull SeekBar progress,
      @NonNull CustomPlayView start, @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull RoundedImageView thumbImage, @NonNull TextView total, @NonNull View vTouch) {
    this.rootView = rootView;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.customVolume = customVolume;
    this.layoutBottom = layoutBottom;
    this.loading = loading;
    this.progress = progress;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.total = total;
    this.vTouch = vTouch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static VideoDynamicControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDynamicControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches. A given parent is used only to build the root's
    // layout params, and attaching is done below by hand.
    View root = inflater.inflate(R.layout.video_dynamic_control, parent, false);
    // With attachToParent true and a null parent, parent.addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDynamicControlBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that lookup's id,
    // skipping the return. Only the first missing view is reported, even if several are absent.
    missingId: {
      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = rootView.findViewById(id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.custom_volume;
      ImageView customVolume = rootView.findViewById(id);
      if (customVolume == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.loading;
      CustomDownloadView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.start;
      CustomPlayView start = rootView.findViewById(id);
      if (start == null) {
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
      RoundedImageView thumbImage = rootView.findViewById(id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.vTouch;
      View vTouch = rootView.findViewById(id);
      if (vTouch == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when rootView is not a RelativeLayout, after all
      // twelve lookups have passed.
      return new VideoDynamicControlBinding((RelativeLayout) rootView, bottomProgressbar, current,
          customVolume, layoutBottom, loading, progress, start, surfaceContainer, thumb,
          thumbImage, total, vTouch);
    }
    // Example: if bottom_progressbar through loading are found but progress is not, id is
    // R.id.progress here, and the message ends with a name of the form package:id/progress from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
