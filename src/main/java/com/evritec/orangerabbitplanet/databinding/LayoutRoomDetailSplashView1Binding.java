/*
 * Binds a layout whose root LinearLayout doubles as splashLayout1 and contains one TextView found
 * by id. inflate creates the tree, optionally adds it to a parent, and passes it to bind. bind
 * casts the root and looks up splash_tv1, so exactly one id can ever appear in its missing-view
 * exception.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutRoomDetailSplashView1Binding implements ViewBinding {

    @NonNull private final LinearLayout rootView;
    @NonNull public final LinearLayout splashLayout1;
    @NonNull public final TextView splashTv1;

    private LayoutRoomDetailSplashView1Binding(@NonNull LinearLayout rootView,
                                               @NonNull LinearLayout splashLayout1, @NonNull TextView splashTv1) {
        this.rootView = rootView;
        this.splashLayout1 = splashLayout1;
        this.splashTv1 = splashTv1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRoomDetailSplashView1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRoomDetailSplashView1Binding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_room_detail_splash_view1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRoomDetailSplashView1Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The root is cast before any lookup, so a non-LinearLayout root throws
            // ClassCastException even when splash_tv1 is present. This step sets no id.
            LinearLayout splashLayout1 = (LinearLayout) rootView;

            // The only lookup. If it returns null, the message below names splash_tv1.
            id = R.id.splash_tv1;
            TextView splashTv1 = rootView.findViewById(id);
            if (splashTv1 == null) {
                break missingId;
            }

            // rootView and splashLayout1 are the same object, stored under two fields.
            return new LayoutRoomDetailSplashView1Binding((LinearLayout) rootView, splashLayout1,
                    splashTv1);
        }
        // Reached only when splash_tv1 was absent, since the block has a single break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
