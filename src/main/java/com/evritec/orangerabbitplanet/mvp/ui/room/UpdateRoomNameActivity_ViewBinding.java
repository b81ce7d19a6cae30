/*
 * Binds an UpdateRoomNameActivity to its layout. The name EditText goes into roomNameEdt, and
 * clicks on the save text view and the clear image both go to the activity's onClick through
 * Butter Knife's debouncing listener. unbind reverses this once by nulling the field and detaching
 * both listeners, and calling it again throws.
 */
package com.evritec.orangerabbitplanet.mvp.ui.room;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.spacetime.R;

public class UpdateRoomNameActivity_ViewBinding implements Unbinder {
  public UpdateRoomNameActivity target;

  public View rightTvView;

  public View clearImgView;

  public UpdateRoomNameActivity_ViewBinding(final UpdateRoomNameActivity target, View source) {
    this.target = target;

    View view;
    // Throws if room_name_edt is missing or is not an EditText, so the layout must provide it.
    target.roomNameEdt = Utils.findRequiredViewAsType(source, R.id.room_name_edt, "field 'roomNameEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onClick'");
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_img, "method 'onClick'");
    clearImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateRoomNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roomNameEdt = null;

    rightTvView.setOnClickListener(null);
    rightTvView = null;
    clearImgView.setOnClickListener(null);
    clearImgView = null;
  }
}
