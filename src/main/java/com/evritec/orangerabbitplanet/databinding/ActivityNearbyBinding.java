/*
 * Binds the activity_nearby layout's list, pull-to-refresh container, right-hand text view and
 * toolbar to typed fields. The root is expected to be a ConstraintLayout. inflate creates the tree
 * and passes it to bind, which builds the binding only when all four children are found. getRoot
 * returns the root for the activity.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityNearbyBinding implements ViewBinding {
    public final RecyclerView recycler;
    /**
     * SmartRefreshLayout comes from a third-party refresh library. bind casts to it, so the view
     * under refreshLayout must be that type or ClassCastException follows.
     */
    public final SmartRefreshLayout refreshLayout;
    public final TextView rightTv;
    private final ConstraintLayout rootView;
    public final Toolbar toolbar;

    private ActivityNearbyBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView textView, Toolbar toolbar) {
        this.rootView = constraintLayout;
        this.recycler = recyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.rightTv = textView;
        this.toolbar = toolbar;
    }

    /**
     * Checks four ids in order, setting missingId before each lookup. If recycler and
     * refreshLayout exist but right_tv does not, the message names right_tv and the toolbar is not
     * searched. The root cast happens only once all four are found.
     */
    public static ActivityNearbyBinding bind(View view) {
        int missingId = R.id.recycler;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        if (recyclerView != null) {
            missingId = R.id.refreshLayout;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
            if (smartRefreshLayout != null) {
                missingId = R.id.right_tv;
                TextView textView = (TextView) view.findViewById(R.id.right_tv);
                if (textView != null) {
                    // The toolbar id is read from the picture library's R class. The lookup
                    // succeeds only if that constant equals the id used in this layout.
                    missingId = com.luck.picture.lib.R.id.toolbar;
                    Toolbar toolbar = (Toolbar) view.findViewById(com.luck.picture.lib.R.id.toolbar);
                    if (toolbar != null) {
                        return new ActivityNearbyBinding((ConstraintLayout) view, recyclerView, smartRefreshLayout, textView, toolbar);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ActivityNearbyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout constant is fully qualified because the imported R class differs. The parent
     * provides layout params but is attached only when requested, so bind gets the layout root
     * itself; attaching needs a non-null parent.
     */
    public static ActivityNearbyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_nearby, viewGroup, false);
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
