/*
 * Binds layout_music_seek_indicator, whose root is the only exposed view: a single TextView
 * returned both by getRoot() and as contentTv. bind checks for null and casts, with no child
 * lookup.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutMusicSeekIndicatorBinding implements ViewBinding {

  private final TextView rootView;

  public final TextView contentTv;

  private LayoutMusicSeekIndicatorBinding(TextView rootView, TextView contentTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static LayoutMusicSeekIndicatorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutMusicSeekIndicatorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_music_seek_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutMusicSeekIndicatorBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as contentTv, so a root that is not a TextView throws ClassCastException
    // here.
    TextView contentTv = (TextView) rootView;

    return new LayoutMusicSeekIndicatorBinding((TextView) rootView, contentTv);
  }
}
