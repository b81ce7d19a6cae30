/*
 * Cuts a time range out of an MP4 file with mp4parser and writes the result as a new file. The
 * setters take the source, output folder, output name and a range in milliseconds, which is stored
 * as seconds. cut snaps the range to the sync samples of the one track that has them, crops every
 * track to the samples covering that range, and writes the new movie. cut must come after all the
 * setters, since it both reads and overwrites startTime and endTime.
 */
package app.videoframe.clip;

import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.CroppedTrack;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class TrackCutter {
    public String sourcePath;
    public String outputDir;
    public String outputName;
    public double startTime;
    public double endTime;

    public TrackCutter() {
    }

    /**
     * Synchronized so two cuts don't interleave on the shared fields. Any exception is rethrown
     * wrapped in a RuntimeException, also after a partly written file.
     */
    public synchronized void cut() {
        try {
            Movie movie = MovieCreator.build(this.sourcePath);
            List<Track> tracks = movie.getTracks();
            // The original tracks are taken out so that only the cropped copies added below end up
            // in the output movie.
            movie.setTracks(new LinkedList<>());
            boolean timeCorrected = false;
            Iterator<Track> iterator = tracks.iterator();

            // Align the cut points to the sync samples of the track that has them
            while (iterator.hasNext()) {
                Track track = iterator.next();
                if (track.getSyncSamples() != null && track.getSyncSamples().length > 0) {
                    // Only one track may have non-empty sync samples. A second one throws before any file
                    // is opened, so nothing is written.
                    if (timeCorrected) {
                        throw new RuntimeException("The startTime has already been corrected by another track with SyncSample. Not Supported.");
                    }

                    // The start moves back to the sync sample at or before it and the end moves
                    // forward to the first sync sample after it, so the cut begins on a sync
                    // sample.
                    this.startTime = SyncTimes.findSyncTime(track, this.startTime, false);
                    this.endTime = SyncTimes.findSyncTime(track, this.endTime, true);
                    timeCorrected = true;
                }
            }

            iterator = tracks.iterator();

            while (iterator.hasNext()) {
                Track track = iterator.next();
                // These stay -1 if no sample of this track starts at or before the range times.
                long startSample = -1L;
                long endSample = -1L;
                long currentSample = 0L;
                double lastTime = -1.0D;
                double currentTime = 0.0D;

                for (int i = 0; i < track.getSampleDurations().length; ++i) {
                    long delta = track.getSampleDurations()[i];
                    // Picks the last sample starting at or before each time. With 1000-tick
                    // samples at a timescale of 1000, samples start at 0, 1 and 2 s, so a
                    // startTime of 2.0 gives startSample 2. A zero-length sample repeats the
                    // previous time and fails currentTime > lastTime, so the earlier sample is
                    // kept.
                    if (currentTime > lastTime && currentTime <= this.startTime) {
                        startSample = currentSample;
                    }

                    if (currentTime > lastTime && currentTime <= this.endTime) {
                        endSample = currentSample;
                    }

                    lastTime = currentTime;
                    currentTime += (double) delta / track.getTrackMetaData().getTimescale();
                    ++currentSample;
                }

                movie.addTrack(new CroppedTrack(track, startSample, endSample));
            }

            Container container = (new DefaultMp4Builder()).build(movie);
            File file = new File(this.outputDir);
            file.mkdirs();
            FileOutputStream fileOutputStream = new FileOutputStream(new File(file, this.outputName));
            FileChannel fc = fileOutputStream.getChannel();
            // The channel and stream are closed even when writing fails, and the error is then
            // wrapped by the outer catch.
            try {
                container.writeContainer(fc);
            } finally {
                fc.close();
                fileOutputStream.close();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void setEndTime(double endTime) {
        // Milliseconds in, seconds stored, as in setStartTime: 2500 becomes 2.5.
        this.endTime = endTime / 1000.0D;
    }

    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    public void setOutputName(String outputName) {
        this.outputName = outputName;
    }

    public void setStartTime(double startTime) {
        this.startTime = startTime / 1000.0D;
    }

    public void setOutputDir(String outputDir) {
        this.outputDir = outputDir;
    }

}
