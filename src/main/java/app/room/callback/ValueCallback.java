package app.room.callback;

/**
 * Callback interface for value updates
 */
public interface ValueCallback {
    /**
     * Receives one int value per call; no range is enforced here.
     */
    void onValue(int value);
}
