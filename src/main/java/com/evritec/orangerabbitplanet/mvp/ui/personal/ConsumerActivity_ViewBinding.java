/*
 * Wires the copy and call buttons of a ConsumerActivity layout to its onClick and removes both
 * listeners in unbind. No fields are injected, so the only state is target and the two button
 * references. Both ids come from the base package R class.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.R;

public class ConsumerActivity_ViewBinding implements Unbinder {
  public ConsumerActivity target;

  public View copyBtnView;

  public View callBtnView;

  @UiThread
  public ConsumerActivity_ViewBinding(final ConsumerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.copy_btn, "method 'onClick'");
    copyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_btn, "method 'onClick'");
    callBtnView = view;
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
    // Unlike the other bindings, this one tests and clears the field directly. A second call still
    // throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Both listeners are detached and both references dropped, so neither button keeps the
    // activity reachable.
    copyBtnView.setOnClickListener(null);
    copyBtnView = null;
    callBtnView.setOnClickListener(null);
    callBtnView = null;
  }
}
