/*
 * Binds the views of the layout_empty_view layout into final fields, in the shape of a view
 * binding. inflate inflates the layout without attaching it, optionally adds it to the parent,
 * then hands the root to bind. bind looks up the retry image and the text by id and uses the root
 * itself as contentLayout. If a required view is missing, bind throws a NullPointerException
 * naming the missing resource.
 */
package app.widget.emptyview;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evritec.component.commonres.R;

/**
 * View Binding for root view: @layout/layout_empty_view
 */
public final class EmptyViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView emptyRetryView;

    /**
     * Same object as rootView, because bind casts the root to RelativeLayout for this field.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView emptyText;

    public EmptyViewBinding(@NonNull RelativeLayout rootView,
                             @NonNull ImageView emptyRetryView, @NonNull RelativeLayout contentLayout,
                             @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.emptyRetryView = emptyRetryView;
        this.contentLayout = contentLayout;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Inflating with attachToRoot false and adding afterwards keeps root as the layout's own
        // view rather than the parent; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyViewBinding bind(@NonNull View rootView) {
        // id keeps the last id looked up, so breaking out of the labeled block reports which view
        // was missing.
        int id;
        missingId: {
            id = R.id.empty_retry_view;
            ImageView emptyRetryView = rootView.findViewById(id);
            if (emptyRetryView == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            id = R.id.empty_view_tv;
            TextView emptyText = rootView.findViewById(id);
            if (emptyText == null) {
                break missingId;
            }

            return new EmptyViewBinding((RelativeLayout) rootView, emptyRetryView, contentLayout,
                    emptyText);
        }
        // getResourceName turns the numeric id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
