/*
 * Binds the win prize layout, whose root is a SmartRefreshLayout wrapping a tab ConstraintLayout,
 * four ImageViews and a prize RecyclerView. Every resource id here comes from the
 * com.evritec.orangerabbitplanet R class. bind looks up the six children in order and throws with
 * the first missing id; inflate produces the root and delegates to bind.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityWinPrizeBinding implements ViewBinding {

    private final SmartRefreshLayout rootView;

    public final ConstraintLayout clTab;

    public final ImageView ivPointWin;

    public final ImageView ivPrizeBack;

    public final ImageView ivPrizeTop;

    public final ImageView ivTimeCountdownWin;

    public final RecyclerView rvPrizeList;

    /**
     * Holds the same object as rootView, because bind passes the root view for both.
     */
    public final SmartRefreshLayout slRefresh;

    private ActivityWinPrizeBinding(SmartRefreshLayout smartRefreshLayout, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout2) {
        this.rootView = smartRefreshLayout;
        this.clTab = constraintLayout;
        this.ivPointWin = imageView;
        this.ivPrizeBack = imageView2;
        this.ivPrizeTop = imageView3;
        this.ivTimeCountdownWin = imageView4;
        this.rvPrizeList = recyclerView;
        this.slRefresh = smartRefreshLayout2;
    }

    /**
     * Six nested null checks guard construction, and i2 tracks the id being searched. So if
     * cl_tab, iv_point_win and iv_prize_back were found but iv_prize_top is missing, the message
     * names iv_prize_top.
     */
    public static ActivityWinPrizeBinding bind(View view) {
        int i2 = R.id.cl_tab;
        ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.cl_tab);
        if (constraintLayout != null) {
            i2 = R.id.iv_point_win;
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_point_win);
            if (imageView != null) {
                i2 = R.id.iv_prize_back;
                ImageView imageView2 = (ImageView) view.findViewById(R.id.iv_prize_back);
                if (imageView2 != null) {
                    i2 = R.id.iv_prize_top;
                    ImageView imageView3 = (ImageView) view.findViewById(R.id.iv_prize_top);
                    if (imageView3 != null) {
                        i2 = R.id.iv_time_countdown_win;
                        ImageView imageView4 = (ImageView) view.findViewById(R.id.iv_time_countdown_win);
                        if (imageView4 != null) {
                            i2 = R.id.rv_prize_list;
                            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_prize_list);
                            if (recyclerView != null) {
                                // The root is cast to SmartRefreshLayout twice, once for rootView
                                // and once for slRefresh. A root of any other type throws
                                // ClassCastException here, after all children were found.
                                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view;
                                return new ActivityWinPrizeBinding((SmartRefreshLayout) view, constraintLayout, imageView, imageView2, imageView3, imageView4, recyclerView, smartRefreshLayout);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public static ActivityWinPrizeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation never attaches directly, so the return value is the new root that bind needs.
     * addView follows only when z is true.
     */
    public static ActivityWinPrizeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_win_prize, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public SmartRefreshLayout getRoot() {
        return this.rootView;
    }
}
