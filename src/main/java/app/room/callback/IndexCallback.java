package app.room.callback;

/**
 * Callback interface for index-based actions
 */
public interface IndexCallback {
    /**
     * No range is enforced here; implementations decide how to treat index.
     */
    void accept(int index);
}
