/*
 * Binds the activity_contribution layout: a ConstraintLayout root holding four radio buttons, a
 * radio group, a RecyclerView, a SwipeRefreshLayout and a MultipleStatusView. inflate creates the
 * tree and passes it to bind, and bind can also wrap a tree built elsewhere. bind resolves the
 * eight children one by one and aborts on the first one it cannot find. The constructor is
 * private, so bind is the only way a binding is made, and the view references never change after
 * that.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evritec.component.commonres.widght.MultipleStatusView;
import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityContributionBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadioButton allBtn;

    @NonNull
    public final RadioButton dayBtn;

    @NonNull
    public final RadioButton monthBtn;

    @NonNull
    public final MultipleStatusView multipleStatusView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final RadioGroup rg;

    @NonNull
    public final RadioButton weakBtn;

    private ActivityContributionBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadioButton allBtn, @NonNull RadioButton dayBtn, @NonNull RadioButton monthBtn,
            @NonNull MultipleStatusView multipleStatusView, @NonNull RecyclerView recycler,
            @NonNull SwipeRefreshLayout refresh, @NonNull RadioGroup rg,
            @NonNull RadioButton weakBtn) {
        this.rootView = rootView;
        this.allBtn = allBtn;
        this.dayBtn = dayBtn;
        this.monthBtn = monthBtn;
        this.multipleStatusView = multipleStatusView;
        this.recycler = recycler;
        this.refresh = refresh;
        this.rg = rg;
        this.weakBtn = weakBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContributionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContributionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. Attaching happens on the next lines, and
        // only when attachToParent is true, so that case requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_contribution, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContributionBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so when a break leaves this block it still holds
        // the id of the view that was missing. That id is then used for the error message.
        missingId: {
            id = R.id.all_btn;
            RadioButton allBtn = rootView.findViewById(id);
            if (allBtn == null) {
                break missingId;
            }

            // The ids for day_btn through refresh are read from the spacetime module's R class.
            // They only match a view whose id in the inflated layout has the same numeric value.
            id = com.evritec.orangerabbitplanet.spacetime.R.id.day_btn;
            RadioButton dayBtn = rootView.findViewById(id);
            if (dayBtn == null) {
                break missingId;
            }

            id = com.evritec.orangerabbitplanet.spacetime.R.id.month_btn;
            RadioButton monthBtn = rootView.findViewById(id);
            if (monthBtn == null) {
                break missingId;
            }

            id = com.evritec.orangerabbitplanet.spacetime.R.id.multipleStatusView;
            // findViewById is generic, so its result is cast to MultipleStatusView on assignment.
            // A view with this id but another class throws ClassCastException rather than taking
            // the null branch.
            MultipleStatusView multipleStatusView = rootView.findViewById(id);
            if (multipleStatusView == null) {
                break missingId;
            }

            id = com.evritec.orangerabbitplanet.spacetime.R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = com.evritec.orangerabbitplanet.spacetime.R.id.refresh;
            SwipeRefreshLayout refresh = rootView.findViewById(id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.rg;
            RadioGroup rg = rootView.findViewById(id);
            if (rg == null) {
                break missingId;
            }

            id = R.id.weak_btn;
            RadioButton weakBtn = rootView.findViewById(id);
            if (weakBtn == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed. The root cast throws
            // ClassCastException if the layout's top element is not a ConstraintLayout.
            return new ActivityContributionBinding((ConstraintLayout) rootView, allBtn, dayBtn,
                    monthBtn, multipleStatusView, recycler, refresh, rg, weakBtn);
        }
        // Converts the failing id into its resource name, so the exception reports which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
