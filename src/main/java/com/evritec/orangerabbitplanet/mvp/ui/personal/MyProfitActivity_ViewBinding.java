/*
 * ButterKnife binder: the constructor sets the diamond and gold text fields and routes debounced
 * clicks on the detail, history and confirm views to the activity's onClick. unbind nulls the two
 * fields and removes the three listeners.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.R;

public class MyProfitActivity_ViewBinding implements Unbinder {
  public MyProfitActivity target;

  public View detailTv;

  public View historyTv;

  public View enterBtn;

  public MyProfitActivity_ViewBinding(final MyProfitActivity target, View source) {
    this.target = target;

    View view;
    target.diamondTv = Utils.findRequiredViewAsType(source, R.id.diamond_tv, "field 'diamondTv'", TextView.class);
    // The gold text id is taken from the other R class, matching the activity's annotation.
    target.goldTv = Utils.findRequiredViewAsType(source, com.evritec.orangerabbitplanet.spacetime.R.id.gold_tv,
        "field 'goldTv'", TextView.class);
    // The three clickable views have no activity fields; they are kept here only so that unbind
    // can reach them.
    view = Utils.findRequiredView(source, R.id.detail_tv, "method 'onClick'");
    detailTv = view;
    // The debouncing listener ignores further taps until its re-enable runs on the main thread, so
    // one press opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.history_tv, "method 'onClick'");
    historyTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.spacetime.R.id.enter_btn,
        "method 'onClick'");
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
    MyProfitActivity target = this.target;
    // A repeat call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.diamondTv = null;
    target.goldTv = null;

    // Removing the listeners stops the views from calling into the activity after unbinding.
    detailTv.setOnClickListener(null);
    detailTv = null;
    historyTv.setOnClickListener(null);
    historyTv = null;
    enterBtn.setOnClickListener(null);
    enterBtn = null;
  }
}
