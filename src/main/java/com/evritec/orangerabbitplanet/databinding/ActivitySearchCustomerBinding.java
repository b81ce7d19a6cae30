/*
 * Gives the customer search screen typed, final references to its views so callers do not repeat
 * findViewById. An instance comes from inflate, which builds the layout and passes its root to
 * bind, or from bind on a view tree that already exists. bind looks up seven children in a fixed
 * order and stops at the first one that is absent. The title bar is an included layout, so it is
 * held as a nested DefaultLayoutNewTitleBinding rather than a plain view. getRoot returns the view
 * the whole tree hangs from.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evritec.component.commonres.widght.MultipleStatusView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySearchCustomerBinding implements ViewBinding {

    /**
     * The view bind was called on, kept private and reachable only through getRoot, which fixes
     * its type as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView clearImg;

    @NonNull
    public final EditText inputEdt;

    @NonNull
    public final MultipleStatusView multipleStatusView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final TextView searchBtn;

    /**
     * Built by DefaultLayoutNewTitleBinding.bind on the view found under the toolbar id, so the
     * children of the included title layout are reached as fields of this object.
     */
    @NonNull
    public final DefaultLayoutNewTitleBinding toolbar;

    private ActivitySearchCustomerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull EditText editText, @NonNull MultipleStatusView multipleStatusView, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textView, @NonNull DefaultLayoutNewTitleBinding defaultLayoutNewTitleBinding) {
        this.rootView = constraintLayout;
        this.clearImg = imageView;
        this.inputEdt = editText;
        this.multipleStatusView = multipleStatusView;
        this.recycler = recyclerView;
        this.refresh = swipeRefreshLayout;
        this.searchBtn = textView;
        this.toolbar = defaultLayoutNewTitleBinding;
    }

    @NonNull
    public static ActivitySearchCustomerBinding bind(@NonNull View view) {
        // missingId is overwritten just before each lookup, so the exception below names the id
        // that actually failed. For example, if clear_img and input_edt are found but
        // multipleStatusView is not, the message names multipleStatusView.
        int missingId = R.id.clear_img;
        ImageView imageView = (ImageView) view.findViewById(R.id.clear_img);
        if (imageView != null) {
            missingId = R.id.input_edt;
            EditText editText = (EditText) view.findViewById(R.id.input_edt);
            if (editText != null) {
                missingId = R.id.multipleStatusView;
                MultipleStatusView multipleStatusView = (MultipleStatusView) view.findViewById(R.id.multipleStatusView);
                if (multipleStatusView != null) {
                    missingId = R.id.recycler;
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
                    if (recyclerView != null) {
                        missingId = R.id.refresh;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh);
                        if (swipeRefreshLayout != null) {
                            // The ids come from more than one R class, and each must equal the id
                            // used in the layout. Otherwise the lookup returns null and bind
                            // throws.
                            missingId = com.evritec.orangerabbitplanet.R.id.search_btn;
                            TextView textView = (TextView) view.findViewById(com.evritec.orangerabbitplanet.R.id.search_btn);
                            if (textView != null) {
                                missingId = com.luck.picture.lib.R.id.toolbar;
                                View findViewById = view.findViewById(com.luck.picture.lib.R.id.toolbar);
                                if (findViewById != null) {
                                    // The root is cast to ConstraintLayout here, so binding a root
                                    // of another type fails with ClassCastException rather than
                                    // the NullPointerException below.
                                    return new ActivitySearchCustomerBinding((ConstraintLayout) view, imageView, editText, multipleStatusView, recyclerView, swipeRefreshLayout, textView, DefaultLayoutNewTitleBinding.bind(findViewById));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null. getResourceName gives the package, type and
        // entry name, so the absent view is easy to find in the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ActivitySearchCustomerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attaching. The caller places the returned root itself, for example as
        // the activity's content view.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivitySearchCustomerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed so its layout parameters apply to the root. attachToRoot stays
        // false so that inflate returns the layout root and not the parent.
        View inflate = layoutInflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_search_customer, viewGroup, false);
        // When z is true, viewGroup must be non-null, because it is dereferenced here.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
