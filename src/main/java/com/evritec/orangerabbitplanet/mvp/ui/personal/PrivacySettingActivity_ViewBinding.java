/*
 * Connects PrivacySettingActivity to its layout. The constructor looks up six switches and one
 * button in the given root view, routes every switch change to the activity's single
 * onCheckedChanged and the button's clicks to onOpenFloatClicked, and keeps each view in a field.
 * unbind later uses those fields to detach every listener and drop the activity reference, so it
 * must run once, after the constructor.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.R;

public class PrivacySettingActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can tell whether it already ran; null means the bindings are cleared.
   */
  public PrivacySettingActivity target;

  public View messageSwitchView;

  public View ageSwitchView;

  public View locationSwitchView;

  public View careSwitchView;

  public View pushSwitchView;

  public View broadcastStationSwitchView;

  public View openFloatView;

  public PrivacySettingActivity_ViewBinding(final PrivacySettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from the layout, so
    // every id listed here must exist in the inflated view.
    view = Utils.findRequiredView(source, R.id.message_switch_btn, "method 'onCheckedChanged'");
    messageSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onCheckedChanged(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.age_switch_btn, "method 'onCheckedChanged'");
    ageSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onCheckedChanged(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.location_switch_btn, "method 'onCheckedChanged'");
    locationSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onCheckedChanged(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.care_switch_btn, "method 'onCheckedChanged'");
    careSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onCheckedChanged(button, checked);
      }
    });
    // This id comes from the spacetime R class, while the other switches use the app's R class. It
    // must match the R.id.push_switch_btn case in the activity, or toggles on this switch fall
    // through to the default branch.
    view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.spacetime.R.id.push_switch_btn, "method 'onCheckedChanged'");
    pushSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onCheckedChanged(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.broadcast_station_switch_btn, "method 'onCheckedChanged'");
    broadcastStationSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onCheckedChanged(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_open_float, "method 'onOpenFloatClicked'");
    openFloatView = view;
    // The debouncing listener drops a second click that arrives before the main thread re-enables
    // clicks, so a double tap within the same frame reaches onOpenFloatClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOpenFloatClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PrivacySettingActivity target = this.target;
    // A second unbind throws here instead of failing on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ((CompoundButton) messageSwitchView).setOnCheckedChangeListener(null);
    messageSwitchView = null;
    ((CompoundButton) ageSwitchView).setOnCheckedChangeListener(null);
    ageSwitchView = null;
    ((CompoundButton) locationSwitchView).setOnCheckedChangeListener(null);
    locationSwitchView = null;
    ((CompoundButton) careSwitchView).setOnCheckedChangeListener(null);
    careSwitchView = null;
    ((CompoundButton) pushSwitchView).setOnCheckedChangeListener(null);
    pushSwitchView = null;
    ((CompoundButton) broadcastStationSwitchView).setOnCheckedChangeListener(null);
    broadcastStationSwitchView = null;
    openFloatView.setOnClickListener(null);
    openFloatView = null;
  }
}
