/*
 * Binds the tab item layout, a RelativeLayout root holding one required TextView, so code can
 * reach that TextView as tabItemTextview. inflate creates the tree from the layout resource,
 * optionally attaches it to parent, and passes it to bind, which looks the text view up by id and
 * throws if it is absent.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class TabItemBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final TextView tabItemTextview;

    private TabItemBinding(RelativeLayout rootView, TextView tabItemTextview) {
        this.rootView = rootView;
        this.tabItemTextview = tabItemTextview;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static TabItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it; the view
     * is added before bind checks it.
     */
    public static TabItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                         boolean attachToParent) {
        View root = inflater.inflate(R.layout.tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the RelativeLayout root, or the cast in the return throws
     * ClassCastException; findViewById also matches rootView itself if it carries the id.
     */
    public static TabItemBinding bind(View rootView) {
        // A missing required view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.tab_item_textview;
            TextView tabItemTextview = rootView.findViewById(id);
            if (tabItemTextview == null) {
                break missingId;
            }

            return new TabItemBinding((RelativeLayout) rootView, tabItemTextview);
        }
        // The thrown NullPointerException carries the package-qualified resource name of the
        // missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
