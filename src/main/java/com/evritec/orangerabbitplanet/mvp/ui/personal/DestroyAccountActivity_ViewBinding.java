/*
 * ButterKnife binder for the account-closing screen: the constructor fills the activity's four
 * view fields and routes clicks on both buttons to its onClick, and unbind reverses this. The raw
 * button views are also kept here, so their listeners can still be removed after the activity's
 * fields are nulled.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lwjfork.code.CodeEditText;
import com.evritec.orangerabbitplanet.spacetime.R;

public class DestroyAccountActivity_ViewBinding implements Unbinder {
  public DestroyAccountActivity target;

  public View sendCodeBtn;

  public View commitBtn;

  public DestroyAccountActivity_ViewBinding(final DestroyAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field if the id is missing from the
    // layout or has another type.
    target.accountTv = Utils.findRequiredViewAsType(source, R.id.account_tv, "field 'accountTv'", TextView.class);
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.input_edt, "field 'inputEdt'", CodeEditText.class);
    // The send button id comes from the app-level R class, the same one the activity's switch and
    // annotation use, so its clicks match that case.
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.send_code_btn,
        "field 'sendCodeBtn' and method 'onClick'");
    target.sendCodeBtn = Utils.castView(view, com.evritec.orangerabbitplanet.R.id.send_code_btn,
        "field 'sendCodeBtn'", Button.class);
    sendCodeBtn = view;
    // The debouncing listener ignores further clicks until its re-enable runs on the main thread,
    // so a double tap produces one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onClick'");
    target.commitBtn = Utils.castView(view, R.id.commit_btn, "field 'commitBtn'", Button.class);
    commitBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DestroyAccountActivity target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountTv = null;
    target.inputEdt = null;
    target.sendCodeBtn = null;
    target.commitBtn = null;

    // Removing the listeners stops the buttons from calling into the activity after unbinding.
    sendCodeBtn.setOnClickListener(null);
    sendCodeBtn = null;
    commitBtn.setOnClickListener(null);
    commitBtn = null;
  }
}
