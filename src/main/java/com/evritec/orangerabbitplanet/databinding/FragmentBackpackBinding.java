/*
 * Binds the fragment_backpack layout, whose only bound view is its root RecyclerView, exposed both
 * through getRoot and as backpackRecycler; bind does no id lookups, just a null check and a cast.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentBackpackBinding implements ViewBinding {
  private final RecyclerView rootView;

  public final RecyclerView backpackRecycler;

  private FragmentBackpackBinding(RecyclerView rootView, RecyclerView backpackRecycler) {
    this.rootView = rootView;
    this.backpackRecycler = backpackRecycler;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static FragmentBackpackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBackpackBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, since the inflater is told never to
    // attach.
    View root = inflater.inflate(R.layout.fragment_backpack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBackpackBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a RecyclerView.
    RecyclerView backpackRecycler = (RecyclerView) rootView;

    return new FragmentBackpackBinding((RecyclerView) rootView, backpackRecycler);
  }
}
