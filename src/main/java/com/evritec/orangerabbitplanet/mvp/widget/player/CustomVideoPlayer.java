/*
 * Adds the app's own controls to a GSY player. The constructor inflates a control layout and wires
 * its start button, and started records whether playback has begun since the last stop. The
 * overridden lifecycle calls keep the loading view, the thumb and the button state in step with
 * the player. Completion, error and release all pass through stopped(), so the next tap starts
 * playback afresh.
 */
package com.evritec.orangerabbitplanet.mvp.widget.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.mvp.widget.player.view.CustomPlayView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * A player with the app's control layout over the picture: the start button plays, pauses and
 * resumes; the loading view shows until the video is prepared; the thumb covers the picture
 * until then and again once playback ends.
 */
public class CustomVideoPlayer extends StandardGSYVideoPlayer {
    private final View loading;
    private final View thumb;
    private final CustomPlayView startButton;
    private boolean started;

    public CustomVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, R.layout.video_custom);
    }

    protected CustomVideoPlayer(Context context, AttributeSet attrs, int layoutId) {
        super(context, attrs);
        // The layout given must hold views with ids loading, thumb and start, the last a
        // CustomPlayView, because they are looked up and used right after.
        inflate(context, layoutId, this);
        loading = findViewById(R.id.loading);
        thumb = findViewById(R.id.thumb);
        startButton = findViewById(R.id.start);
        loading.setVisibility(GONE);
        startButton.setOnClickListener(v -> {
            // A button in its play state pauses; otherwise started tells a resume of paused
            // playback apart from a first start.
            if (startButton.getCurrentState() == CustomPlayView.STATE_PLAY) {
                onVideoPause();
            } else if (started) {
                onVideoResume();
            } else {
                startPlayLogic();
            }
        });
    }

    @Override
    public void startPlayLogic() {
        started = true;
        loading.setVisibility(VISIBLE);
        startButton.play();
        super.startPlayLogic();
    }

    @Override
    public void onVideoResume() {
        super.onVideoResume();
        startButton.play();
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();
        startButton.pause();
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        loading.setVisibility(GONE);
        thumb.setVisibility(GONE);
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        stopped();
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        stopped();
    }

    @Override
    public void onVideoRelease() {
        super.onVideoRelease();
        stopped();
    }

    /**
     * Resets started so that the next tap goes through startPlayLogic rather than onVideoResume.
     */
    private void stopped() {
        started = false;
        loading.setVisibility(GONE);
        thumb.setVisibility(VISIBLE);
        startButton.pause();
    }
}
