package app.room.callback;

/**
 * Callback interface for long-value text actions
 */
public interface LongTextCallback {
    /**
     * id is a long, so it can hold values beyond int range.
     */
    void accept(long id, String text);
}
