/*
 * Binds the activity_room_forbid layout, a LinearLayout root holding a MultipleStatusView and a
 * RecyclerView that are exposed as final fields. bind requires both children and throws with the
 * resource name of the first one absent. inflate creates the tree, optionally attaches it to a
 * parent and then binds it.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evritec.component.commonres.widght.MultipleStatusView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityRoomForbidBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MultipleStatusView multipleStatusView;
    public final RecyclerView recycler;

    private ActivityRoomForbidBinding(LinearLayout rootView, MultipleStatusView multipleStatusView, RecyclerView recycler) {
        this.rootView = rootView;
        this.multipleStatusView = multipleStatusView;
        this.recycler = recycler;
    }

    /**
     * If multipleStatusView is absent, the recycler lookup is skipped and id still holds
     * multipleStatusView's id. The message then names only that view, even when both views are
     * missing.
     */
    public static ActivityRoomForbidBinding bind(View rootView) {
        int id = R.id.multipleStatusView;
        MultipleStatusView multipleStatusView = rootView.findViewById(R.id.multipleStatusView);
        if (multipleStatusView != null) {
            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(R.id.recycler);
            if (recycler != null) {
                // The cast to LinearLayout runs only once both children were found.
                return new ActivityRoomForbidBinding((LinearLayout)rootView, multipleStatusView, recycler);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityRoomForbidBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout id comes from the app R class, while the child ids come from the spacetime R
     * class imported above.
     */
    public static ActivityRoomForbidBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_room_forbid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
