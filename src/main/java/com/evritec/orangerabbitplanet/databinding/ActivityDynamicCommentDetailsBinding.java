/*
 * Binds the activity_dynamic_comment_details layout to typed fields. These are its
 * ConstraintLayout root, a coordinator and app bar with a collapsing toolbar, a
 * SmartRefreshLayout, a RecyclerView, a constraint Group, two TextViews and a plain View. inflate
 * creates the tree and passes it to bind, and bind can also wrap an existing tree. bind resolves
 * the nine children in a fixed order and throws at the first one it cannot find. The ids are drawn
 * from the spacetime, main app and core component R classes, so each must match the id actually
 * carried by the inflated view.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityDynamicCommentDetailsBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final CoordinatorLayout clContainer;

    /**
     * A ConstraintLayout Group draws nothing itself. Changing its visibility changes the
     * visibility of every view it references.
     */
    @NonNull
    public final Group groupDelNotice;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    @NonNull
    public final TextView tvDelNotice;

    @NonNull
    public final TextView tvTitleReply;

    /**
     * Typed as a plain View, so only generic View methods are available through this field.
     */
    @NonNull
    public final View vLineDelNotice;

    private ActivityDynamicCommentDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout clContainer,
            @NonNull Group groupDelNotice, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvDelNotice,
            @NonNull TextView tvTitleReply, @NonNull View vLineDelNotice) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.clContainer = clContainer;
        this.groupDelNotice = groupDelNotice;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbarLayout = toolbarLayout;
        this.tvDelNotice = tvDelNotice;
        this.tvTitleReply = tvTitleReply;
        this.vLineDelNotice = vLineDelNotice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDynamicCommentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDynamicCommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id uses the main app's R class. The parent only supplies layout params, and
        // attachToParent true with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(
                com.evritec.orangerabbitplanet.R.layout.activity_dynamic_comment_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDynamicCommentDetailsBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each search, so a break leaves it naming the first missing view.
        // The remaining views are then skipped.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = rootView.findViewById(id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.cl_container;
            CoordinatorLayout clContainer = rootView.findViewById(id);
            if (clContainer == null) {
                break missingId;
            }

            id = R.id.group_del_notice;
            Group groupDelNotice = rootView.findViewById(id);
            if (groupDelNotice == null) {
                break missingId;
            }

            // recyclerView's id comes from the core component module's R class. The lookup
            // succeeds only if the layout's view has that numeric id.
            id = com.evritec.component.core.R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // toolbarLayout, tv_title_reply and v_line_del_notice use the main app's R class. The
            // other plain ids use the imported spacetime R.
            id = com.evritec.orangerabbitplanet.R.id.toolbarLayout;
            CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.tv_del_notice;
            TextView tvDelNotice = rootView.findViewById(id);
            if (tvDelNotice == null) {
                break missingId;
            }

            id = com.evritec.orangerabbitplanet.R.id.tv_title_reply;
            TextView tvTitleReply = rootView.findViewById(id);
            if (tvTitleReply == null) {
                break missingId;
            }

            id = com.evritec.orangerabbitplanet.R.id.v_line_del_notice;
            // Declared as View, so any view class with this id passes. Only a missing id reaches
            // the error path.
            View vLineDelNotice = rootView.findViewById(id);
            if (vLineDelNotice == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed. The root cast throws ClassCastException
            // unless the layout's top element is a ConstraintLayout.
            return new ActivityDynamicCommentDetailsBinding((ConstraintLayout) rootView, appbar,
                    clContainer, groupDelNotice, recyclerView, refreshLayout, toolbarLayout,
                    tvDelNotice, tvTitleReply, vLineDelNotice);
        }
        // The failing id's full resource name goes into the message, so the exception shows which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
