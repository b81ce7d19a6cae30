/*
 * Binds InputCodeActivity's code field, tip text and code button by id, and routes code-button
 * clicks to onClick through a debouncing listener. unbind nulls those fields, detaches the kept
 * button's listener, and throws if it is called a second time.
 */
package com.evritec.orangerabbitplanet.mvp.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lwjfork.code.CodeEditText;
import com.evritec.orangerabbitplanet.R;

public class InputCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind throw.
   */
  public InputCodeActivity target;

  public View getCodeBtnView;

  public InputCodeActivity_ViewBinding(final InputCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field description when the id is absent or the
    // view has a different type.
    target.codeEdt = Utils.findRequiredViewAsType(source, R.id.code_edt, "field 'codeEdt'", CodeEditText.class);
    view = Utils.findRequiredView(source, R.id.get_code_btn, "field 'getCodeBtn' and method 'onClick'");
    target.getCodeBtn = Utils.castView(view, R.id.get_code_btn, "field 'getCodeBtn'", Button.class);
    getCodeBtnView = view;
    // The debouncing listener ignores further clicks until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tipTv'", TextView.class);
  }

  @Override
  public void unbind() {
    InputCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeEdt = null;
    target.getCodeBtn = null;
    target.tipTv = null;

    // The button view was kept so its listener can still be removed after the activity's field has
    // been nulled.
    getCodeBtnView.setOnClickListener(null);
    getCodeBtnView = null;
  }
}
