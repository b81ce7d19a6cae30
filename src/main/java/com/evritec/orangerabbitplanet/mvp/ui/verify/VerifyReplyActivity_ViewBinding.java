/*
 * Binds a VerifyReplyActivity's form views and click handlers, then tears them down. Views used
 * only as fields (the agreement check box and the two text inputs) are found and typed straight
 * into the activity's fields. Views that are both fields and click targets are found once, cast
 * into the activity's field, kept here as plain Views, and given a debouncing listener that calls
 * target.onClick with the clicked view. unbind may run only once: it nulls the activity's view
 * fields, then removes each listener and drops the kept views. The layout mixes ids from two R
 * classes: the agreement box and commit button use spacetime R, the rest use the base package R.
 */
package com.evritec.orangerabbitplanet.mvp.ui.verify;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.spacetime.R;

public class VerifyReplyActivity_ViewBinding implements Unbinder {
  public VerifyReplyActivity target;

  public View clearNameImgView;

  public View clearNumImgView;

  public View commitBtnView;

  public View navigateImgView;

  public View positiveImgView;

  public View holdImgView;

  public VerifyReplyActivity_ViewBinding(final VerifyReplyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both checks that the view exists and that it is a CheckBox, throwing
    // with the quoted field description otherwise; no listener is attached to field-only views.
    target.ruleTv = Utils.findRequiredViewAsType(source, R.id.rule_tv, "field 'ruleTv'", CheckBox.class);
    target.usernameEdt = Utils.findRequiredViewAsType(source, com.evritec.orangerabbitplanet.R.id.username_edt, "field 'usernameEdt'", EditText.class);
    // For views that are both a field and a click target, the lookup and cast are split so the raw
    // View can be kept for removing its listener in unbind.
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.clear_name_img, "field 'clearNameImg' and method 'onClick'");
    target.clearNameImg = Utils.castView(view, com.evritec.orangerabbitplanet.R.id.clear_name_img, "field 'clearNameImg'", ImageView.class);
    clearNameImgView = view;
    // DebouncingOnClickListener suppresses further clicks until the current one has been handled
    // on the main thread, which stops a quick double tap from, for example, submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cardNumEdt = Utils.findRequiredViewAsType(source, com.evritec.orangerabbitplanet.R.id.card_num_edt, "field 'cardNumEdt'", EditText.class);
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.clear_num_img, "field 'clearNumImg' and method 'onClick'");
    target.clearNumImg = Utils.castView(view, com.evritec.orangerabbitplanet.R.id.clear_num_img, "field 'clearNumImg'", ImageView.class);
    clearNumImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The commit button is looked up with spacetime R, the same id the activity's onClick switch
    // compares against, so taps reach the submit branch.
    view = Utils.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onClick'");
    target.commitBtn = Utils.castView(view, R.id.commit_btn, "field 'commitBtn'", Button.class);
    commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.navigate_img, "field 'navigateImg' and method 'onClick'");
    target.navigateImg = Utils.castView(view, com.evritec.orangerabbitplanet.R.id.navigate_img, "field 'navigateImg'", ImageView.class);
    navigateImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.positive_img, "field 'positiveImg' and method 'onClick'");
    target.positiveImg = Utils.castView(view, com.evritec.orangerabbitplanet.R.id.positive_img, "field 'positiveImg'", ImageView.class);
    positiveImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.hold_img, "field 'holdImg' and method 'onClick'");
    target.holdImg = Utils.castView(view, com.evritec.orangerabbitplanet.R.id.hold_img, "field 'holdImg'", ImageView.class);
    holdImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken because this.target is nulled first, yet the activity's fields still
    // have to be cleared through it.
    VerifyReplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields means any later access to these views after unbind fails with
    // a NullPointerException instead of touching a detached view.
    target.ruleTv = null;
    target.usernameEdt = null;
    target.clearNameImg = null;
    target.cardNumEdt = null;
    target.clearNumImg = null;
    target.commitBtn = null;
    target.navigateImg = null;
    target.positiveImg = null;
    target.holdImg = null;

    // The kept View references are what allow listeners to be removed here, since the activity's
    // fields were already nulled above.
    clearNameImgView.setOnClickListener(null);
    clearNameImgView = null;
    clearNumImgView.setOnClickListener(null);
    clearNumImgView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
    navigateImgView.setOnClickListener(null);
    navigateImgView = null;
    positiveImgView.setOnClickListener(null);
    positiveImgView = null;
    holdImgView.setOnClickListener(null);
    holdImgView = null;
  }
}
