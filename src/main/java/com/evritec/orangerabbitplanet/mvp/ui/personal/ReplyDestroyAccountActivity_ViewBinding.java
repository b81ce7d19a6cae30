/*
 * Binds the checkbox into ReplyDestroyAccountActivity's field and sends debounced clicks of the
 * enter button to its onClick. unbind clears the field, removes the listener and forbids a second
 * call.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.R;

public class ReplyDestroyAccountActivity_ViewBinding implements Unbinder {
  public ReplyDestroyAccountActivity target;

  public View enterBtnView;

  public ReplyDestroyAccountActivity_ViewBinding(final ReplyDestroyAccountActivity target,
      View source) {
    this.target = target;

    View view;
    // The checkbox is bound before any click can arrive, since onClick reads it;
    // findRequiredViewAsType also checks that the view is a CheckBox.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.spacetime.R.id.enter_btn, "method 'onClick'");
    enterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReplyDestroyAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;

    enterBtnView.setOnClickListener(null);
    enterBtnView = null;
  }
}
