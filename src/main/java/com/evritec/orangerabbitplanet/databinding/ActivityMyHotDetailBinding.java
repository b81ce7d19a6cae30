/*
 * Binds the three radio buttons of the activity_my_hot_detail layout, whose root is expected to be
 * a LinearLayout, to typed fields. Callers either go through an inflate overload, which builds the
 * view tree and ends in bind, or pass an already inflated root straight to bind. getRoot then
 * hands back that root for display.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityMyHotDetailBinding implements ViewBinding {
    public final RadioButton allBtn;
    private final LinearLayout rootView;
    public final RadioButton todayBtn;
    public final RadioButton weakBtn;

    private ActivityMyHotDetailBinding(LinearLayout linearLayout, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3) {
        this.rootView = linearLayout;
        this.allBtn = radioButton;
        this.todayBtn = radioButton2;
        this.weakBtn = radioButton3;
    }

    /**
     * Looks up the children in a fixed order and sets missingId before each lookup, so the
     * exception names the first one absent. With all_btn present but today_btn absent, the message
     * ends in today_btn's resource name and weak_btn is never searched.
     */
    public static ActivityMyHotDetailBinding bind(View view) {
        int missingId = R.id.all_btn;
        RadioButton radioButton = (RadioButton) view.findViewById(R.id.all_btn);
        if (radioButton != null) {
            missingId = R.id.today_btn;
            RadioButton radioButton2 = (RadioButton) view.findViewById(R.id.today_btn);
            if (radioButton2 != null) {
                missingId = R.id.weak_btn;
                RadioButton radioButton3 = (RadioButton) view.findViewById(R.id.weak_btn);
                if (radioButton3 != null) {
                    return new ActivityMyHotDetailBinding((LinearLayout) view, radioButton, radioButton2, radioButton3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ActivityMyHotDetailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is passed so the root gets layout params from it, but the inflater is told not to
     * attach. With attaching, inflate would return the parent instead of the root that bind needs.
     * Passing true with a null parent fails at addView.
     */
    public static ActivityMyHotDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_my_hot_detail, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
