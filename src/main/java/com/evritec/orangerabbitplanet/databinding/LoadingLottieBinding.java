/*
 * Binds the loading_lottie layout, a ConstraintLayout root holding one Lottie animation view.
 * inflate creates the tree without attaching it, optionally adds it to parent, then calls bind.
 * bind finds iv_lottie and either returns the holder or throws naming the missing id.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class LoadingLottieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The animation view found under id iv_lottie; bind never builds a holder without it.
   */
  @NonNull
  public final LottieAnimationView ivLottie;

  private LoadingLottieBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ivLottie) {
    this.rootView = rootView;
    this.ivLottie = ivLottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_lottie, parent, false);
    // parent is dereferenced here, so passing null together with true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLottieBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_lottie;
      LottieAnimationView ivLottie = (LottieAnimationView) rootView.findViewById(id);
      if (ivLottie == null) {
        break missingId;
      }

      // Requires the layout's top view to be a ConstraintLayout; any other root fails with
      // ClassCastException rather than the missing-id exception.
      return new LoadingLottieBinding((ConstraintLayout) rootView, ivLottie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
