/*
 * Binds the activity_room_host layout, whose ConstraintLayout root must hold a LinearLayout, a
 * MultipleStatusView, a RecyclerView and four TextViews under fixed ids. inflate creates the tree,
 * optionally attaches it to a parent, and passes it to bind. bind looks up each child inside the
 * success of the previous lookup and remembers the id being tried. It throws a
 * NullPointerException with that id's resource name at the first miss, or stores all seven views
 * in final fields through the private constructor.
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

public final class ActivityRoomHostBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LinearLayout llAdd;
    public final MultipleStatusView multipleStatusView;
    public final TextView numTv;
    public final RecyclerView recycler;
    public final TextView tvAdd;
    public final TextView tvBottom;
    public final TextView tvNotice;

    private ActivityRoomHostBinding(ConstraintLayout rootView, LinearLayout llAdd,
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
     * id tracks the lookup in progress, so the error always names the earliest missing child in
     * this order: ll_add, multipleStatusView, num_tv, recycler, tv_add, tv_bottom, tv_notice. If
     * num_tv and tv_notice are both absent, only num_tv is reported.
     */
    public static ActivityRoomHostBinding bind(View rootView) {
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
                        // These two ids are read from R classes other than the spacetime one:
                        // tv_add from a library's and tv_bottom from the app's. The layout must
                        // use views under exactly those ids.
                        id = com.lzf.easyfloat.R.id.tv_add;
                        TextView tvAdd = rootView.findViewById(com.lzf.easyfloat.R.id.tv_add);
                        if (tvAdd != null) {
                            id = com.evritec.orangerabbitplanet.R.id.tv_bottom;
                            TextView tvBottom = rootView.findViewById(com.evritec.orangerabbitplanet.R.id.tv_bottom);
                            if (tvBottom != null) {
                                id = R.id.tv_notice;
                                TextView tvNotice = rootView.findViewById(R.id.tv_notice);
                                if (tvNotice != null) {
                                    // Reached only when every lookup returned non-null. Arguments
                                    // follow the constructor's order, and four of them are
                                    // TextView, so a swap between those would compile but bind the
                                    // wrong view.
                                    return new ActivityRoomHostBinding((ConstraintLayout)rootView, 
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
        // getResourceName converts the saved id into its package:type/entry name for the message.
        // It throws Resources.NotFoundException if the id does not resolve in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityRoomHostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRoomHostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout comes from the app R class. Inflation uses parent only for layout params;
        // attachment happens through addView when attachToParent is true, which needs a non-null
        // parent.
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_room_host, parent, false);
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
