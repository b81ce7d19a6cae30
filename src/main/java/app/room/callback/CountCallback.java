package app.room.callback;

/**
 * Callback interface for count actions
 */
public interface CountCallback {
    /**
     * count is an int; no lower bound is enforced here.
     */
    void onCount(int count);
}
