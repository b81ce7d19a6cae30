/*
 * Table that turns a LoopType ordinal into a fixed case number (ListCycle 1, Random 2, Single 3)
 * so a switch can index it by ordinal; entries not set stay 0.
 */
package app.music.player;

import com.evritec.orangerabbitplanet.mvp.ui.music.LoopType;

/**
 * Ordinal lookup table for switches over {@link LoopType}.
 */
public final class LoopTypeSwitchMap {
    public static final int[] $SwitchMap$com$evritec$orangerabbitplanet$mvp$ui$music$LoopType = new int[LoopType.values().length];

    static {
        $SwitchMap$com$evritec$orangerabbitplanet$mvp$ui$music$LoopType[LoopType.ListCycle.ordinal()] = 1;
        $SwitchMap$com$evritec$orangerabbitplanet$mvp$ui$music$LoopType[LoopType.Random.ordinal()] = 2;
        $SwitchMap$com$evritec$orangerabbitplanet$mvp$ui$music$LoopType[LoopType.Single.ordinal()] = 3;
    }
}
