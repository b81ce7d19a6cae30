/*
 * Binds the views of the activity_my_profit layout, rooted in a ConstraintLayout, to typed fields,
 * including a nested binding for the title bar found under the toolbar id. inflate builds the view
 * tree and passes it to bind. bind confirms that every expected child exists before it constructs
 * the binding, so each looked-up view it stores is non-null. getRoot returns the root for the
 * activity to show.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityMyProfitBinding implements ViewBinding {
    public final TextView detailTv;
    public final TextView diamondTv;
    public final Button enterBtn;
    public final TextView goldTv;
    public final TextView historyTv;
    public final ImageView index1;
    private final ConstraintLayout rootView;
    /**
     * Holds a nested binding rather than the found view itself, so the title bar's children are
     * reached through it.
     */
    public final DefaultLayoutTitleBinding toolbar;

    private ActivityMyProfitBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, Button button, TextView textView3, TextView textView4, ImageView imageView, DefaultLayoutTitleBinding defaultLayoutTitleBinding) {
        this.rootView = constraintLayout;
        this.detailTv = textView;
        this.diamondTv = textView2;
        this.enterBtn = button;
        this.goldTv = textView3;
        this.historyTv = textView4;
        this.index1 = imageView;
        this.toolbar = defaultLayoutTitleBinding;
    }

    /**
     * Runs seven lookups in the order of the nested ifs, and missingId holds the id of the lookup
     * in progress. If detail_tv and diamond_tv are found but enter_btn is not, the message carries
     * enter_btn's resource name and the remaining four views are not searched. findViewById also
     * checks the root itself and returns the first match, so a duplicated id binds whichever view
     * it reaches first.
     */
    public static ActivityMyProfitBinding bind(View view) {
        int missingId = R.id.detail_tv;
        TextView textView = (TextView) view.findViewById(R.id.detail_tv);
        if (textView != null) {
            missingId = R.id.diamond_tv;
            TextView textView2 = (TextView) view.findViewById(R.id.diamond_tv);
            if (textView2 != null) {
                // The ids in this method come from three R classes. Each lookup uses the constant
                // of the class written on its line, and a view is found only if that value equals
                // the id used in the inflated layout.
                missingId = com.evritec.orangerabbitplanet.spacetime.R.id.enter_btn;
                Button button = (Button) view.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.enter_btn);
                if (button != null) {
                    missingId = com.evritec.orangerabbitplanet.spacetime.R.id.gold_tv;
                    TextView textView3 = (TextView) view.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.gold_tv);
                    if (textView3 != null) {
                        missingId = R.id.history_tv;
                        TextView textView4 = (TextView) view.findViewById(R.id.history_tv);
                        if (textView4 != null) {
                            missingId = com.evritec.orangerabbitplanet.spacetime.R.id.index1;
                            ImageView imageView = (ImageView) view.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.index1);
                            if (imageView != null) {
                                missingId = com.luck.picture.lib.R.id.toolbar;
                                View findViewById = view.findViewById(com.luck.picture.lib.R.id.toolbar);
                                if (findViewById != null) {
                                    // The root is cast to ConstraintLayout only after every child
                                    // is found, so a root of another type throws
                                    // ClassCastException here rather than the missing-view
                                    // exception.
                                    return new ActivityMyProfitBinding((ConstraintLayout) view, textView, textView2, button, textView3, textView4, imageView, DefaultLayoutTitleBinding.bind(findViewById));
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ActivityMyProfitBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating against the parent without attaching keeps the returned view as the layout's own
     * root, which bind must receive. The parent is added to only when attachToParent is true, and
     * a null parent is then not allowed.
     */
    public static ActivityMyProfitBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_my_profit, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
