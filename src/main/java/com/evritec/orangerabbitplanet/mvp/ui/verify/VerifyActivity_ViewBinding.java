/*
 * Connects the two tappable views of a VerifyActivity layout, the verify button and the
 * manual-verification text, to its onClick method. Each view is found by id, kept in a field and
 * given a debouncing listener that passes the clicked view to target.onClick. unbind clears the
 * listeners and references, and it may run only once.
 */
package com.evritec.orangerabbitplanet.mvp.ui.verify;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.R;

public class VerifyActivity_ViewBinding implements Unbinder {
  public VerifyActivity target;

  public View verifyBtnView;

  public View verifyReplyTvView;

  public VerifyActivity_ViewBinding(final VerifyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.verify_btn, "method 'onClick'");
    verifyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_reply_tv, "method 'onClick'");
    verifyReplyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, so a repeated call throws instead of touching the
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    verifyBtnView.setOnClickListener(null);
    verifyBtnView = null;
    verifyReplyTvView.setOnClickListener(null);
    verifyReplyTvView = null;
  }
}
