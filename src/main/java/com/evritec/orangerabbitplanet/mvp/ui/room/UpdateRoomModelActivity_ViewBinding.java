/*
 * Binds an UpdateRoomModelActivity to its views with Butter Knife. The constructor looks up the
 * free button and the recycler into the activity's fields. Clicks on the free, sort and right-hand
 * text views all go to the activity's single onClick, which tells them apart by view id. The three
 * clickable views are kept here so that unbind can detach their listeners, and unbind must run at
 * most once.
 */
package com.evritec.orangerabbitplanet.mvp.ui.room;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.mvp.widget.DrawableCenterRadioButton;

public class UpdateRoomModelActivity_ViewBinding implements Unbinder {
  public UpdateRoomModelActivity target;

  public View freeBtnView;

  public View sortBtnView;

  public View rightTvView;

  public UpdateRoomModelActivity_ViewBinding(final UpdateRoomModelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout. The
    // same view serves as both the freeBtn field and a click source.
    view = Utils.findRequiredView(source, R.id.free_btn, "field 'freeBtn' and method 'onClick'");
    target.freeBtn = Utils.castView(view, R.id.free_btn, "field 'freeBtn'", DrawableCenterRadioButton.class);
    freeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source,
        com.evritec.orangerabbitplanet.spacetime.R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sort_btn, "method 'onClick'");
    sortBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.spacetime.R.id.right_tv,
        "method 'onClick'");
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateRoomModelActivity target = this.target;
    // target is cleared first, so any later call fails here instead of nulling the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.freeBtn = null;
    target.recycler = null;

    freeBtnView.setOnClickListener(null);
    freeBtnView = null;
    sortBtnView.setOnClickListener(null);
    sortBtnView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
  }
}
