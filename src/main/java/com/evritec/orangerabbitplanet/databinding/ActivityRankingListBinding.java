/*
 * Binds activity_ranking_list: a ConstraintLayout root with a back image, a top image, a toolbar,
 * a TabLayout, a ViewPager, a RadioGroup, and day, week and month RadioButtons. inflate loads the
 * layout through the app's R class. bind takes most ids from the imported spacetime R, plus one
 * each from two library R classes. findViewById compares only integers, so each constant must
 * equal the id given in the inflated layout. The first missing view, in lookup order, aborts with
 * a NullPointerException naming it.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityRankingListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backImg;

    /**
     * The group and the buttons are stored separately, and bind does not check that the three
     * buttons sit inside this group.
     */
    @NonNull
    public final RadioGroup checkGroup;

    @NonNull
    public final RadioButton dayBtn;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final RadioButton monthBtn;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final RadioButton weekBtn;

    private ActivityRankingListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backImg, @NonNull RadioGroup checkGroup, @NonNull RadioButton dayBtn,
            @NonNull ImageView ivTop, @NonNull RadioButton monthBtn,
            @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
            @NonNull ViewPager viewPager, @NonNull RadioButton weekBtn) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.checkGroup = checkGroup;
        this.dayBtn = dayBtn;
        this.ivTop = ivTop;
        this.monthBtn = monthBtn;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
        this.weekBtn = weekBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is named with its full path because the unqualified R in this file is the
        // imported spacetime class, which is used only for ids.
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_ranking_list, parent, false);
        // parent must be non-null when this is true; inflation itself never attaches, so this is
        // the only place the root joins the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRankingListBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it holds the first id not found and
        // feeds the message below.
        missingId: {
            id = R.id.back_img;
            ImageView backImg = rootView.findViewById(id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.check_group;
            RadioGroup checkGroup = rootView.findViewById(id);
            if (checkGroup == null) {
                break missingId;
            }

            id = R.id.day_btn;
            RadioButton dayBtn = rootView.findViewById(id);
            if (dayBtn == null) {
                break missingId;
            }

            // The top image's id is read from the component core R class, so its integer must
            // match the id in activity_ranking_list.
            id = com.evritec.component.core.R.id.iv_top;
            ImageView ivTop = rootView.findViewById(id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.month_btn;
            RadioButton monthBtn = rootView.findViewById(id);
            if (monthBtn == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            // The toolbar id comes from the picture library's R class. The result is assigned to
            // androidx Toolbar, so a view of another class with this id throws ClassCastException
            // here rather than returning null.
            id = com.luck.picture.lib.R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.week_btn;
            RadioButton weekBtn = rootView.findViewById(id);
            if (weekBtn == null) {
                break missingId;
            }

            // The ConstraintLayout cast comes after all nine lookups, so missing views are
            // reported before a wrong root type.
            return new ActivityRankingListBinding((ConstraintLayout) rootView, backImg, checkGroup,
                    dayBtn, ivTop, monthBtn, tabLayout, toolbar, viewPager, weekBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
