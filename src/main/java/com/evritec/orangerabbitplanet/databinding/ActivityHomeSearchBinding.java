/*
 * Binds the activity_home_search layout, giving typed access to a search input, its clear and
 * search controls, a cancel text, a toolbar, and a TabLayout with a ViewPager. Inflating through
 * either inflate method ends in bind, which requires all seven children and otherwise throws
 * naming the first missing id. The root must be a ConstraintLayout, returned by getRoot.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityHomeSearchBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView clearImg;
    public final AppCompatEditText inputEdt;
    public final Button searchBtn;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final TextView tvCancel;
    public final ViewPager viewPager;

    private ActivityHomeSearchBinding(ConstraintLayout rootView, ImageView clearImg, AppCompatEditText inputEdt, Button searchBtn, TabLayout tabLayout, Toolbar toolbar, TextView tvCancel, ViewPager viewPager) {
        this.rootView = rootView;
        this.clearImg = clearImg;
        this.inputEdt = inputEdt;
        this.searchBtn = searchBtn;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvCancel = tvCancel;
        this.viewPager = viewPager;
    }

    /**
     * Checks seven ids in a fixed order: clear_img, input_edt, search_btn, tabLayout, toolbar,
     * tv_cancel, viewPager. Each lookup runs only if the previous one succeeded, and id holds the
     * id being tried, so the message names the first missing view in that order. For example, if
     * input_edt and viewPager are both absent, the message names input_edt. A null rootView fails
     * at the first findViewById with a plain NullPointerException.
     */
    public static ActivityHomeSearchBinding bind(View rootView) {
        int id = R.id.clear_img;
        ImageView clearImg = (ImageView) rootView.findViewById(id);
        if (clearImg != null) {
            id = R.id.input_edt;
            // The input must be an AppCompatEditText or a subclass; a plain EditText under this id
            // fails the cast.
            AppCompatEditText inputEdt = (AppCompatEditText) rootView.findViewById(id);
            if (inputEdt != null) {
                id = com.evritec.orangerabbitplanet.R.id.search_btn;
                Button searchBtn = (Button) rootView.findViewById(id);
                if (searchBtn != null) {
                    id = R.id.tabLayout;
                    TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
                    if (tabLayout != null) {
                        // The toolbar id is read from the picture library's R class and the view
                        // is cast to the androidx Toolbar, so the layout must use that Toolbar
                        // class under this id.
                        id = com.luck.picture.lib.R.id.toolbar;
                        Toolbar toolbar = (Toolbar) rootView.findViewById(id);
                        if (toolbar != null) {
                            id = com.evritec.orangerabbitplanet.R.id.tv_cancel;
                            TextView tvCancel = (TextView) rootView.findViewById(id);
                            if (tvCancel != null) {
                                id = R.id.viewPager;
                                ViewPager viewPager = (ViewPager) rootView.findViewById(id);
                                if (viewPager != null) {
                                    // Reached only when all seven children were found; the root is
                                    // cast to ConstraintLayout here.
                                    return new ActivityHomeSearchBinding((ConstraintLayout) rootView, clearImg, inputEdt, searchBtn, tabLayout, toolbar, tvCancel, viewPager);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the failing id into its package:type/name form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityHomeSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityHomeSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout comes from the app package's R class; the parent supplies LayoutParams, and
        // attaching is done separately by addView.
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_home_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view throws with the root already attached to
        // parent.
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
