/*
 * Connects PhoneLoginActivity to its layout. The constructor looks up the required views, assigns
 * five of them to the activity's fields, and routes taps on five views to the activity's onClick
 * through debouncing listeners. The clickable views are also kept here so unbind can detach their
 * listeners. unbind clears the activity's view fields and those listeners, and it may run only
 * once.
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

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  public PhoneLoginActivity target;

  public View getCodeBtnView;

  public View btnEnsureView;

  public View clearImgView;

  public View qqLoginView;

  public View wechatLoginView;

  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if a view is missing or has the wrong type, so a layout
    // lacking any of these ids fails here at binding time.
    target.accountEdt = Utils.findRequiredViewAsType(source, R.id.account_edt, "field 'accountEdt'", EditText.class);
    target.validEdt = Utils.findRequiredViewAsType(source, R.id.valid_edt, "field 'validEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code_btn, "field 'getCodeBtn' and method 'onClick'");
    target.getCodeBtn = Utils.castView(view, R.id.get_code_btn, "field 'getCodeBtn'", TextView.class);
    getCodeBtnView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a double tap reaches onClick once.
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
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.spacetime.R.id.clear_img, "field 'clearImg' and method 'onClick'");
    target.clearImg = Utils.castView(view, com.evritec.orangerabbitplanet.spacetime.R.id.clear_img, "field 'clearImg'", ImageView.class);
    clearImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The WeChat and QQ views are bound only for clicks; the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.wechat_login_tv, "method 'onClick'");
    wechatLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_login_tv, "method 'onClick'");
    qqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneLoginActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountEdt = null;
    target.validEdt = null;
    target.getCodeBtn = null;
    target.btnEnsure = null;
    target.clearImg = null;

    // Listeners are removed so these views no longer reach back into the activity.
    getCodeBtnView.setOnClickListener(null);
    getCodeBtnView = null;
    btnEnsureView.setOnClickListener(null);
    btnEnsureView = null;
    clearImgView.setOnClickListener(null);
    clearImgView = null;
    wechatLoginView.setOnClickListener(null);
    wechatLoginView = null;
    qqLoginView.setOnClickListener(null);
    qqLoginView = null;
  }
}
