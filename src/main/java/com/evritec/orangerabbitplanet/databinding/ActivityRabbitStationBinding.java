/*
 * Binds activity_rabbit_station: a ConstraintLayout root holding two Space views, a top ImageView,
 * a bottom LinearLayout, a RecyclerView, a SmartRefreshLayout and a title bar with id tb. bind
 * resolves each child by id in a fixed order. The title bar is wrapped in its own
 * DefaultLayoutNewTitleTransparentBinding, so tb exposes a nested binding rather than a raw view.
 * A missing child ends in a NullPointerException naming its id.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityRabbitStationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Space bottomSpace;

    @NonNull
    public final ImageView ivTopImg;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final RecyclerView rvBroadcast;

    @NonNull
    public final SmartRefreshLayout slStationRefresh;

    /**
     * A nested binding for the view with id tb; that view's children are reached through this
     * object.
     */
    @NonNull
    public final DefaultLayoutNewTitleTransparentBinding tb;

    @NonNull
    public final Space topSpace;

    private ActivityRabbitStationBinding(@NonNull ConstraintLayout rootView,
            @NonNull Space bottomSpace, @NonNull ImageView ivTopImg, @NonNull LinearLayout llBottom,
            @NonNull RecyclerView rvBroadcast, @NonNull SmartRefreshLayout slStationRefresh,
            @NonNull DefaultLayoutNewTitleTransparentBinding tb, @NonNull Space topSpace) {
        this.rootView = rootView;
        this.bottomSpace = bottomSpace;
        this.ivTopImg = ivTopImg;
        this.llBottom = llBottom;
        this.rvBroadcast = rvBroadcast;
        this.slStationRefresh = slStationRefresh;
        this.tb = tb;
        this.topSpace = topSpace;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRabbitStationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRabbitStationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, the parent contributes only layout params. A true attachToParent
        // needs a non-null parent, because addView is called on it directly.
        View root = inflater.inflate(R.layout.activity_rabbit_station, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRabbitStationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bottom_space;
            Space bottomSpace = rootView.findViewById(id);
            if (bottomSpace == null) {
                break missingId;
            }

            id = R.id.iv_top_img;
            ImageView ivTopImg = rootView.findViewById(id);
            if (ivTopImg == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.rv_broadcast;
            RecyclerView rvBroadcast = rootView.findViewById(id);
            if (rvBroadcast == null) {
                break missingId;
            }

            // This id's entry name mixes upper and lower case. Resource names are case-sensitive,
            // so the layout must use the same spelling.
            id = R.id.sl_station_Refresh;
            SmartRefreshLayout slStationRefresh = rootView.findViewById(id);
            if (slStationRefresh == null) {
                break missingId;
            }

            id = R.id.tb;
            // Found as a plain View, because only the nested binding applies the types of the
            // title bar's contents.
            View tb = rootView.findViewById(id);
            if (tb == null) {
                break missingId;
            }
            // The nested bind runs before top_space is checked, so any exception it raises
            // propagates out of this method first. If top_space is then missing, the nested
            // binding just built is discarded.
            DefaultLayoutNewTitleTransparentBinding binding_tb = DefaultLayoutNewTitleTransparentBinding.bind(tb);

            id = R.id.top_space;
            Space topSpace = rootView.findViewById(id);
            if (topSpace == null) {
                break missingId;
            }

            // The ConstraintLayout cast comes last, so missing children are reported before a
            // wrong root type would cause a ClassCastException.
            return new ActivityRabbitStationBinding((ConstraintLayout) rootView, bottomSpace,
                    ivTopImg, llBottom, rvBroadcast, slStationRefresh, binding_tb, topSpace);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
