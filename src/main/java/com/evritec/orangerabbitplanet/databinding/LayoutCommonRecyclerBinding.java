/*
 * Wraps the views of the layout_common_recycler layout so callers reach them through fields
 * instead of repeated lookups. Both inflate overloads load the layout and pass its root to bind,
 * which finds the status view and the recycler by ID and builds the instance. The root must itself
 * be a SwipeRefreshLayout, because bind casts it and stores it as both rootView and refresh. If
 * either looked-up view is absent, bind throws a NullPointerException naming the first missing ID
 * rather than returning a partly filled object.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evritec.component.commonres.widght.MultipleStatusView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the binding layout_common_recycler.xml
 */
@SuppressWarnings("unused")
public final class LayoutCommonRecyclerBinding implements ViewBinding {
    /**
     * Same object as refresh; getRoot hands it out so the whole layout can be attached or shown.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final MultipleStatusView multipleStatusView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SwipeRefreshLayout refresh;

    /**
     * Private, so instances come only from bind; arguments are stored as given, and bind has
     * already rejected nulls.
     */
    private LayoutCommonRecyclerBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull MultipleStatusView multipleStatusView, @NonNull RecyclerView recycler,
            @NonNull SwipeRefreshLayout refresh) {
        this.rootView = rootView;
        this.multipleStatusView = multipleStatusView;
        this.recycler = recycler;
        this.refresh = refresh;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommonRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommonRecyclerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets parent supply layout params without adding the
        // view; adding is done below, so parent must be non-null whenever attachToParent is true,
        // or addView throws.
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.layout_common_recycler,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommonRecyclerBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a failed lookup breaks out with id still holding the ID just searched, so
        // the code after the block can report it; a full pass returns from inside and never
        // reaches the throw.
        missingId: {
            id = R.id.multipleStatusView;
            MultipleStatusView multipleStatusView = rootView.findViewById(id);
            if (multipleStatusView == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            // No lookup here: refresh is the root view itself, so this cast throws
            // ClassCastException if the layout's top element is any other type.
            SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

            return new LayoutCommonRecyclerBinding((SwipeRefreshLayout) rootView, multipleStatusView,
                    recycler, refresh);
        }
        // getResourceName turns the numeric ID into its full package:type/name form, so the
        // message names the missing view in readable terms.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
