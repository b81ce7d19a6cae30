// Stand-in for the Agora RTC SDK (its engine is native only): keeps the channel, role, mute and audio-mixing state
// of one client and reports it through the app's IRtcEngineEventHandler on the main looper. No audio device: the
// local volume indication is the mixing's publish volume while it plays and the local stream is sent.
package io.agora.rtc;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.util.HashMap;

import io.agora.rtc.models.ChannelMediaOptions;

public class RtcEngine {
    private static RtcEngine instance;
    private final IRtcEngineEventHandler handler;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String channel;
    private int uid;
    private long joinedAt;
    private int role = Constants.CLIENT_ROLE_AUDIENCE;
    private boolean localMuted;
    private boolean remoteMuted;
    private int indicationInterval;
    private String mixingPath;
    private boolean mixingPlaying;
    private int mixingDuration;
    private int mixingPosition;
    private long mixingResumedAt;
    private int playoutVolume = 100;
    private int publishVolume = 100;
    private final Runnable mixingDone = () -> finishMixing();
    private final Runnable indication = () -> indicateVolume();

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (appId == null || appId.isEmpty()) throw new IllegalArgumentException("appId is empty");
        if (instance == null) instance = new RtcEngine(handler);
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) instance.leaveChannel();
        instance = null;
    }

    public static String getErrorDescription(int error) {
        return "error " + error;
    }

    /**
     * Accepted and ignored with 0, as are the audio profile, recording volume, speakerphone,
     * equalization, denoise, frame-parameter and log-file setters below; the SDK applies each of
     * them to its audio engine.
     */
    public int setChannelProfile(int profile) {
        return 0;
    }

    public int setClientRole(int newRole) {
        int old = role;
        role = newRole;
        if (channel != null && old != newRole) main.post(() -> handler.onClientRoleChanged(old, newRole));
        return 0;
    }

    /**
     * The token is not checked and no network is used: success comes 100 ms later with elapsed 0,
     * and no remote user ever joins, whereas the SDK connects through Agora's servers.
     */
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid, ChannelMediaOptions options) {
        if (channelName == null || channelName.isEmpty()) return -2;
        if (channel != null) return -17;
        channel = channelName;
        uid = optionalUid != 0 ? optionalUid : 1 + (int) (SystemClock.elapsedRealtime() % Integer.MAX_VALUE);
        joinedAt = SystemClock.elapsedRealtime();
        int joinedUid = uid;
        main.postDelayed(() -> handler.onJoinChannelSuccess(channelName, joinedUid, 0), 100); // joining takes a moment, as on a network
        if (indicationInterval > 0) main.postDelayed(indication, indicationInterval);
        return 0;
    }

    public int leaveChannel() {
        if (channel == null) return 0;
        stopAudioMixing();
        main.removeCallbacks(indication);
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - joinedAt) / 1000);
        // Fixed at 1; the SDK counts the users in the channel.
        stats.users = 1;
        channel = null;
        main.post(() -> handler.onLeaveChannel(stats));
        return 0;
    }

    public int renewToken(String token) {
        return channel == null ? -7 : 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    public int adjustRecordingSignalVolume(int volume) {
        return 0;
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        indicationInterval = interval;
        main.removeCallbacks(indication);
        if (interval > 0 && channel != null) main.postDelayed(indication, interval);
        return 0;
    }

    private void indicateVolume() {
        if (channel == null || indicationInterval <= 0) return;
        IRtcEngineEventHandler.AudioVolumeInfo local = new IRtcEngineEventHandler.AudioVolumeInfo();
        local.channelId = channel;
        boolean sending = role == Constants.CLIENT_ROLE_BROADCASTER && !localMuted && mixingPlaying;
        // This is not a measured level. With publishVolume 40, a playing mixing gives 40 * 255 /
        // 100 = 102, and otherwise 0. The SDK measures the sent audio on the same 0-255 scale and
        // reports vad when asked, which stays 0 here.
        local.volume = sending ? publishVolume * 255 / 100 : 0;
        local.vad = 0;
        handler.onAudioVolumeIndication(new IRtcEngineEventHandler.AudioVolumeInfo[]{local}, local.volume);
        main.postDelayed(indication, indicationInterval);
    }

    public int muteLocalAudioStream(boolean muted) {
        localMuted = muted;
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        remoteMuted = muted;
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        return 0;
    }

    public int setLocalVoiceEqualization(int bandFrequency, int bandGain) {
        return 0;
    }

    public int enableDeepLearningDenoise(boolean enabled) {
        return 0;
    }

    public int setPlaybackAudioFrameParameters(int sampleRate, int channels, int mode, int samplesPerCall) {
        return 0;
    }

    public int setMixedAudioFrameParameters(int sampleRate, int samplesPerCall) {
        return 0;
    }

    public int setLogFile(String filePath) {
        return 0;
    }

    /**
     * loopback, replace and cycle are ignored: the file counts as played once, silently, and with
     * an unknown duration (0) it never completes; the SDK repeats it cycle times, or for ever with
     * -1.
     */
    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        stopMixingQuietly();
        boolean url = filePath != null && filePath.startsWith("http");
        if (filePath == null || !url && !new File(filePath).isFile()) {
            main.post(() -> handler.onAudioMixingStateChanged(Constants.AUDIO_MIXING_STATE_FAILED, Constants.AUDIO_MIXING_REASON_CAN_NOT_OPEN));
            return 0;
        }
        mixingPath = filePath;
        mixingDuration = duration(filePath, url);
        mixingPosition = 0;
        play(Constants.AUDIO_MIXING_REASON_STARTED_BY_USER);
        return 0;
    }

    private static int duration(String path, boolean url) {
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            if (url) r.setDataSource(path, new HashMap<>());
            else r.setDataSource(path);
            String d = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? 0 : Integer.parseInt(d);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                r.release();
            } catch (Exception ignored) {
            }
        }
    }

    private void play(int reason) {
        mixingPlaying = true;
        mixingResumedAt = SystemClock.elapsedRealtime();
        if (mixingDuration > 0) main.postDelayed(mixingDone, mixingDuration - mixingPosition);
        main.post(() -> handler.onAudioMixingStateChanged(Constants.AUDIO_MIXING_STATE_PLAYING, reason));
    }

    private void hold() {
        mixingPosition = getAudioMixingCurrentPosition();
        mixingPlaying = false;
        main.removeCallbacks(mixingDone);
    }

    private void finishMixing() {
        hold();
        mixingPath = null;
        handler.onAudioMixingStateChanged(Constants.AUDIO_MIXING_STATE_STOPPED, Constants.AUDIO_MIXING_REASON_ALL_LOOPS_COMPLETED);
    }

    private boolean stopMixingQuietly() {
        if (mixingPath == null) return false;
        hold();
        mixingPath = null;
        return true;
    }

    public int stopAudioMixing() {
        if (stopMixingQuietly()) {
            main.post(() -> handler.onAudioMixingStateChanged(Constants.AUDIO_MIXING_STATE_STOPPED, Constants.AUDIO_MIXING_REASON_STOPPED_BY_USER));
        }
        return 0;
    }

    public int pauseAudioMixing() {
        if (!mixingPlaying) return -3;
        hold();
        main.post(() -> handler.onAudioMixingStateChanged(Constants.AUDIO_MIXING_STATE_PAUSED, Constants.AUDIO_MIXING_REASON_PAUSED_BY_USER));
        return 0;
    }

    public int resumeAudioMixing() {
        if (mixingPath == null || mixingPlaying) return -3;
        play(Constants.AUDIO_MIXING_REASON_RESUMED_BY_USER);
        return 0;
    }

    public int getAudioMixingDuration() {
        return mixingPath == null ? -3 : mixingDuration;
    }

    public int getAudioMixingCurrentPosition() {
        if (mixingPath == null) return -3;
        int pos = mixingPosition + (mixingPlaying ? (int) (SystemClock.elapsedRealtime() - mixingResumedAt) : 0);
        return mixingDuration > 0 ? Math.min(pos, mixingDuration) : pos;
    }

    public int setAudioMixingPosition(int pos) {
        if (mixingPath == null) return -3;
        boolean playing = mixingPlaying;
        if (playing) hold();
        mixingPosition = pos;
        if (playing) {
            mixingPlaying = true;
            mixingResumedAt = SystemClock.elapsedRealtime();
            if (mixingDuration > 0) main.postDelayed(mixingDone, Math.max(0, mixingDuration - pos));
        }
        return 0;
    }

    public int adjustAudioMixingPlayoutVolume(int volume) {
        playoutVolume = volume;
        return 0;
    }

    public int adjustAudioMixingPublishVolume(int volume) {
        publishVolume = volume;
        return 0;
    }

    public int getAudioMixingPlayoutVolume() {
        return playoutVolume;
    }

    public int getAudioMixingPublishVolume() {
        return publishVolume;
    }
}
