/*
 * Binds clear_img, search_btn and tv_cancel in the given source view to
 * HomeSearchActivity.onClick. That method receives the clicked View and so must tell the three
 * apart itself. The fields keep the views only so unbind can detach their listeners.
 */
package com.evritec.orangerabbitplanet.mvp.ui.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.spacetime.R;

public final class HomeSearchActivity_ViewBinding implements Unbinder {
  public HomeSearchActivity target;

  public View clearImg;

  public View searchBtn;

  public View cancelTv;

  public HomeSearchActivity_ViewBinding(final HomeSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its view is missing, so the layout passed as source must contain all
    // three ids.
    view = Utils.findRequiredView(source, R.id.clear_img, "method 'onClick'");
    clearImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.search_btn, "method 'onClick'");
    searchBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.tv_cancel, "method 'onClick'");
    cancelTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws IllegalStateException, because the first call clears target and
    // every stored view and listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    clearImg.setOnClickListener(null);
    clearImg = null;
    searchBtn.setOnClickListener(null);
    searchBtn = null;
    cancelTv.setOnClickListener(null);
    cancelTv = null;
  }
}
