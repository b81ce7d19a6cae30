package app.room.callback;

import android.view.View;

/**
 * Listener for view click events
 */
public interface ViewClickListener {
    /**
     * view is the clicked view, passed through as given.
     */
    void onClick(View view);
}
