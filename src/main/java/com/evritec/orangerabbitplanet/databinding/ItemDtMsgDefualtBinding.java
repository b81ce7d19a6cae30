/*
 * Wraps the item_dt_msg_defualt layout, whose ConstraintLayout root has no referenced children.
 * bind only checks that the root is non-null and casts it, and both inflate overloads return
 * through bind.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ItemDtMsgDefualtBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ItemDtMsgDefualtBinding(ConstraintLayout rootView2) {
        this.rootView = rootView2;
    }

    public static ItemDtMsgDefualtBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates detached, then adds the root itself when attachToParent is true. A null
     * parent with true fails at addView.
     */
    public static ItemDtMsgDefualtBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dt_msg_defualt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDtMsgDefualtBinding bind(View rootView) {
        // No children are looked up. A non-ConstraintLayout root still fails this cast with
        // ClassCastException.
        if (rootView != null) {
            return new ItemDtMsgDefualtBinding((ConstraintLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
