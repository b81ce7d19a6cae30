/*
 * Connects BindPhoneActivity's annotated fields to views looked up by id in source. Clicks on the
 * clear icon, the code button and the confirm button go to the activity's onClick through
 * debouncing listeners. The three clickable views are kept so that unbind can detach their
 * listeners; unbind also nulls every field it set and may run only once.
 */
package com.evritec.orangerabbitplanet.mvp.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  public BindPhoneActivity target;

  public View clearImgView;

  public View getCodeBtnView;

  public View btnEnsureView;

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing or the view
    // has a different type.
    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.phone_edt, "field 'phoneEdt'", EditText.class);
    // clear_img comes from a different R class than the other ids, and onClick's switch uses that
    // same class, so the two must stay matched.
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.spacetime.R.id.clear_img, "field 'clearImg' and method 'onClick'");
    target.clearImg = Utils.castView(view, com.evritec.orangerabbitplanet.spacetime.R.id.clear_img, "field 'clearImg'", ImageView.class);
    clearImgView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.validEdt = Utils.findRequiredViewAsType(source, R.id.valid_edt, "field 'validEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code_btn, "field 'getCodeBtn' and method 'onClick'");
    target.getCodeBtn = Utils.castView(view, R.id.get_code_btn, "field 'getCodeBtn'", TextView.class);
    getCodeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ensure, "field 'btnEnsure' and method 'onClick'");
    target.btnEnsure = Utils.castView(view, R.id.btn_ensure, "field 'btnEnsure'", TextView.class);
    btnEnsureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // This guard makes unbind a one-time call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEdt = null;
    target.clearImg = null;
    target.validEdt = null;
    target.getCodeBtn = null;
    target.btnEnsure = null;

    // Listeners are removed through the kept views because the activity fields were already nulled
    // above.
    clearImgView.setOnClickListener(null);
    clearImgView = null;
    getCodeBtnView.setOnClickListener(null);
    getCodeBtnView = null;
    btnEnsureView.setOnClickListener(null);
    btnEnsureView = null;
  }
}
