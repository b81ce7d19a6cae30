package app.room.callback;

/**
 * Callback interface for simple actions
 */
public interface VoidCallback {
    /**
     * Takes and returns nothing; any state must come from the implementing object.
     */
    void run();
}
