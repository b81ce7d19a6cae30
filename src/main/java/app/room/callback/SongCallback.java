package app.room.callback;

import com.evritec.component.core.model.entity.SongBean;

/**
 * Interface for song selection
 */
public interface SongCallback {
    /**
     * Invoked with the chosen SongBean; nullability is not declared here.
     */
    void onSongSelected(SongBean song);
}
