/*
 * Extends CustomVideoPlayer with a different control layout. It exposes the layout's volume
 * button, bottom progress bar and duration text for callers to drive, and loads a cover image into
 * the thumbnail view with Glide.
 */
package com.evritec.orangerabbitplanet.mvp.widget.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evritec.orangerabbitplanet.R;

/** The feed's video: the dynamic-post controls with a cover image, a volume button and the duration. */
public class SampleCoverVideo extends CustomVideoPlayer {
    private final ImageView customVolume;
    private final ImageView coverImage;
    private final ProgressBar bottomProgressBar;
    private final TextView totalDuration;

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        // This layout must carry the base player's ids as well as the four looked up here.
        super(context, attrs, R.layout.video_dynamic_control);
        customVolume = findViewById(R.id.custom_volume);
        coverImage = findViewById(R.id.thumbImage);
        bottomProgressBar = findViewById(R.id.bottom_progressbar);
        totalDuration = findViewById(R.id.total);
    }

    public ImageView getCustomVolume() {
        return customVolume;
    }

    public ProgressBar getBottomProgressBar() {
        return bottomProgressBar;
    }

    public TextView getTotalDuration() {
        return totalDuration;
    }

    public void loadCoverImage(String url, int placeholder) {
        // The application context keeps the load from being tied to an activity's lifecycle; the
        // placeholder shows while loading and on failure.
        Glide.with(getContext().getApplicationContext()).load(url).placeholder(placeholder).error(placeholder).into(coverImage);
    }
}
