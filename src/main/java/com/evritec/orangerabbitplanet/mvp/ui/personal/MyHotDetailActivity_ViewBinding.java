/*
 * ButterKnife binder that first lets the base refresh binder bind its views, then binds the three
 * period radio buttons to onClick. Only todayBtn is assigned to an activity field; the week and
 * all buttons are held here just to clear their listeners. unbind clears its own bindings before
 * calling the base unbind.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal;

import android.view.View;
import android.widget.RadioButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.base.BaseRefreshActivity_ViewBinding;

public class MyHotDetailActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  public MyHotDetailActivity target;

  public View todayBtn;

  public View weakBtn;

  public View allBtn;

  public MyHotDetailActivity_ViewBinding(final MyHotDetailActivity target, View source) {
    // Calling super first binds the base screen's views before these buttons.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.today_btn, "field 'todayBtn' and method 'onClick'");
    target.todayBtn = Utils.castView(view, R.id.today_btn, "field 'todayBtn'", RadioButton.class);
    todayBtn = view;
    // Each button forwards debounced clicks to the same onClick, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weak_btn, "method 'onClick'");
    weakBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_btn, "method 'onClick'");
    allBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyHotDetailActivity target = this.target;
    // A second call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.todayBtn = null;

    todayBtn.setOnClickListener(null);
    todayBtn = null;
    weakBtn.setOnClickListener(null);
    weakBtn = null;
    allBtn.setOnClickListener(null);
    allBtn = null;

    // Base bindings are cleared last, after this screen's buttons.
    super.unbind();
  }
}
