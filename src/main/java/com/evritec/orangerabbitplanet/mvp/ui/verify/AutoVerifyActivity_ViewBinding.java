/*
 * Binds three clickable views of an AutoVerifyActivity layout to that activity's single onClick
 * method, then detaches them on unbind. The constructor looks up the submit button and the two
 * clear icons by id. It keeps each view in a field and installs a debouncing listener that passes
 * the clicked view to target.onClick, so the activity tells them apart by id. The submit button's
 * id comes from the spacetime R class and the clear icons' ids from the base package R. unbind may
 * run only once.
 */
package com.evritec.orangerabbitplanet.mvp.ui.verify;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.spacetime.R;

public final class AutoVerifyActivity_ViewBinding implements Unbinder {
  public AutoVerifyActivity target;

  public View commitBtnView;

  public View clearNameImgView;

  public View clearNumImgView;

  /**
   * Utils.findRequiredView throws if the id is missing from source, so a layout without any of
   * these three views fails here rather than on first click.
   */
  public AutoVerifyActivity_ViewBinding(final AutoVerifyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onClick'");
    commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.clear_name_img, "method 'onClick'");
    clearNameImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.clear_num_img, "method 'onClick'");
    clearNumImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous class's reference to target, so the views no
    // longer keep the activity reachable.
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
    clearNameImgView.setOnClickListener(null);
    clearNameImgView = null;
    clearNumImgView.setOnClickListener(null);
    clearNumImgView = null;
  }
}
