/*
 * Binds the wallet detail layout, a LinearLayout root containing two required TabLayouts for the
 * type tabs and the detail tabs. Both inflate overloads end in bind, which searches for each tab
 * layout by id and builds the binding only when both exist.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityWalletDetailBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TabLayout typeTabLayout;

    public final TabLayout walletDetailTabLayout;

    private ActivityWalletDetailBinding(LinearLayout linearLayout, TabLayout tabLayout, TabLayout tabLayout2) {
        this.rootView = linearLayout;
        this.typeTabLayout = tabLayout;
        this.walletDetailTabLayout = tabLayout2;
    }

    /**
     * The first lookup that returns null leaves i2 holding that id. For instance, a missing
     * wallet_detail_tab_layout produces an exception whose message ends with its resource name.
     * Casting the root to LinearLayout throws ClassCastException if the layout root has another
     * type.
     */
    public static ActivityWalletDetailBinding bind(View view) {
        int i2 = R.id.type_tab_layout;
        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.type_tab_layout);
        if (tabLayout != null) {
            i2 = R.id.wallet_detail_tab_layout;
            TabLayout tabLayout2 = (TabLayout) view.findViewById(R.id.wallet_detail_tab_layout);
            if (tabLayout2 != null) {
                return new ActivityWalletDetailBinding((LinearLayout) view, tabLayout, tabLayout2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public static ActivityWalletDetailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot stays false in the inflate call so the returned view is the new root. z
     * controls a separate addView, and a true z with a null viewGroup throws NullPointerException.
     */
    public static ActivityWalletDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_wallet_detail, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
