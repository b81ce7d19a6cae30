/*
 * Wires TeenagerPasswordActivity's view fields and click handling to its inflated layout, and
 * removes that wiring on unbind. The constructor looks up each required view by id and casts it
 * into the matching activity field. It gives the reset link and the button a debouncing listener
 * that forwards to activity.onClick. Those two clickable views are also kept here, so unbind can
 * detach their listeners after it clears the activity's fields.
 */
package com.evritec.orangerabbitplanet.mvp.ui.main;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lwjfork.code.CodeEditText;
import com.evritec.orangerabbitplanet.R;

public class TeenagerPasswordActivity_ViewBinding implements Unbinder {
  public TeenagerPasswordActivity activity;

  public View forgetPswdTvView;

  public View dealBtnView;

  public TeenagerPasswordActivity_ViewBinding(final TeenagerPasswordActivity activity,
      View source) {
    this.activity = activity;

    View view;
    // If the id is absent or the view has another type, the lookup fails and the quoted field
    // description appears in the error.
    activity.tipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tipTv'", TextView.class);
    activity.codeEdt = Utils.findRequiredViewAsType(source, R.id.code_edt, "field 'codeEdt'", CodeEditText.class);
    activity.confirmEdt = Utils.findRequiredViewAsType(source, R.id.confirm_edt, "field 'confirmEdt'", CodeEditText.class);
    // The description names both the field and the method, so a missing view reports both of its
    // uses.
    view = Utils.findRequiredView(source, R.id.forget_password_tv, "field 'forgetPswdTv' and method 'onClick'");
    activity.forgetPswdTv = Utils.castView(view, R.id.forget_password_tv, "field 'forgetPswdTv'", TextView.class);
    forgetPswdTvView = view;
    // DebouncingOnClickListener drops repeat clicks that come in quick succession before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'dealBtn' and method 'onClick'");
    activity.dealBtn = Utils.castView(view, R.id.next_btn, "field 'dealBtn'", Button.class);
    dealBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TeenagerPasswordActivity activity = this.activity;
    // A second unbind finds activity null and throws instead of touching fields that are already
    // cleared.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.tipTv = null;
    activity.codeEdt = null;
    activity.confirmEdt = null;
    activity.forgetPswdTv = null;
    activity.dealBtn = null;

    // The listeners are removed so these views no longer reach the activity through their
    // callbacks.
    forgetPswdTvView.setOnClickListener(null);
    forgetPswdTvView = null;
    dealBtnView.setOnClickListener(null);
    dealBtnView = null;
  }
}
