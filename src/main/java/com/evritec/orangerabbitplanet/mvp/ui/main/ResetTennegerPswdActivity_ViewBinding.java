/*
 * Binds the copy_btn view of ResetTennegerPswdActivity to its onClick through a debouncing
 * listener, and keeps the view so unbind can remove that listener. A missing copy_btn makes the
 * constructor throw, and a second unbind throws IllegalStateException.
 */
package com.evritec.orangerabbitplanet.mvp.ui.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.R;

public class ResetTennegerPswdActivity_ViewBinding implements Unbinder {
  public ResetTennegerPswdActivity target;

  public View copyBtn;

  public ResetTennegerPswdActivity_ViewBinding(final ResetTennegerPswdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.copy_btn, "method 'onClick'");
    copyBtn = view;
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


    // Detaching the listener releases the anonymous class that holds the activity.
    copyBtn.setOnClickListener(null);
    copyBtn = null;
  }
}
