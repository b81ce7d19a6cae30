/*
 * Wraps the views of an inflated login-choice layout so callers can reach them through final
 * fields instead of doing their own lookups. Both inflate overloads create the view tree and pass
 * it to bind, which finds one TextView and three ImageViews by id. The binding is built only after
 * all four are found. A missing child stops construction with an exception that names its resource
 * id, so a layout edit that drops one of these ids fails at bind time rather than on first use.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutOtherLoginBinding implements ViewBinding {

    /**
     * index1's id comes from the spacetime R class, while the three image ids come from the app's
     * own R class.
     */
    @NonNull public final TextView index1;
    @NonNull public final ImageView phoneLoginTv;
    @NonNull public final ImageView qqLoginTv;
    @NonNull public final ImageView wechatLoginTv;
    @NonNull private final ConstraintLayout rootView;

    private LayoutOtherLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView index1,
                                    @NonNull ImageView phoneLoginTv, @NonNull ImageView qqLoginTv,
                                    @NonNull ImageView wechatLoginTv) {
        this.rootView = rootView;
        this.index1 = index1;
        this.phoneLoginTv = phoneLoginTv;
        this.qqLoginTv = qqLoginTv;
        this.wechatLoginTv = wechatLoginTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * detached.
     */
    @NonNull
    public static LayoutOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching happens below, once, and only when asked.
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.layout_other_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOtherLoginBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in field order. If phone_login_tv is absent, the message names it, and the
        // qq and wechat ids are never checked.
        missingId: {
            id = R.id.index1;
            TextView index1 = rootView.findViewById(id);
            if (index1 == null) {
                break missingId;
            }

            id = com.evritec.orangerabbitplanet.R.id.phone_login_tv;
            ImageView phoneLoginTv = rootView.findViewById(id);
            if (phoneLoginTv == null) {
                break missingId;
            }

            id = com.evritec.orangerabbitplanet.R.id.qq_login_tv;
            ImageView qqLoginTv = rootView.findViewById(id);
            if (qqLoginTv == null) {
                break missingId;
            }

            id = com.evritec.orangerabbitplanet.R.id.wechat_login_tv;
            ImageView wechatLoginTv = rootView.findViewById(id);
            if (wechatLoginTv == null) {
                break missingId;
            }

            // The root cast comes after the lookups, so a root that is not a ConstraintLayout
            // throws ClassCastException only once all four children have been found.
            return new LayoutOtherLoginBinding((ConstraintLayout) rootView, index1, phoneLoginTv,
                    qqLoginTv, wechatLoginTv);
        }
        // Reached only through a break, so id still holds the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
