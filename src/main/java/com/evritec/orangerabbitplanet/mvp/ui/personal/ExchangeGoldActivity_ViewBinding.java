/*
 * ButterKnife binder: it sets the activity's recycler field and forwards debounced clicks on the
 * confirm button to onClick; unbind later clears both.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.spacetime.R;

public class ExchangeGoldActivity_ViewBinding implements Unbinder {
  public ExchangeGoldActivity target;

  public View enterBtn;

  public ExchangeGoldActivity_ViewBinding(final ExchangeGoldActivity target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // The confirm button has no field in the activity; it is held only here so that unbind can
    // clear its listener.
    view = Utils.findRequiredView(source, R.id.enter_btn, "method 'onClick'");
    enterBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExchangeGoldActivity target = this.target;
    // A second unbind throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;

    enterBtn.setOnClickListener(null);
    enterBtn = null;
  }
}
