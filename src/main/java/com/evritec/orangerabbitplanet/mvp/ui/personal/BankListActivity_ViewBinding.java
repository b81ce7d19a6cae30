/*
 * Looks up the recycler view of a BankListActivity layout and wires the add-bank button to the
 * activity's onClick; unbind reverses both. The constructor must run before unbind. unbind may run
 * only once, because the cleared target makes a second call throw.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.spacetime.R;

public class BankListActivity_ViewBinding implements Unbinder {
  public BankListActivity target;

  public View addBankBtnView;

  @UiThread
  public BankListActivity_ViewBinding(final BankListActivity target, View source) {
    this.target = target;

    View view;
    // Fails, naming the quoted field, if the recycler id is missing from source or is not a
    // RecyclerView.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.add_bank_btn, "method 'onClick'");
    addBankBtnView = view;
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
    BankListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;

    // Detaching the listener drops the anonymous class that captures the activity.
    addBankBtnView.setOnClickListener(null);
    addBankBtnView = null;
  }
}
