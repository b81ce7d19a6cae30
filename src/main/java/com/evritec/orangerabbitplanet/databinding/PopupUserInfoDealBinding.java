/*
 * Binds the popup_user_info_deal layout, a LinearLayout root with four TextViews. Inflation and
 * binding are split, so either a fresh inflate or an existing view can feed bind, which checks all
 * four children before any instance exists.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class PopupUserInfoDealBinding implements ViewBinding {
    public final TextView blockTv;
    public final TextView cancelTv;
    public final TextView reportTv;
    private final LinearLayout rootView;
    public final TextView shareTv;

    private PopupUserInfoDealBinding(LinearLayout rootView, TextView blockTv, TextView cancelTv, TextView reportTv, TextView shareTv) {
        this.rootView = rootView;
        this.blockTv = blockTv;
        this.cancelTv = cancelTv;
        this.reportTv = reportTv;
        this.shareTv = shareTv;
    }

    /**
     * Checks the children in the order block, cancel, report, share. The first null stops the
     * chain, and its id, still held in id, names the missing view in the exception.
     */
    public static PopupUserInfoDealBinding bind(View view) {
        int id = R.id.block_tv;
        TextView textView = (TextView) view.findViewById(id);
        if (textView != null) {
            // This id comes from a different module's R class but is still looked up under the
            // same root view.
            id = com.evritec.component.core.R.id.cancel_tv;
            TextView textView2 = (TextView) view.findViewById(id);
            if (textView2 != null) {
                id = R.id.report_tv;
                TextView textView3 = (TextView) view.findViewById(id);
                if (textView3 != null) {
                    id = R.id.share_tv;
                    TextView textView4 = (TextView) view.findViewById(id);
                    if (textView4 != null) {
                        // A root that is not a LinearLayout makes this cast throw
                        // ClassCastException.
                        return new PopupUserInfoDealBinding((LinearLayout) view, textView, textView2, textView3, textView4);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PopupUserInfoDealBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PopupUserInfoDealBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.popup_user_info_deal, viewGroup, false);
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
