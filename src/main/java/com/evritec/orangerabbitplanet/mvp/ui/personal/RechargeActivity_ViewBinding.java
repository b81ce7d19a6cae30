/*
 * Binds the pay button of RechargeActivity so that its debounced clicks reach the activity's
 * onClick. unbind removes that listener and drops both references, and a second unbind throws.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.spacetime.R;

public final class RechargeActivity_ViewBinding implements Unbinder {
  public RechargeActivity target;

  public View payBtnView;

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with the given description if the layout lacks pay_btn.
    view = Utils.findRequiredView(source, R.id.pay_btn, "method 'onClick'");
    payBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    payBtnView.setOnClickListener(null);
    payBtnView = null;
  }
}
