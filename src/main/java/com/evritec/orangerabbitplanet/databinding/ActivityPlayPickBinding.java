/*
 * Wraps the activity_play_pick layout, holding typed references to its top-level RelativeLayout
 * and its CustomVideoPlayer. Both inflate overloads end in bind, which looks the player up by id
 * and throws a NullPointerException naming that id if it is absent.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.mvp.widget.player.CustomVideoPlayer;

import androidx.viewbinding.ViewBinding;

public final class ActivityPlayPickBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Refers to the same object as rootView, because bind casts the root view once and passes that
     * one reference for both.
     */
    @NonNull
    public final RelativeLayout activityPlay;

    @NonNull
    public final CustomVideoPlayer videoPlayer;

    private ActivityPlayPickBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activityPlay, @NonNull CustomVideoPlayer videoPlayer) {
        this.rootView = rootView;
        this.activityPlay = activityPlay;
        this.videoPlayer = videoPlayer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlayPickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlayPickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here lets a non-null parent supply layout params without attaching.
        // Attaching happens below only when asked, and then parent must be non-null or addView
        // throws.
        View root = inflater.inflate(R.layout.activity_play_pick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlayPickBinding bind(@NonNull View rootView) {
        // This cast runs before the player lookup, so a root of another type fails with
        // ClassCastException before any missing-view check.
        RelativeLayout activityPlay = (RelativeLayout) rootView;

        CustomVideoPlayer videoPlayer = rootView.findViewById(R.id.video_player);
        if (videoPlayer == null) {
            String missingId = rootView.getResources().getResourceName(R.id.video_player);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ActivityPlayPickBinding((RelativeLayout) rootView, activityPlay, videoPlayer);
    }
}
