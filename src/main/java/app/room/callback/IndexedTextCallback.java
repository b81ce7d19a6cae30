package app.room.callback;

/**
 * Callback interface for text with index
 */
public interface IndexedTextCallback {
    /**
     * The index comes first, then the text value for that index.
     */
    void accept(int index, String value);
}
