/*
 * Binds the input field of a ChangeAliasActivity layout and routes clicks on the right_tv view to
 * its onClick. unbind reverses both and throws if called a second time.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.spacetime.R;

public class ChangeAliasActivity_ViewBinding implements Unbinder {
  public ChangeAliasActivity target;

  public View rightTvView;

  @UiThread
  public ChangeAliasActivity_ViewBinding(final ChangeAliasActivity target, View source) {
    this.target = target;

    View view;
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.input_edt, "field 'inputEdt'", EditText.class);
    // right_tv must be inside the source view; otherwise findRequiredView fails, naming the
    // onClick method.
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onClick'");
    rightTvView = view;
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
    ChangeAliasActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputEdt = null;

    // Clearing the listener before dropping the reference stops the view from keeping the activity
    // reachable.
    rightTvView.setOnClickListener(null);
    rightTvView = null;
  }
}
