/*
 * Gives typed access to a title-bar layout whose root is a Toolbar with three TextViews beneath
 * it. The inflate overloads create the tree detached and, if asked, add it to the parent before
 * bind runs. bind resolves right_tv, title_tv and tv_back in that order, reuses the root as
 * toolbar and fails fast on the first id absent from the tree.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class DefaultLayoutNewTitleTransparentBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBack;

  private DefaultLayoutNewTitleTransparentBinding(@NonNull Toolbar rootView,
      @NonNull TextView rightTv, @NonNull TextView titleTv, @NonNull Toolbar toolbar,
      @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.rightTv = rightTv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultLayoutNewTitleTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultLayoutNewTitleTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; passing the parent only
    // lets it provide layout params.
    View root = inflater.inflate(
        com.evritec.orangerabbitplanet.R.layout.default_layout_new_title_transparent, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultLayoutNewTitleTransparentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.right_tv;
      // findViewById also checks the root itself and returns the first match, so a duplicate
      // right_tv id binds whichever is found first; a match that is not a TextView throws
      // ClassCastException.
      TextView rightTv = (TextView) rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_back;
      TextView tvBack = (TextView) rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      return new DefaultLayoutNewTitleTransparentBinding((Toolbar) rootView, rightTv, titleTv,
          toolbar, tvBack);
    }
    // id still holds the id that failed, for example tv_back when the first two were found, so the
    // message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
