// Stand-in for the NetEase IM SDK (not served with these classes): the voice recorder.
package com.netease.nimlib.sdk.media.record;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

// A plain recorder with no microphone: it writes an empty clip file and times the recording.
public class AudioRecorder {
    private final Context context;
    private final RecordType type;
    private final int maxSeconds;
    private final IAudioRecordCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable maxReached = () -> getCallback().onRecordReachedMaxTime(getMaxSeconds());
    private File file;
    private long start;

    public AudioRecorder(Context context, RecordType type, int maxSeconds, IAudioRecordCallback callback) {
        this.context = context;
        this.type = type;
        this.maxSeconds = maxSeconds;
        this.callback = callback;
    }

    private IAudioRecordCallback getCallback() {
        return callback;
    }

    private int getMaxSeconds() {
        return maxSeconds;
    }

    public void startRecord() {
        callback.onRecordReady();
        file = new File(context.getCacheDir(), "nim_record_" + System.currentTimeMillis() + type.getFileSuffix());
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Only the AMR header is written, whatever the record type, so the clip holds no
            // audio, while the SDK records microphone input in the chosen format.
            out.write("#!AMR\n".getBytes());
        } catch (IOException e) {
            file = null;
            callback.onRecordFail();
            return;
        }
        start = SystemClock.elapsedRealtime();
        handler.postDelayed(maxReached, maxSeconds * 1000L);
        callback.onRecordStart(file, type);
    }

    public boolean isRecording() {
        return file != null;
    }

    public void completeRecord(boolean cancel) {
        if (file == null) return;
        handler.removeCallbacks(maxReached);
        File done = file;
        file = null;
        if (cancel) {
            done.delete();
            callback.onRecordCancel();
        } else {
            callback.onRecordSuccess(done, SystemClock.elapsedRealtime() - start, type);
        }
    }

    public void handleEndRecord(boolean isSuccess, int duration) {
        completeRecord(!isSuccess);
    }

    public void destroyAudioRecorder() {
        completeRecord(true);
    }
}
