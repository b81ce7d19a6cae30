/*
 * Wires MainActivity's four bottom buttons (home, active, msg and mine) to the activity's onClick.
 * Each view is kept so that unbind can detach its listener and drop every reference.
 */
package com.evritec.orangerabbitplanet.mvp.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.spacetime.R;

/**
* 本类的作用：主页
*
*/
public final class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  public View homeBtnView;

  public View activeBtnView;

  public View msgBtnView;

  public View mineBtnView;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the string names the
    // binding in that error.
    view = Utils.findRequiredView(source, R.id.home_btn, "method 'onClick'");
    homeBtnView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.active_btn, "method 'onClick'");
    activeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_btn, "method 'onClick'");
    msgBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // mine_btn is resolved from the base app's R class, unlike the other three ids.
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.mine_btn, "method 'onClick'");
    mineBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are cleared before the views are dropped, so the views can no longer call into the
    // released activity.
    homeBtnView.setOnClickListener(null);
    homeBtnView = null;
    activeBtnView.setOnClickListener(null);
    activeBtnView = null;
    msgBtnView.setOnClickListener(null);
    msgBtnView = null;
    mineBtnView.setOnClickListener(null);
    mineBtnView = null;
  }
}
