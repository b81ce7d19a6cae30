/*
 * Binds the views of an AnchorCenterGradeActivity layout into the activity's public fields, routes
 * clicks on the grade rule text to the activity's onClick, and undoes both in unbind. The
 * constructor runs once with the activity and the root view of its inflated layout. unbind may
 * follow only once, because a second call finds target already null and throws. Between the two
 * calls, target and gradeRuleView are the only references this class keeps, so clearing them lets
 * the activity's views be released.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.warkiz.widget.IndicatorSeekBar;
import com.evritec.orangerabbitplanet.spacetime.R;

public class AnchorCenterGradeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value is what marks the binding as
   * already released.
   */
  public AnchorCenterGradeActivity target;

  /**
   * Kept only so unbind can detach the click listener set here. The other views stay reachable
   * through the activity's own fields.
   */
  public View gradeRuleView;

  @UiThread
  public AnchorCenterGradeActivity_ViewBinding(final AnchorCenterGradeActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails, naming the quoted field, if the id is absent from source or the view has
    // another type, so every one of these ids must exist in the bound layout. Ids are drawn from
    // both the spacetime R class and the base package R class.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", IndicatorSeekBar.class);
    target.gradeIconImg = Utils.findRequiredViewAsType(source, com.evritec.orangerabbitplanet.R.id.grade_icon_img, "field 'gradeIconImg'", ImageView.class);
    target.gradeNameTv = Utils.findRequiredViewAsType(source, com.evritec.orangerabbitplanet.R.id.grade_name_tv, "field 'gradeNameTv'", TextView.class);
    target.experienceTipTv = Utils.findRequiredViewAsType(source, R.id.experience_tip_tv, "field 'experienceTipTv'", TextView.class);
    target.indexImg1 = Utils.findRequiredViewAsType(source, com.evritec.orangerabbitplanet.R.id.index_img1, "field 'indexImg1'", ImageView.class);
    target.gradePrivilegeTv = Utils.findRequiredViewAsType(source, com.evritec.orangerabbitplanet.R.id.grade_privilege_tv, "field 'gradePrivilegeTv'", TextView.class);
    target.gradeFunctionTv = Utils.findRequiredViewAsType(source, com.evritec.orangerabbitplanet.R.id.grade_function_tv, "field 'gradeFunctionTv'", TextView.class);
    target.indexImg2 = Utils.findRequiredViewAsType(source, com.evritec.orangerabbitplanet.R.id.index_img2, "field 'indexImg2'", ImageView.class);
    target.moreAdministratorTv = Utils.findRequiredViewAsType(source, com.evritec.orangerabbitplanet.R.id.more_administrator_tv, "field 'moreAdministratorTv'", TextView.class);
    target.secondGradeFunction = Utils.findRequiredViewAsType(source, com.evritec.orangerabbitplanet.R.id.second_grade_function_tv, "field 'secondGradeFunction'", TextView.class);
    target.indexImg3 = Utils.findRequiredViewAsType(source, com.evritec.orangerabbitplanet.R.id.index_img3, "field 'indexImg3'", ImageView.class);
    target.moreTv = Utils.findRequiredViewAsType(source, com.evritec.orangerabbitplanet.R.id.more_tv, "field 'moreTv'", TextView.class);
    target.notOpenTv = Utils.findRequiredViewAsType(source, com.evritec.orangerabbitplanet.R.id.not_open_tv, "field 'notOpenTv'", TextView.class);
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.grade_rule_tv, "method 'onClick'");
    gradeRuleView = view;
    // The debouncing listener can drop repeat clicks that arrive in quick succession, so a burst
    // of taps on the rule text does not reach target.onClick once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnchorCenterGradeActivity target = this.target;
    // The local copy lets the method throw before clearing anything on a second call. It then
    // nulls the field first, so the binding no longer points at the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekBar = null;
    target.gradeIconImg = null;
    target.gradeNameTv = null;
    target.experienceTipTv = null;
    target.indexImg1 = null;
    target.gradePrivilegeTv = null;
    target.gradeFunctionTv = null;
    target.indexImg2 = null;
    target.moreAdministratorTv = null;
    target.secondGradeFunction = null;
    target.indexImg3 = null;
    target.moreTv = null;
    target.notOpenTv = null;

    // The listener is detached before the reference is dropped, so the view no longer holds an
    // anonymous listener that captures the activity.
    gradeRuleView.setOnClickListener(null);
    gradeRuleView = null;
  }
}
