/*
 * Routes clicks on four buttons of a ContributionActivity layout (day, weak, month and all) to one
 * shared onClick, passing the clicked view. The constructor must find all four ids in the source
 * view. unbind must be called only once; it removes each listener and clears each reference. The
 * class is final and injects no fields.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.spacetime.R;

public final class ContributionActivity_ViewBinding implements Unbinder {
  public ContributionActivity target;

  public View dayBtnView;

  public View weakBtnView;

  public View monthBtnView;

  public View allBtnView;

  @UiThread
  public ContributionActivity_ViewBinding(final ContributionActivity target, View source) {
    this.target = target;

    View view;
    // day_btn and month_btn resolve through the spacetime R class, while weak_btn and all_btn
    // resolve through the base package one. Each id must exist in its class and in the layout.
    view = Utils.findRequiredView(source, R.id.day_btn, "method 'onClick'");
    dayBtnView = view;
    // Each listener passes the clicked view on unchanged, so onClick receives whichever of the
    // four buttons was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.weak_btn, "method 'onClick'");
    weakBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.month_btn, "method 'onClick'");
    monthBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.all_btn, "method 'onClick'");
    allBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Every listener is detached before its reference is dropped, so none of the four buttons
    // keeps the activity reachable after unbind.
    dayBtnView.setOnClickListener(null);
    dayBtnView = null;
    weakBtnView.setOnClickListener(null);
    weakBtnView = null;
    monthBtnView.setOnClickListener(null);
    monthBtnView = null;
    allBtnView.setOnClickListener(null);
    allBtnView = null;
  }
}
