/*
 * Connects the clear, search and cancel views of HomeSearchActivityNew to its single onClick
 * method, following ButterKnife's binding pattern. Construction attaches the listeners and unbind
 * removes them, and unbind may be called only once.
 */
package com.evritec.orangerabbitplanet.mvp.ui.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.spacetime.R;

public final class HomeSearchActivityNew_ViewBinding implements Unbinder {
  public HomeSearchActivityNew target;

  public View clearImg;

  public View searchBtn;

  public View cancelTv;

  public HomeSearchActivityNew_ViewBinding(final HomeSearchActivityNew target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.clear_img, "method 'onClick'");
    clearImg = view;
    // ButterKnife's debouncing listener shares one static gate. After one click is dispatched, any
    // other click on a bound view is dropped until the main thread posts the reset.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Each view is nulled after its listener is removed, so once unbound the binding keeps neither
    // the activity nor its views.
    clearImg.setOnClickListener(null);
    clearImg = null;
    searchBtn.setOnClickListener(null);
    searchBtn = null;
    cancelTv.setOnClickListener(null);
    cancelTv = null;
  }
}
