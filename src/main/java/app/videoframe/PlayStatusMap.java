/*
 * Lookup tables that turn VideoDecoderActivity.PLAY_STATUS ordinals into fixed case numbers for
 * switch statements. The first maps READY 1, START 2, PAUSE 3, FINISH 4. The second maps only
 * START 1 and PAUSE 2, so READY, FINISH and any other constant read 0 there.
 */
package app.videoframe;

import com.evritec.orangerabbitplanet.mvp.ui.media.VideoDecoderActivity;

/**
 * Ordinal lookup tables for switches over {@link VideoDecoderActivity.PLAY_STATUS}.
 */
public final class PlayStatusMap {
    public static final int[] $SwitchMap$com$evritec$orangerabbitplanet$mvp$ui$media$VideoDecoderActivity$PLAY_STATUS = new int[VideoDecoderActivity.PLAY_STATUS.values().length];
    /**
     * Assigned once in the static block, after the first table is filled.
     */
    public static final int[] $SwitchMap$com$evritec$orangerabbitplanet$mvp$ui$media$VideoDecoderActivity$PLAY_STATUS$;

    static {
        $SwitchMap$com$evritec$orangerabbitplanet$mvp$ui$media$VideoDecoderActivity$PLAY_STATUS[VideoDecoderActivity.PLAY_STATUS.READY.ordinal()] = 1;
        // START and PAUSE are kept in locals because the second table uses them again.
        VideoDecoderActivity.PLAY_STATUS start = VideoDecoderActivity.PLAY_STATUS.START;
        $SwitchMap$com$evritec$orangerabbitplanet$mvp$ui$media$VideoDecoderActivity$PLAY_STATUS[start.ordinal()] = 2;
        VideoDecoderActivity.PLAY_STATUS pause = VideoDecoderActivity.PLAY_STATUS.PAUSE;
        $SwitchMap$com$evritec$orangerabbitplanet$mvp$ui$media$VideoDecoderActivity$PLAY_STATUS[pause.ordinal()] = 3;
        $SwitchMap$com$evritec$orangerabbitplanet$mvp$ui$media$VideoDecoderActivity$PLAY_STATUS[VideoDecoderActivity.PLAY_STATUS.FINISH.ordinal()] = 4;
        $SwitchMap$com$evritec$orangerabbitplanet$mvp$ui$media$VideoDecoderActivity$PLAY_STATUS$ = new int[VideoDecoderActivity.PLAY_STATUS.values().length];
        $SwitchMap$com$evritec$orangerabbitplanet$mvp$ui$media$VideoDecoderActivity$PLAY_STATUS$[start.ordinal()] = 1;
        $SwitchMap$com$evritec$orangerabbitplanet$mvp$ui$media$VideoDecoderActivity$PLAY_STATUS$[pause.ordinal()] = 2;
    }
}
