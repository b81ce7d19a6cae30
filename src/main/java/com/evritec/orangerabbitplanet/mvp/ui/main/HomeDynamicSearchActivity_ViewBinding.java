/*
 * Wires three views of HomeDynamicSearchActivity's layout to its onClick handler in ButterKnife's
 * binding style. The constructor finds each view, keeps it and attaches a listener that forwards
 * the click, and unbind detaches the listeners again.
 */
package com.evritec.orangerabbitplanet.mvp.ui.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.spacetime.R;

public final class HomeDynamicSearchActivity_ViewBinding implements Unbinder {
  public HomeDynamicSearchActivity target;

  public View clearImg;

  public View searchBtn;

  public View cancelTv;

  public HomeDynamicSearchActivity_ViewBinding(final HomeDynamicSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, naming "method 'onClick'" in the
    // message. The ids come from both R classes shown, so each must exist in the inflated layout.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // holding a reference to the activity.
    clearImg.setOnClickListener(null);
    clearImg = null;
    searchBtn.setOnClickListener(null);
    searchBtn = null;
    cancelTv.setOnClickListener(null);
    cancelTv = null;
  }
}
