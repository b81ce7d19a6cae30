/*
 * Connects LoginActivity's views and click handlers to a root view and later releases them. The
 * constructor fills cl_content and videoPlayer and attaches debounced listeners to the phone,
 * WeChat and QQ buttons, all forwarding to onClick; unbind reverses each step.
 */
package com.evritec.orangerabbitplanet.mvp.ui.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.mvp.widget.player.EmptyControlVideo;
import com.evritec.orangerabbitplanet.spacetime.R;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  public View viewPhoneLogin;

  public View viewWechatLogin;

  public View viewQqLogin;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when an id is absent from source, so the layout must contain all
    // five views.
    target.cl_content = Utils.findRequiredView(source, R.id.cl_content, "field 'cl_content'");
    target.videoPlayer = Utils.findRequiredViewAsType(source, com.evritec.orangerabbitplanet.R.id.videoPlayer, "field 'videoPlayer'", EmptyControlVideo.class);
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.phone_login, "method 'onClick'");
    viewPhoneLogin = view;
    // The debouncing listener drops repeated clicks in quick succession, so a double tap starts
    // only one login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.wechat_login_tv, "method 'onClick'");
    viewWechatLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.qq_login_tv, "method 'onClick'");
    viewQqLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_content = null;
    target.videoPlayer = null;

    viewPhoneLogin.setOnClickListener(null);
    viewPhoneLogin = null;
    viewWechatLogin.setOnClickListener(null);
    viewWechatLogin = null;
    viewQqLogin.setOnClickListener(null);
    viewQqLogin = null;
  }
}
