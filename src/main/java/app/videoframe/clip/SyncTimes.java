package app.videoframe.clip;

import com.googlecode.mp4parser.authoring.Track;

import java.util.Arrays;

public class SyncTimes {
    public SyncTimes() {
    }

    // Returns the sync sample time around cutHere: the one after it when next is set, else the one before it
    public static double findSyncTime(Track track, double cutHere, boolean next) {
        double[] syncSamplesTimes = new double[track.getSyncSamples().length];
        double currentTime = 0.0D;
        long currentSample = 0L;

        for (int i = 0; i < track.getSampleDurations().length; ++i) {
            long delta = track.getSampleDurations()[i];
            // The sync samples are searched for currentSample + 1, so its entries count samples from 1 and must
            // be sorted for binarySearch.
            if (Arrays.binarySearch(track.getSyncSamples(), currentSample + 1L) >= 0) {
                syncSamplesTimes[Arrays.binarySearch(track.getSyncSamples(), currentSample + 1L)] = currentTime;
            }

            currentTime += (double) delta / track.getTrackMetaData().getTimescale();
            ++currentSample;
        }

        double best = 0.0D;

        // If cutHere is before the first sync time, best stays 0.0 for a backward search.
        for (double syncSampleTime : syncSamplesTimes) {
            if (syncSampleTime <= cutHere) {
                best = syncSampleTime;
            } else {
                if (next) {
                    return syncSampleTime;
                }

                return best;
            }
        }

        // When cutHere is at or past the last sync time, the last one is returned even if next is
        // set.
        return syncSamplesTimes[syncSamplesTimes.length - 1];
    }
}
