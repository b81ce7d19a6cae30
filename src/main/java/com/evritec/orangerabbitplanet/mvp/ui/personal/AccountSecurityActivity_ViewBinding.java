/*
 * Wires the activity's views at bind time and undoes it on unbind: the constructor finds the three
 * required views in source and gives each a debouncing listener that forwards to target.onClick,
 * and unbind, allowed once, drops the target and the listeners.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.R;

/** ButterKnife binder for AccountSecurityActivity: its three @OnClick views go to onClick. */
public class AccountSecurityActivity_ViewBinding implements Unbinder {
  public AccountSecurityActivity target;

  public View[] views;

  public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
    this.target = target;
    // findRequiredView fails at bind time if the layout lacks any of these ids, rather than on a
    // later click.
    views = new View[] {
        Utils.findRequiredView(source, R.id.bind_wechat_layout, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.bind_qq_layout, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.destroy_account_btn, "method 'onClick'")};
    for (View view : views) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    for (View view : views) view.setOnClickListener(null);
    views = null;
  }
}
