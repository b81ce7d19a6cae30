/*
 * Connects an UpdateRoomTipActivity to its layout. The notice EditText and the counter TextView
 * are looked up into the activity's fields, and clicks on the right-hand text view go, debounced,
 * to the activity's onClick. unbind nulls those fields and removes the listener, and it throws if
 * called a second time.
 */
package com.evritec.orangerabbitplanet.mvp.ui.room;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.R;

public class UpdateRoomTipActivity_ViewBinding implements Unbinder {
  public UpdateRoomTipActivity target;

  public View rightTvView;

  public UpdateRoomTipActivity_ViewBinding(final UpdateRoomTipActivity target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the id is missing or the view has the wrong type, so binding stops
    // before any listener is set.
    target.roomTipEdt = Utils.findRequiredViewAsType(source, R.id.room_tip_edt, "field 'roomTipEdt'", EditText.class);
    target.numTv = Utils.findRequiredViewAsType(source, com.evritec.orangerabbitplanet.spacetime.R.id.num_tv,
        "field 'numTv'", TextView.class);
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
    UpdateRoomTipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roomTipEdt = null;
    target.numTv = null;

    rightTvView.setOnClickListener(null);
    rightTvView = null;
  }
}
