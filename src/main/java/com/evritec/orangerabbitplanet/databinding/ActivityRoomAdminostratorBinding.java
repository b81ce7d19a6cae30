/*
 * Binds the activity_room_adminostrator layout: a ConstraintLayout root holding a LinearLayout, a
 * MultipleStatusView, a RecyclerView and four TextViews, exposed as final fields. bind walks the
 * children in a fixed nested order and keeps the id of the lookup in progress. At the first miss
 * it throws a NullPointerException carrying that id's resource name; inflate builds the tree and
 * hands it to bind. Ids come from three R classes: the spacetime one imported here, another
 * library's, and the app's own.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evritec.component.commonres.widght.MultipleStatusView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityRoomAdminostratorBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LinearLayout llAdd;
    public final MultipleStatusView multipleStatusView;
    public final TextView numTv;
    public final RecyclerView recycler;
    public final TextView tvAdd;
    public final TextView tvBottom;
    public final TextView tvNotice;

    private ActivityRoomAdminostratorBinding(ConstraintLayout rootView, LinearLayout llAdd,
                                            MultipleStatusView multipleStatusView, TextView numTv,
                                            RecyclerView recycler, TextView tvAdd, TextView tvBottom,
                                            TextView tvNotice) {
        this.rootView = rootView;
        this.llAdd = llAdd;
        this.multipleStatusView = multipleStatusView;
        this.numTv = numTv;
        this.recycler = recycler;
        this.tvAdd = tvAdd;
        this.tvBottom = tvBottom;
        this.tvNotice = tvNotice;
    }

    /**
     * Each step assigns id before its lookup, so after the nested ifs fall through, id still holds
     * the first id whose view was absent. For example, with recycler missing, the message names
     * recycler and tv_add is never looked up.
     */
    public static ActivityRoomAdminostratorBinding bind(View rootView) {
        int id = R.id.ll_add;
        LinearLayout llAdd = rootView.findViewById(R.id.ll_add);
        if (llAdd != null) {
            id = R.id.multipleStatusView;
            MultipleStatusView multipleStatusView = rootView.findViewById(R.id.multipleStatusView);
            if (multipleStatusView != null) {
                id = R.id.num_tv;
                TextView numTv = rootView.findViewById(R.id.num_tv);
                if (numTv != null) {
                    id = R.id.recycler;
                    RecyclerView recycler = rootView.findViewById(R.id.recycler);
                    if (recycler != null) {
                        // tv_add's id constant comes from a library R class and tv_bottom's from
                        // the app R class. The layout must declare views under those exact ids for
                        // bind to pass.
                        id = com.lzf.easyfloat.R.id.tv_add;
                        TextView tvAdd = rootView.findViewById(com.lzf.easyfloat.R.id.tv_add);
                        if (tvAdd != null) {
                            id = com.evritec.orangerabbitplanet.R.id.tv_bottom;
                            TextView tvBottom = rootView.findViewById(com.evritec.orangerabbitplanet.R.id.tv_bottom);
                            if (tvBottom != null) {
                                id = R.id.tv_notice;
                                TextView tvNotice = rootView.findViewById(R.id.tv_notice);
                                if (tvNotice != null) {
                                    // Reached only after all seven lookups succeed; the cast to
                                    // ConstraintLayout is the last check, and a different root
                                    // type raises ClassCastException here.
                                    return new ActivityRoomAdminostratorBinding((ConstraintLayout)rootView, 
                                            llAdd, 
                                            multipleStatusView, 
                                            numTv, 
                                            recycler, 
                                            tvAdd, 
                                            tvBottom, 
                                            tvNotice);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityRoomAdminostratorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout id comes from the app R class. The root is inflated against parent for layout
     * params and attached only through addView when attachToParent is true.
     */
    public static ActivityRoomAdminostratorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_room_adminostrator, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
