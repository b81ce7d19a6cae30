/*
 * Fills TeenagerActivity's view fields from the source layout and routes deal_btn clicks to its
 * onClick. The constructor assigns directly into the activity's fields. unbind nulls those fields
 * and removes the click listener, after which a second unbind throws.
 */
package com.evritec.orangerabbitplanet.mvp.ui.main;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.spacetime.R;

public class TeenagerActivity_ViewBinding implements Unbinder {
  public TeenagerActivity target;

  public View dealView;

  public TeenagerActivity_ViewBinding(final TeenagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    target.openingTv = Utils.findRequiredViewAsType(source, R.id.opening_tv, "field 'openingTv'", TextView.class);
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.deal_btn, "field 'dealBtn' and method 'onClick'");
    // deal_btn is looked up only once. castView checks that it is a Button for the field, and the
    // same View is kept in dealView only so unbind can detach its listener.
    target.dealBtn = Utils.castView(view, com.evritec.orangerabbitplanet.R.id.deal_btn, "field 'dealBtn'", Button.class);
    dealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.indexTv = Utils.findRequiredViewAsType(source, R.id.index_tv, "field 'indexTv'", TextView.class);
    target.indexTv2 = Utils.findRequiredViewAsType(source, com.evritec.orangerabbitplanet.R.id.index_tv2, "field 'indexTv2'", TextView.class);
    target.indexTv3 = Utils.findRequiredViewAsType(source, com.evritec.orangerabbitplanet.R.id.index_tv3, "field 'indexTv3'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the activity's fields be cleared after this.target is set to null.
    TeenagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.openingTv = null;
    target.dealBtn = null;
    target.indexTv = null;
    target.indexTv2 = null;
    target.indexTv3 = null;

    dealView.setOnClickListener(null);
    dealView = null;
  }
}
