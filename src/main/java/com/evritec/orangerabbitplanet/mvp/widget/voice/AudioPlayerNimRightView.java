/*
 * A text view that plays one audio clip through the NIM AudioPlayer and shows the clip's length as
 * its text. setUrl must run first: it builds the player, and the player's listener sets the
 * duration text once prepared and ends the animation on completion, interruption or error. Each
 * click calls judgePlay, which either stops playback or starts both the player and the animation.
 * While playing, a Handler runnable swaps the right-hand compound drawable through three frames
 * every 500 ms, and handleStop cancels it and leaves the third frame showing.
 */
package com.evritec.orangerabbitplanet.mvp.widget.voice;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.media.player.OnPlayListener;
import com.evritec.orangerabbitplanet.R;
public class AudioPlayerNimRightView extends AppCompatTextView {
    public String mUrl;
    private Handler handler;
    private Runnable runnable;
    private int frameIndex;

    /**
     * Animation frames, cycled by index modulo 3; the last one doubles as the idle icon set by
     * handleStop.
     */
    private int[] drawLefts = new int[]{
            R.drawable.audio_play_icon4,
            R.drawable.audio_play_icon5,
            R.drawable.audio_play_icon6,
    };

    private AudioPlayer mediaPlayer;
    /**
     * Set true in onPrepared; nothing in this class sets it back to false.
     */
    public boolean hasprepared = false;

    protected void setDrawableRight(int drawableResID) {
        Drawable drawable = getResources().getDrawable(drawableResID);
        // Compound drawables set with setCompoundDrawables draw nothing without bounds, so they
        // are sized to their minimum dimensions here.
        drawable.setBounds(0, 0, drawable.getMinimumWidth()
                , drawable.getMinimumHeight());
        setCompoundDrawables(null, null, drawable, null);
    }

    public AudioPlayerNimRightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMediaPlayer();
    }

    public String getDuration() {
        // The player reports -1 when the length is unknown, which yields empty text. For 75000 ms
        // this gives 75 s, so minute 1 and second 15, shown as "1:15". For 65000 ms the seconds
        // are padded, giving "1:05". Under a minute, 9000 ms gives "9''".
        long duration = mediaPlayer.getDuration();
        if (duration == -1) {
            return "";
        }
        long newDuration = duration / 1000;
        long minute = newDuration / 60;
        long second = newDuration % 60;
        return minute != 0 ? minute + ":" + (second < 10 ? "0" : "") + second : newDuration + "''";
    }

    public AudioPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public void handleStart() {
        // Each start restarts the animation from the first frame.
        frameIndex = 0;
        if (handler == null) {
            handler = new Handler();
        }
        if (runnable == null)
            runnable = new Runnable() {
                @Override
                public void run() {
                    // The runnable reposts itself before changing the frame, so it keeps running
                    // until removeCallbacks cancels it.
                    handler.postDelayed(this, 500);
                    setDrawableRight(drawLefts[frameIndex % 3]);
                    frameIndex++;
                }
            };
        // Clearing any pending post first keeps two repost chains from running at once when
        // playback is restarted.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 500);
        // This pairs with AudioSession.stop in handleStop(true).
        AudioSession.start(getContext());
    }


    public void handleStop() {
        handleStop(true);
    }


    public void initMediaPlayer() {
        setClick();
    }

    public boolean isHasprepared() {
        return hasprepared;
    }

    public void judgePlay() {
        // Before setUrl there is no player, so clicks do nothing.
        if (mediaPlayer == null) return;
        if (mediaPlayer.isPlaying()) {
            stopPlay();
        } else {
            handleStart();
            mediaPlayer.start(AudioManager.STREAM_MUSIC);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mediaPlayer != null) mediaPlayer.stop();
    }

    public void setClick() {
        setOnClickListener(v -> judgePlay());
    }

    public void stopPlay() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            handleStop();
        }
    }

    public void setUrl(Context context, final String url) {
        // A playing player is stopped before it is replaced, so the old clip and the animation do
        // not keep running.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) stopPlay();
        mediaPlayer = new AudioPlayer(context, url, new OnPlayListener() {
            @Override
            public void onPrepared() {
                hasprepared = true;
                setText(getDuration());
            }

            @Override
            public void onCompletion() {
                handleStop();
            }

            @Override
            public void onInterrupt() {
                // On an interruption the AudioSession.stop call is skipped, and only the icon and
                // the animation are reset.
                handleStop(false);
            }

            @Override
            public void onError(String error) {
                // On an error, stopPlay stops the player and does the full handleStop(true) reset.
                stopPlay();
            }

            @Override
            public void onPlaying(long curPosition) {

            }
        });
    }


    public void handleStop(boolean interrupted) {
        if (interrupted)
            AudioSession.stop(getContext());
        setDrawableRight(drawLefts[2]);
        if (handler != null)
            handler.removeCallbacks(runnable);
    }

}
