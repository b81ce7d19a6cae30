/*
 * Connects every tappable item of MineFragment's layout to the fragment's single onClick handler
 * and removes those connections on unbind. The constructor finds each of 25 required views by id,
 * keeps it in its own field and attaches a debouncing listener that passes the clicked view to
 * fragment.onClick. That handler has to tell the items apart by view id. Unlike the activity
 * binding, this class assigns no fields on the fragment; the kept views exist only so unbind can
 * detach each listener. The ids come from two resource classes, the imported spacetime R and the
 * fully qualified app R.
 */
package com.evritec.orangerabbitplanet.mvp.ui.main.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.spacetime.R;

public final class MineFragment_ViewBinding implements Unbinder {
  /**
   * Also serves as the bound flag: it is non-null from construction until the first unbind.
   */
  public MineFragment fragment;

  /**
   * Each View field below holds one clicked view so unbind can remove its listener; nothing else
   * in this class reads them.
   */
  public View nicknameTvView;

  public View copyTvView;

  public View settingTvView;

  public View walletTvView;

  public View backpackTvView;

  public View storeTvView;

  public View anchorCenterTvView;

  public View myGuardTvView;

  public View tvOpt04ValueView;

  public View tvOpt04View;

  public View msgNumTvView;

  public View friendTvView;

  public View careNumTvView;

  public View careTvView;

  public View headImgView;

  public View fansNumTvView;

  public View fansTvView;

  public View aboutUsTvView;

  public View helpTvView;

  public View taskCenterTvView;

  public View ivInviteView;

  public View ivActiveView;

  public View liningConsumerTvView;

  public View tvGradeView;

  public View ivArrowView;

  /**
   * Views are looked up in a fixed order. If any id is missing from source, findRequiredView
   * throws, and the views after it get no listener while their fields stay null.
   */
  public MineFragment_ViewBinding(final MineFragment fragment, View source) {
    this.fragment = fragment;

    View view;
    // "method 'onClick'" is the text reported if nickname_tv is missing; this id resolves through
    // the imported spacetime R.
    view = Utils.findRequiredView(source, R.id.nickname_tv, "method 'onClick'");
    nicknameTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    // copy_tv resolves through the app's own R class, so source has to contain ids from both
    // resource classes for the constructor to finish.
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.copy_tv, "method 'onClick'");
    copyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.setting_tv, "method 'onClick'");
    settingTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.wallet_tv, "method 'onClick'");
    walletTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.backpack_tv, "method 'onClick'");
    backpackTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.store_tv, "method 'onClick'");
    storeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    // anchor_center_tv goes back to the spacetime R; the class is chosen one id at a time.
    view = Utils.findRequiredView(source, R.id.anchor_center_tv, "method 'onClick'");
    anchorCenterTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.my_guard_tv, "method 'onClick'");
    myGuardTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    // tv_opt_04_value and tv_opt_04 each get their own listener from different R classes, but both
    // call the same handler, which sees two different ids for them.
    view = Utils.findRequiredView(source, R.id.tv_opt_04_value, "method 'onClick'");
    tvOpt04ValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.tv_opt_04, "method 'onClick'");
    tvOpt04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    // msg_num_tv is a clickable target in its own right and is forwarded like the others.
    view = Utils.findRequiredView(source, R.id.msg_num_tv, "method 'onClick'");
    msgNumTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.friend_tv, "method 'onClick'");
    friendTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    // care_num_tv and care_tv both forward to onClick, which separates them only by getId.
    view = Utils.findRequiredView(source, R.id.care_num_tv, "method 'onClick'");
    careNumTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.care_tv, "method 'onClick'");
    careTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    // head_img is an image view; any View type can be bound here because no cast is made.
    view = Utils.findRequiredView(source, R.id.head_img, "method 'onClick'");
    headImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    // fans_num_tv resolves through spacetime R and the next one, fans_tv, through app R.
    view = Utils.findRequiredView(source, R.id.fans_num_tv, "method 'onClick'");
    fansNumTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.fans_tv, "method 'onClick'");
    fansTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.about_us_tv, "method 'onClick'");
    aboutUsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.help_tv, "method 'onClick'");
    helpTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.task_center_tv, "method 'onClick'");
    taskCenterTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    // iv_invite and iv_active are also forwarded to the same handler.
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.iv_invite, "method 'onClick'");
    ivInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.iv_active, "method 'onClick'");
    ivActiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.lining_consumer_tv, "method 'onClick'");
    liningConsumerTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.tv_grade, "method 'onClick'");
    tvGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    // iv_arrow is the last lookup; once it is wired, all 25 views hold listeners.
    view = Utils.findRequiredView(source, R.id.iv_arrow, "method 'onClick'");
    ivArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws here before any view is touched.
    if (this.fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The fragment reference is cleared first, so any later unbind call fails at the check above.
    this.fragment = null;

    // Each listener is removed before its field is nulled, because the call needs the view
    // reference; the order matches the constructor's.
    nicknameTvView.setOnClickListener(null);
    nicknameTvView = null;
    copyTvView.setOnClickListener(null);
    copyTvView = null;
    settingTvView.setOnClickListener(null);
    settingTvView = null;
    walletTvView.setOnClickListener(null);
    walletTvView = null;
    backpackTvView.setOnClickListener(null);
    backpackTvView = null;
    storeTvView.setOnClickListener(null);
    storeTvView = null;
    anchorCenterTvView.setOnClickListener(null);
    anchorCenterTvView = null;
    myGuardTvView.setOnClickListener(null);
    myGuardTvView = null;
    tvOpt04ValueView.setOnClickListener(null);
    tvOpt04ValueView = null;
    tvOpt04View.setOnClickListener(null);
    tvOpt04View = null;
    msgNumTvView.setOnClickListener(null);
    msgNumTvView = null;
    friendTvView.setOnClickListener(null);
    friendTvView = null;
    careNumTvView.setOnClickListener(null);
    careNumTvView = null;
    careTvView.setOnClickListener(null);
    careTvView = null;
    headImgView.setOnClickListener(null);
    headImgView = null;
    fansNumTvView.setOnClickListener(null);
    fansNumTvView = null;
    fansTvView.setOnClickListener(null);
    fansTvView = null;
    aboutUsTvView.setOnClickListener(null);
    aboutUsTvView = null;
    helpTvView.setOnClickListener(null);
    helpTvView = null;
    taskCenterTvView.setOnClickListener(null);
    taskCenterTvView = null;
    ivInviteView.setOnClickListener(null);
    ivInviteView = null;
    ivActiveView.setOnClickListener(null);
    ivActiveView = null;
    liningConsumerTvView.setOnClickListener(null);
    liningConsumerTvView = null;
    tvGradeView.setOnClickListener(null);
    tvGradeView = null;
    // After this last pair, the binding holds no reference to the fragment or to any of its views.
    ivArrowView.setOnClickListener(null);
    ivArrowView = null;
  }
}
