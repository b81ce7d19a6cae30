/*
 * Binds ProfitDetailActivity's five filter buttons on top of the views bound by
 * BaseRefreshActivity_ViewBinding. Each click goes to the activity's onClick. The gift and today
 * buttons are also written into the activity's fields because initRefreshLayout checks them.
 * unbind clears those fields and listeners, then lets the base class unbind its own views.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal;

import android.view.View;
import android.widget.RadioButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.base.BaseRefreshActivity_ViewBinding;

public class ProfitDetailActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  public ProfitDetailActivity target;

  public View giftBtnView;

  public View todayBtnView;

  public View guardBtnView;

  public View weekBtnView;

  public View allBtnView;

  public ProfitDetailActivity_ViewBinding(final ProfitDetailActivity target, View source) {
    // The base bindings run first, so the inherited views are set before these buttons.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.gift_btn, "field 'giftBtn' and method 'onClick'");
    // castView checks that the view is a RadioButton and fails with the field description if it is
    // not.
    target.giftBtn = Utils.castView(view, R.id.gift_btn, "field 'giftBtn'", RadioButton.class);
    giftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.today_btn, "field 'todayBtn' and method 'onClick'");
    target.todayBtn = Utils.castView(view, R.id.today_btn, "field 'todayBtn'", RadioButton.class);
    todayBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The guard, week and all buttons need only a listener, so they are not stored in the
    // activity.
    view = Utils.findRequiredView(source, R.id.guard_btn, "method 'onClick'");
    guardBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.spacetime.R.id.week_btn, "method 'onClick'");
    weekBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_btn, "method 'onClick'");
    allBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ProfitDetailActivity target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.giftBtn = null;
    target.todayBtn = null;

    giftBtnView.setOnClickListener(null);
    giftBtnView = null;
    todayBtnView.setOnClickListener(null);
    todayBtnView = null;
    guardBtnView.setOnClickListener(null);
    guardBtnView = null;
    weekBtnView.setOnClickListener(null);
    weekBtnView = null;
    allBtnView.setOnClickListener(null);
    allBtnView = null;

    // The base unbind runs last, after this class has released its own views and fields.
    super.unbind();
  }
}
