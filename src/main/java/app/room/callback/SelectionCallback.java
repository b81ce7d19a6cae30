package app.room.callback;

/**
 * Callback interface for selection actions
 */
public interface SelectionCallback {
    /**
     * position is a plain int; no range is enforced by this interface.
     */
    void onSelected(int position);
}
