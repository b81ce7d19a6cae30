package app.room.callback;

/**
 * Callback interface for simple actions
 */
public interface ActionCallback {
    /**
     * No arguments; the implementer carries any context it needs.
     */
    void onAction();
}
