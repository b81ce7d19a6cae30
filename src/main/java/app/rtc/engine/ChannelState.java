/*
 * Mutable channel fields shared by RtcThread and RtcEventDispatcher; reset clears uid, channel
 * name and joined, keeping role and volume.
 */
package app.rtc.engine;

public class ChannelState {
    public int clientRole;
    public int volumeLevel;
    public boolean joined = false;
    public int uid;
    public String channelName;

    public ChannelState() {
        this.volumeLevel = 0;
    }

    public void reset() {
        uid = 0;
        channelName = null;
        joined = false;
    }
}
