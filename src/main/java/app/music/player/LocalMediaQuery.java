/*
 * Reads audio rows from the device media store into LocalMediaEntity objects and drops short or
 * small files. For each row, queryLocalMedia first fills id, title, display name, duration and
 * size. It then asks isValidMedia whether to keep the row, and only after that reads artist and
 * path. isValidMedia works on milliseconds and bytes and can be called on its own.
 */
package app.music.player;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.evritec.component.core.model.entity.LocalMediaEntity;

import java.util.ArrayList;
import java.util.List;

public class LocalMediaQuery {

    /**
     * selection has no arguments; null selects all audio. Rows come
     * newest first by DATE_ADDED. Rows failing isValidMedia are skipped. Any exception returns the
     * rows read so far, and the cursor is closed either way.
     */
    public static List<LocalMediaEntity> queryLocalMedia(Context context, String selection) {//过滤掉无用的Audio
        List<LocalMediaEntity> medias = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Audio.Media._ID,MediaStore.Audio.Media.TITLE,MediaStore.Audio.Media.DISPLAY_NAME
                    , MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DATA,MediaStore.Audio.Media.SIZE},
                    selection, null,
                    MediaStore.Audio.Media.DATE_ADDED + " DESC");
            // A null cursor, or one with no rows, yields the empty list; the finally block still
            // closes a non-null cursor.
            if (cursor == null) {
                return medias;
            } else if (cursor.getCount() <= 0) {
                return medias;
            }
            medias = new ArrayList<>();
            LocalMediaEntity mediaTemp;
            while (cursor.moveToNext()) {
                mediaTemp = new LocalMediaEntity();
                mediaTemp.id = cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
                mediaTemp.title = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE));
                mediaTemp.display_name =cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
                mediaTemp.duration = cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION));
                mediaTemp.size = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE));
                // Rejected rows are skipped before artist and path are read, so those columns are
                // read only for kept rows.
                if(!isValidMedia(mediaTemp.duration,mediaTemp.size)) {
                    continue;
                }
                mediaTemp.artist = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST));
                mediaTemp.path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                medias.add(mediaTemp);
            }
        } catch (Exception e) {
            return medias;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return medias;
    }

    /**
     * Keeps a file only if it plays at least 31 seconds and is larger than 1 MiB (1,048,576
     * bytes); a zero or negative duration or size is rejected at once.
     */
    public static boolean isValidMedia(int duration, long size) {
        if (duration <= 0||size<=0) {
            return false;
        }
        int seconds=duration/1000;
        int mins = seconds/60;
        seconds=seconds%60;
        int hour=mins;
        // Because hour holds whole minutes, this rejects anything under a minute with 30 or fewer
        // leftover seconds. For example, 30,999 ms gives 0 min 30 s and is dropped. 31,000 ms
        // gives 0 min 31 s and goes on to the size check, and so does 60,000 ms at 1 min 0 s.
        if(hour<=0&&seconds<=30) {
            return false;
        }else  if(size<=1024*1024) {
            return false;
        }
        return true;
    }

}
