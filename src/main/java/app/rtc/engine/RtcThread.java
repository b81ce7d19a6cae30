/*
 * Runs the RTC engine on its own Looper thread and routes channel operations onto it. Join, leave,
 * role change and quit check the calling thread: from another thread they pack their arguments
 * into a Message for EngineHandler, which calls the same method again on this thread, where the
 * work happens. The engine is built lazily, once, under a lock, and the ChannelState is shared
 * with RtcEventDispatcher, which receives the engine's callbacks. Callers must start() the thread
 * and waitReady() first, since handler stays null until run() creates it.
 */
package app.rtc.engine;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.models.ChannelMediaOptions;

import java.io.File;
import timber.log.Timber;

public class RtcThread extends Thread {

    public static final String TAG = RtcThread.class.getSimpleName();

    public final Context context;
    public final RtcEventDispatcher eventHandler;

    public RtcEngine engine;
    public ChannelState state;

    /**
     * Volatile so the waitReady loop on another thread sees writes from run() and quitThread().
     */
    public volatile boolean running;
    public EngineHandler handler;

    public RtcThread(Context context) {
        this.context = context;
        this.state = new ChannelState();

        // read the last uid from preference
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        // Restores the uid stored under this preference key, or 0 when none is stored; the
        // dispatcher is then given this same state object.
        state.uid = pref.getInt("pOCXx_uid", 0);

        eventHandler = new RtcEventDispatcher(context, state);
    }

    /**
     * Synchronized so calls from this thread and from getEngine on other threads create at most
     * one engine; once it exists, calls return it without configuring again.
     */
    public final synchronized RtcEngine createEngine() {
        if (engine == null) {
            if (TextUtils.isEmpty("YOUR_AGORA_APP_ID")) {
                throw new RuntimeException("NEED TO use your App ID, get your own ID at https://dashboard.agora.io/");
            }
            try {
                // If creation throws, engine stays null and the error is rethrown unchecked with
                // its stack trace text, so a later call tries again.
                engine = RtcEngine.create(context, "YOUR_AGORA_APP_ID", eventHandler.engineHandler);
            } catch (Exception e) {
                Timber.tag(TAG).e(Log.getStackTraceString(e));
                throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
            }

            // These settings are applied only when the engine is first created.
            engine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);

            engine.setAudioProfile(4, 3);
            engine.enableDeepLearningDenoise(false);
            engine.setPlaybackAudioFrameParameters(48000, 2, 0, 1024);
            engine.setMixedAudioFrameParameters(48000, 1024);
            engine.setLocalVoiceEqualization(9, 0);
            // The 2000 interval sets how often onAudioVolumeIndication, and so dispatch event 8,
            // fires.
            engine.enableAudioVolumeIndication(2000, 3, false);
            engine.adjustRecordingSignalVolume(100);
            engine.setEnableSpeakerphone(true);
            // state.clientRole is not set here and stays at its default 0 until setRole runs.
            int role = Constants.CLIENT_ROLE_AUDIENCE;
            engine.setClientRole(role);//join channel as audience
            // The log goes under the external storage root, in a folder named after the app's
            // package.
            engine.setLogFile(Environment.getExternalStorageDirectory()
                    + File.separator + context.getPackageName() + "/log/agora-rtc.log");
        }

        return engine;
    }

    public RtcEventDispatcher getEventHandler() {
        return eventHandler;
    }

    public final void joinChannel2(String token, String channel, int uid) {
        // Off-thread calls are queued and return at once, so the caller never sees the join result
        // code.
        if (Thread.currentThread() != this) {
            Timber.tag(TAG).e("joinChannel() - worker thread asynchronously " + channel + " " + uid);
            Message envelope = new Message();
            envelope.what = ACTION_JOIN;
            // Token and channel travel in obj as a String[], uid in arg1; handleMessage unpacks
            // them in that same order.
            envelope.obj = new String[]{token, channel};
            envelope.arg1 = uid;
            handler.sendMessage(envelope);
            return;
        }

        createEngine();

        ChannelMediaOptions mediaOptions = new ChannelMediaOptions();
        mediaOptions.autoSubscribeAudio = true;
        mediaOptions.autoSubscribeVideo = true;

        int res = engine.joinChannel(token, channel, "OpenVCall", uid, mediaOptions);
        Timber.tag(TAG).e("joinChannel() result code: %s", res);
        // channelName is stored whatever code joinChannel returns; the uid is written later by the
        // dispatcher's join-success callback.
        state.channelName = channel;
        Timber.tag(TAG).d("joinChannel " + channel + " " + uid);
    }

    public final void leaveChannel2(String channelId) {
        if (Thread.currentThread() != this) {
            Timber.tag(TAG).e("leaveChannel() - worker thread asynchronously %s", channelId);
            Message envelope = new Message();
            envelope.what = ACTION_LEAVE;
            envelope.obj = channelId;
            handler.sendMessage(envelope);
            return;
        }

        // Without an engine the state is still reset, so leaving needs no earlier join.
        if (engine != null) {
            engine.leaveChannel();
        }

        state.reset();
        Timber.tag(TAG).d("leaveChannel %s", channelId);
    }

    public final void setRole(int role) {
        if (Thread.currentThread() != this) {
            Timber.tag(TAG).e("configEngine() - worker thread asynchronously %s", role);
            Message envelope = new Message();
            envelope.what = ACTION_ROLE;
            // The role is boxed into an Object[] and unboxed by the (int) cast in handleMessage.
            envelope.obj = new Object[]{role};
            handler.sendMessage(envelope);
            return;
        }

        createEngine();

        // Recorded before the engine call, so the state holds the requested role whatever
        // setClientRole returns.
        state.clientRole = role;
        engine.setClientRole(role);
        Timber.tag(TAG).d("configEngine %s", role);
    }

    /**
     * Polls every 20 ms until run() sets running; an interrupt only prints its stack trace and the
     * loop goes on.
     */
    public final void waitReady(){
        while (!this.running){
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            Timber.tag(TAG).d("wait for %s", RtcThread.class.getSimpleName());
        }
    }

    /**
     * Message codes for EngineHandler; any other what value falls to the default case and is
     * ignored.
     */
    static final int ACTION_JOIN = 0X2010;
    static final int ACTION_LEAVE = 0X2011;
    static final int ACTION_ROLE = 0X2012;
    static final int ACTION_EXIT = 0X1010;

    /**
     * Holds a strong reference to its RtcThread until release; after that, handleMessage logs and
     * drops each message.
     */
    public static final class EngineHandler extends Handler {
        public RtcThread owner;

        public void release() {
            owner = null;
        }

        /**
         * The implicit no-argument Handler constructor binds to the calling thread's Looper, which
         * is why run() creates this after Looper.prepare().
         */
        public EngineHandler(RtcThread rt) {
            owner = rt;
        }

        @Override
        public void handleMessage(Message msg) {
            if (owner == null) {
                Timber.tag(getTag()).e("handler is already released! %s", msg.what);
                return;
            }

            switch (msg.what) {
                case RtcThread.ACTION_JOIN:
                    String[] info = (String[]) msg.obj;
                    owner.joinChannel2(info[0], info[1], msg.arg1);
                    break;
                case RtcThread.ACTION_LEAVE:
                    String channel = (String) msg.obj;
                    owner.leaveChannel2(channel);
                    break;
                case RtcThread.ACTION_ROLE:
                    Object[] data = (Object[]) msg.obj;
                    owner.setRole((int) data[0]);
                    break;

                case RtcThread.ACTION_EXIT:
                    owner.quitThread();
                    break;
                default:

                    break;
            }
        }
    }


    /* Thread */

    @Override
    public void run() {
        Timber.tag(TAG).d("start to run");
        // Must come before the EngineHandler is built, or the Handler constructor throws for lack
        // of a Looper.
        Looper.prepare();
        // initialize the handler and engine ref
        handler = new EngineHandler(RtcThread.this);
        createEngine();
        // Set only after the handler and engine exist, so waitReady returning means both are
        // ready.
        this.running = true;
        // Processes messages until quitThread calls quit; then run() returns and the thread ends.
        Looper.loop();
    }

    public final void quitThread() {
        if (Thread.currentThread() != this) {
            Timber.tag(TAG).e("exit() - exit app thread asynchronously");
            // The exit message is queued behind any already posted, so pending joins, leaves and
            // role changes run first.
            handler.sendEmptyMessage(ACTION_EXIT);
            return;
        }

        // Cleared first, so a waitReady call after exit keeps polling.
        running = false;
        Timber.tag(TAG).d("exit() > start");
        // Ends Looper.loop in run() once this message returns; messages still queued are
        // discarded.
        Looper.myLooper().quit();
        this.handler.release();
        Timber.tag(TAG).d("exit() > end");

    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Creates the engine on the calling thread if it does not exist yet, not on this thread.
     */
    public RtcEngine getEngine() {
        return createEngine();
    }

    public final ChannelState getChannelState() {
        return state;
    }
}
