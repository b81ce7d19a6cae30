/*
 * Wraps the item_default_text layout, which is a single TextView serving as both the root and
 * tvNotice. bind does no child lookup and only rejects a null root.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ItemDefaultTextBinding implements ViewBinding {
    private final TextView rootView;
    /**
     * Refers to the same TextView as rootView.
     */
    public final TextView tvNotice;

    private ItemDefaultTextBinding(TextView rootView2, TextView tvNotice2) {
        this.rootView = rootView2;
        this.tvNotice = tvNotice2;
    }

    public static ItemDefaultTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the root to the parent when attachToParent is true.
     */
    public static ItemDefaultTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_default_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDefaultTextBinding bind(View rootView) {
        // A null root throws NullPointerException with the message "rootView". Any non-TextView
        // root fails the cast.
        if (rootView != null) {
            TextView textView = (TextView) rootView;
            return new ItemDefaultTextBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }
}
