/*
 * Attaches the back button and the day, week and month buttons of RankingListActivity's layout to
 * the activity's onClick, in ButterKnife's binding style. The constructor needs a source view that
 * contains all four ids, and unbind reverses the wiring exactly once.
 */
package com.evritec.orangerabbitplanet.mvp.ui.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.spacetime.R;

public final class RankingListActivity_ViewBinding implements Unbinder {
  public RankingListActivity target;

  public View backImg;

  public View dayBtn;

  public View weekBtn;

  public View monthBtn;

  public RankingListActivity_ViewBinding(final RankingListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onClick'");
    backImg = view;
    // Every listener forwards to the same target.onClick with the clicked view as its argument, so
    // the four buttons share one handler. Debouncing drops a second tap that arrives before the
    // gate resets on the next main-thread post.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.day_btn, "method 'onClick'");
    dayBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.week_btn, "method 'onClick'");
    weekBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.month_btn, "method 'onClick'");
    monthBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Listeners are removed before the view references are dropped, which releases the captured
    // target held by each anonymous listener.
    backImg.setOnClickListener(null);
    backImg = null;
    dayBtn.setOnClickListener(null);
    dayBtn = null;
    weekBtn.setOnClickListener(null);
    weekBtn = null;
    monthBtn.setOnClickListener(null);
    monthBtn = null;
  }
}
