package app.room.callback;

/**
 * Listener for text-based events
 */
public interface TextListener {
    /**
     * Receives the text as given; no null handling is declared here.
     */
    void onText(String text);
}
