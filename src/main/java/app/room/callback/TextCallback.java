package app.room.callback;

/**
 * Callback interface for text-based actions
 */
public interface TextCallback {
    /**
     * Single abstract method, so callers may pass a lambda or method reference.
     */
    void accept(String text);
}
