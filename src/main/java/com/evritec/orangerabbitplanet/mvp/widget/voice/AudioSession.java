package com.evritec.orangerabbitplanet.mvp.widget.voice;

import android.content.Context;
import android.media.AudioManager;

/** Audio focus while a voice message plays: other players pause or duck until it stops. */
public final class AudioSession {
    private AudioSession() {
    }

    public static void start(Context context) {
        audio(context).requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    public static void stop(Context context) {
        audio(context).abandonAudioFocus(null);
    }

    private static AudioManager audio(Context context) {
        return (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }
}
