package app.room.callback;

/**
 * Listener for text selection with index
 */
public interface IndexedTextListener {
    /**
     * index identifies the chosen item and content carries its text.
     */
    void onItemChosen(int index, String content);
}
