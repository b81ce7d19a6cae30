/*
 * Listener that RtcEventDispatcher notifies: join success, user offline, or a numbered event with
 * its arguments.
 */
package app.rtc.engine;

public interface RtcCallback {

    void joinSucceeded(String channel, int uid, int elapsed);

    void userOffline(int uid, int reason);

    void dispatch(int event, Object... args);

}
