package app.room.callback;

/**
 * Listener for long-value text events
 */
public interface LongTextListener {
    /**
     * id is a long; message is the text paired with it.
     */
    void onLongTextEvent(long id, String message);
}
