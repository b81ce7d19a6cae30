/*
 * Binds the activity_privacy_setting layout, exposing its six SwitchButton toggles, fifteen
 * TextViews and one plain View. Inflation goes through inflate, which hands the new tree to bind.
 * bind looks up the twenty-two children in a fixed order and either builds the binding with all of
 * them or throws. The constructor is private, so bind is the only way to get an instance, and
 * every public field is non-null once it returns.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kyleduo.switchbutton.SwitchButton;
import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityPrivacySettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SwitchButton ageSwitchBtn;

    @NonNull
    public final SwitchButton broadcastStationSwitchBtn;

    @NonNull
    public final TextView btnOpenFloat;

    @NonNull
    public final SwitchButton careSwitchBtn;

    @NonNull
    public final TextView index1;

    @NonNull
    public final TextView index2;

    /**
     * Holds the view with id index_2, while index2 holds the separate id index2 taken from the
     * spacetime R class. They are two distinct views and must not be swapped when passed to the
     * constructor.
     */
    @NonNull
    public final TextView index21;

    @NonNull
    public final TextView index3;

    @NonNull
    public final TextView index4;

    @NonNull
    public final TextView index5;

    @NonNull
    public final TextView index6;

    @NonNull
    public final TextView index7;

    @NonNull
    public final TextView index8;

    @NonNull
    public final TextView index9;

    @NonNull
    public final TextView indexPush;

    @NonNull
    public final TextView indexPushNotice;

    @NonNull
    public final SwitchButton locationSwitchBtn;

    @NonNull
    public final SwitchButton messageSwitchBtn;

    @NonNull
    public final SwitchButton pushSwitchBtn;

    @NonNull
    public final TextView tvBroadcastStation1;

    @NonNull
    public final TextView tvBroadcastStation2;

    /**
     * Typed only as View, so a widget of any class carrying id v_1 satisfies bind.
     */
    @NonNull
    public final View v1;

    private ActivityPrivacySettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull SwitchButton ageSwitchBtn,
            @NonNull SwitchButton broadcastStationSwitchBtn, @NonNull TextView btnOpenFloat,
            @NonNull SwitchButton careSwitchBtn, @NonNull TextView index1,
            @NonNull TextView index2, @NonNull TextView index21, @NonNull TextView index3,
            @NonNull TextView index4, @NonNull TextView index5, @NonNull TextView index6,
            @NonNull TextView index7, @NonNull TextView index8, @NonNull TextView index9,
            @NonNull TextView indexPush, @NonNull TextView indexPushNotice,
            @NonNull SwitchButton locationSwitchBtn, @NonNull SwitchButton messageSwitchBtn,
            @NonNull SwitchButton pushSwitchBtn, @NonNull TextView tvBroadcastStation1,
            @NonNull TextView tvBroadcastStation2, @NonNull View v1) {
        this.rootView = rootView;
        this.ageSwitchBtn = ageSwitchBtn;
        this.broadcastStationSwitchBtn = broadcastStationSwitchBtn;
        this.btnOpenFloat = btnOpenFloat;
        this.careSwitchBtn = careSwitchBtn;
        this.index1 = index1;
        this.index2 = index2;
        this.index21 = index21;
        this.index3 = index3;
        this.index4 = index4;
        this.index5 = index5;
        this.index6 = index6;
        this.index7 = index7;
        this.index8 = index8;
        this.index9 = index9;
        this.indexPush = indexPush;
        this.indexPushNotice = indexPushNotice;
        this.locationSwitchBtn = locationSwitchBtn;
        this.messageSwitchBtn = messageSwitchBtn;
        this.pushSwitchBtn = pushSwitchBtn;
        this.tvBroadcastStation1 = tvBroadcastStation1;
        this.tvBroadcastStation2 = tvBroadcastStation2;
        this.v1 = v1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false lets a non-null parent provide layout params. The manual
        // addView below attaches only on request, and a null parent with attachToParent true
        // throws there.
        View root = inflater.inflate(R.layout.activity_privacy_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrivacySettingBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. Each step assigns it before calling findViewById, so after
        // a break it names exactly the view that was missing.
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the return, and reaches the
        // throw below. The block never completes normally, because its last statement returns.
        missingId: {
            // The lookups run in this order, so when several views are missing only the first in
            // this sequence is reported. Reordering the steps changes which id appears in the
            // message.
            id = R.id.age_switch_btn;
            SwitchButton ageSwitchBtn = rootView.findViewById(id);
            if (ageSwitchBtn == null) {
                break missingId;
            }

            id = R.id.broadcast_station_switch_btn;
            SwitchButton broadcastStationSwitchBtn = rootView.findViewById(id);
            if (broadcastStationSwitchBtn == null) {
                break missingId;
            }

            id = R.id.btn_open_float;
            TextView btnOpenFloat = rootView.findViewById(id);
            if (btnOpenFloat == null) {
                break missingId;
            }

            id = R.id.care_switch_btn;
            SwitchButton careSwitchBtn = rootView.findViewById(id);
            if (careSwitchBtn == null) {
                break missingId;
            }

            id = R.id.index_1;
            TextView index1 = rootView.findViewById(id);
            if (index1 == null) {
                break missingId;
            }

            // This id comes from the spacetime R class rather than the app's own. findViewById
            // matches on the integer alone, so this value must equal the id the inflated layout
            // assigned.
            id = com.evritec.orangerabbitplanet.spacetime.R.id.index2;
            TextView index2 = rootView.findViewById(id);
            if (index2 == null) {
                break missingId;
            }

            id = R.id.index_2;
            TextView index21 = rootView.findViewById(id);
            if (index21 == null) {
                break missingId;
            }

            id = R.id.index3;
            TextView index3 = rootView.findViewById(id);
            if (index3 == null) {
                break missingId;
            }

            id = R.id.index4;
            TextView index4 = rootView.findViewById(id);
            if (index4 == null) {
                break missingId;
            }

            id = R.id.index5;
            TextView index5 = rootView.findViewById(id);
            if (index5 == null) {
                break missingId;
            }

            id = R.id.index6;
            TextView index6 = rootView.findViewById(id);
            if (index6 == null) {
                break missingId;
            }

            id = R.id.index7;
            TextView index7 = rootView.findViewById(id);
            if (index7 == null) {
                break missingId;
            }

            id = R.id.index8;
            TextView index8 = rootView.findViewById(id);
            if (index8 == null) {
                break missingId;
            }

            id = R.id.index9;
            TextView index9 = rootView.findViewById(id);
            if (index9 == null) {
                break missingId;
            }

            id = R.id.index_push;
            TextView indexPush = rootView.findViewById(id);
            if (indexPush == null) {
                break missingId;
            }

            id = R.id.index_push_notice;
            TextView indexPushNotice = rootView.findViewById(id);
            if (indexPushNotice == null) {
                break missingId;
            }

            id = R.id.location_switch_btn;
            SwitchButton locationSwitchBtn = rootView.findViewById(id);
            if (locationSwitchBtn == null) {
                break missingId;
            }

            id = R.id.message_switch_btn;
            SwitchButton messageSwitchBtn = rootView.findViewById(id);
            if (messageSwitchBtn == null) {
                break missingId;
            }

            // As with index2, this id is read from the spacetime R class, so its integer must
            // match the id in activity_privacy_setting.
            id = com.evritec.orangerabbitplanet.spacetime.R.id.push_switch_btn;
            SwitchButton pushSwitchBtn = rootView.findViewById(id);
            if (pushSwitchBtn == null) {
                break missingId;
            }

            id = R.id.tv_broadcast_station_1;
            TextView tvBroadcastStation1 = rootView.findViewById(id);
            if (tvBroadcastStation1 == null) {
                break missingId;
            }

            id = R.id.tv_broadcast_station_2;
            TextView tvBroadcastStation2 = rootView.findViewById(id);
            if (tvBroadcastStation2 == null) {
                break missingId;
            }

            id = R.id.v_1;
            View v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }

            // The root cast runs only after all twenty-two children are found, so a missing child
            // is reported before a wrong root type could raise ClassCastException.
            return new ActivityPrivacySettingBinding((ConstraintLayout) rootView, ageSwitchBtn,
                    broadcastStationSwitchBtn, btnOpenFloat, careSwitchBtn, index1, index2,
                    index21, index3, index4, index5, index6, index7, index8, index9, indexPush,
                    indexPushNotice, locationSwitchBtn, messageSwitchBtn, pushSwitchBtn,
                    tvBroadcastStation1, tvBroadcastStation2, v1);
        }
        // getResourceName turns the int into a full package:type/entry name. For example, a
        // missing age_switch_btn yields a message ending in id/age_switch_btn rather than a bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
