/*
 * Holds typed references to the TabLayout, CustomViewPager, ImageView and TextView of the
 * popup_room_ranking_new layout, rooted at a ConstraintLayout. The inflate overloads inflate the
 * layout and hand it to bind, which looks up each child by id and throws if any is absent, so a
 * built instance never holds a null view. Every field is final and set once in the private
 * constructor.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.evritec.orangerabbitplanet.mvp.widget.CustomViewPager;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class PopupRoomRankingNewBinding implements ViewBinding {
    public final TabLayout giftTabTitleLayout;
    public final CustomViewPager giftViewPager;
    public final ImageView ivCancel;
    private final ConstraintLayout rootView;
    public final TextView titleTv;

    private PopupRoomRankingNewBinding(ConstraintLayout rootView, TabLayout giftTabTitleLayout, CustomViewPager giftViewPager, ImageView ivCancel, TextView titleTv) {
        this.rootView = rootView;
        this.giftTabTitleLayout = giftTabTitleLayout;
        this.giftViewPager = giftViewPager;
        this.ivCancel = ivCancel;
        this.titleTv = titleTv;
    }

    /**
     * Searches the children in a fixed order, reassigning id before each lookup so that a null
     * result still names the view that was missing. For example, if the tab layout and pager are
     * found but iv_cancel is not, the message names iv_cancel.
     */
    public static PopupRoomRankingNewBinding bind(View view) {
        int id = R.id.gift_tab_title_layout;
        TabLayout tabLayout = (TabLayout) view.findViewById(id);
        if (tabLayout != null) {
            id = R.id.gift_viewPager;
            CustomViewPager customViewPager = (CustomViewPager) view.findViewById(id);
            if (customViewPager != null) {
                id = R.id.iv_cancel;
                ImageView imageView = (ImageView) view.findViewById(id);
                if (imageView != null) {
                    id = R.id.title_tv;
                    TextView textView = (TextView) view.findViewById(id);
                    if (textView != null) {
                        // The root cast throws ClassCastException if the passed view is not a
                        // ConstraintLayout.
                        return new PopupRoomRankingNewBinding((ConstraintLayout) view, tabLayout, customViewPager, imageView, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PopupRoomRankingNewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PopupRoomRankingNewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false, so the parent only supplies layout parameters; addView
        // below attaches it and throws NullPointerException when attachToParent is true and the
        // parent is null.
        View inflate = layoutInflater.inflate(com.evritec.orangerabbitplanet.R.layout.popup_room_ranking_new, viewGroup, false);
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
