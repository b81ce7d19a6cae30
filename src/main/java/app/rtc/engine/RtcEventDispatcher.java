/*
 * Turns RTC engine callbacks into calls on every registered RtcCallback. The engineHandler field
 * is the listener RtcThread.createEngine hands to the engine; most events become dispatch calls
 * with an int event code and the event's values, while join success and user offline go to the
 * typed methods. RtcThread passes its own ChannelState in, so the uid written on join success is
 * visible there too. Some events are only logged or have empty bodies.
 */
package app.rtc.engine;

import android.content.Context;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import java.util.concurrent.ConcurrentHashMap;
import timber.log.Timber;

public class RtcEventDispatcher {
    public static final String TAG = "e";

    public final Context context;
    public final ChannelState state;
    /**
     * Used as a concurrent set: addCallback always stores 0 and only keys are read. Adding a
     * callback twice keeps one entry, a null callback throws NullPointerException, and iterating
     * keySet lets callbacks be added or removed during a dispatch without
     * ConcurrentModificationException.
     */
    public final ConcurrentHashMap<RtcCallback, Integer> callbacks = new ConcurrentHashMap<>();

    public RtcEventDispatcher(Context context, ChannelState state) {
        this.context = context;
        this.state = state;
    }

    public void addCallback(RtcCallback callback) {
        callbacks.put(callback, 0);
    }

    public void removeCallback(RtcCallback callback) {
        callbacks.remove(callback);
    }

    public final IRtcEngineEventHandler engineHandler = new IRtcEngineEventHandler() {
        @Override
        public void onWarning(int warn) {
            Timber.tag(TAG).d("onWarning %s", warn);
        }

        @Override
        public void onError(int error) {
            Timber.tag(TAG).d("onError %s", error);

            for (RtcCallback evt : callbacks.keySet()) {
                // Event 9 carries the raw error code and the engine's text description for it as
                // two arguments.
                evt.dispatch(9, error, RtcEngine.getErrorDescription(error));
            }
        }

        @Override
        public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
            // Masking with 0xFFFFFFFFL logs the uid as unsigned: a uid of -1 is printed as
            // 4294967295.
            Timber.tag(TAG).d("onRejoinChannelSuccess " + channel + " " + (uid & 0xFFFFFFFFL) + " " + elapsed);
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
            for (RtcCallback evt : callbacks.keySet()) {
                evt.dispatch(21, state, reason);
            }
        }

        @Override
        public void onConnectionInterrupted() {
            Timber.tag(TAG).d("onConnectionInterrupted");
            for (RtcCallback evt : callbacks.keySet()) {
                // Same event code and argument as onConnectionLost below.
                evt.dispatch(13, 3);
            }
        }

        @Override
        public void onConnectionLost() {
            Timber.tag(TAG).d("onConnectionLost");

            for (RtcCallback evt : callbacks.keySet()) {
                evt.dispatch(13, 3);
            }
        }

        @Override
        public void onTokenPrivilegeWillExpire(String token) {
            for (RtcCallback evt : callbacks.keySet()) {
                // Carries no arguments; the expiring token string is not passed on.
                evt.dispatch(24);
            }
        }

        @Override
        public void onClientRoleChanged(int newRole, int oldRole) {
            for (RtcCallback evt : callbacks.keySet()) {
                evt.dispatch(25, newRole, oldRole);
            }
        }

        @Override
        public void onLastmileQuality(int quality) {
            Timber.tag(TAG).d("onLastmileQuality %s", quality);
        }

        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            // A null speakers array ends the call without notifying any listener.
            if (speakers == null) {
                return;
            }

            for (RtcCallback evt : callbacks.keySet()) {
                // Wrapped so listeners get the whole AudioVolumeInfo[] as args[0]; passed bare,
                // that array would itself become the varargs array and its elements would arrive
                // as separate arguments.
                evt.dispatch(8, new Object[]{speakers});
            }
        }

        @Override
        public void onAudioRouteChanged(int routing) {
            Timber.tag(TAG).d("onAudioRouteChanged %s", routing);

            for (RtcCallback evt : callbacks.keySet()) {
                evt.dispatch(18, routing);
            }
        }

        @Override
        public void onLocalAudioStateChanged(int state, int error) {
            for (RtcCallback evt : callbacks.keySet()) {
                evt.dispatch(22, state, error);
            }
        }

        @Override
        public void onAudioMixingStateChanged(int state, int reasonCode) {
            for (RtcCallback evt : callbacks.keySet()) {
                evt.dispatch(19, state, reasonCode);
            }
        }

        @Override
        public void onAudioEffectFinished(int soundId) {
            for (RtcCallback evt : callbacks.keySet()) {
                evt.dispatch(20, soundId);
            }
        }

        // Stats, channel-leave and user-joined events reach no listener.
        @Override
        public void onRtcStats(RtcStats stats) {
        }

        @Override
        public void onLeaveChannel(RtcStats stats) {
        }

        @Override
        public void onRequestToken() {
            for (RtcCallback callback : callbacks.keySet()) {
                callback.dispatch(23);
            }
        }


        @Override
        public void onUserJoined(int uid, int elapsed) {
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            Timber.tag(TAG).d("onUserOffline " + (uid & 0xFFFFFFFFL) + " " + reason);

            for (RtcCallback evt : callbacks.keySet()) {
                evt.userOffline(uid, reason);
            }
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            Timber.tag(TAG).d("onJoinChannelSuccess " + channel + " " + (uid & 0xFFFFFFFFL) + " " + elapsed);

            ChannelState cs = state;
            // Stores the uid in the shared ChannelState before the loop, so any listener reading
            // the state in joinSucceeded already sees it.
            cs.uid = uid;

            for (RtcCallback evt : callbacks.keySet()) {
                evt.joinSucceeded(channel, uid, elapsed);
            }
        }

        @Override
        public void onAudioQuality(int uid, int quality, short delay, short lost) {
            for (RtcCallback evt : callbacks.keySet()) {
                // delay and lost arrive as shorts, so they are boxed as Short, not Integer, in the
                // arguments.
                evt.dispatch(10, uid, quality, delay, lost);
            }
        }

    };

}
