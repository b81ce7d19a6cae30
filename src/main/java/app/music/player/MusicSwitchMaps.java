/*
 * Holds lookup tables that turn enum ordinals into fixed case numbers for switch statements. The
 * static block fills one table per field. There are three identical LoopType tables (ListCycle 1,
 * Random 2, Single 3) and one PlayFromType table (TypeListItem 1, TypePageOption 2, TypeNext 3).
 * Entries for constants that are not set stay 0.
 */
package app.music.player;

import com.evritec.orangerabbitplanet.mvp.ui.music.LoopType;
import com.evritec.orangerabbitplanet.mvp.ui.music.PlayFromType;

/**
 * Ordinal lookup tables for switches over {@link LoopType} and {@link PlayFromType}.
 */
public final class MusicSwitchMaps {
    public static final int[] $SwitchMap$com$evritec$orangerabbitplanet$mvp$ui$music$LoopType = new int[LoopType.values().length];
    /**
     * Declared without an initializer; each of these three fields is assigned exactly once in the
     * static block, as a final field must be.
     */
    public static final int[] $SwitchMap$com$evritec$orangerabbitplanet$mvp$ui$music$PlayFromType;
    public static final int[] $SwitchMap$com$evritec$orangerabbitplanet$mvp$ui$music$LoopType$;
    public static final int[] $SwitchMap$com$evritec$orangerabbitplanet$mvp$ui$music$LoopType$$;

    static {
        // The three LoopType constants are held in locals and reused, so all three LoopType tables
        // map the same constants to the same numbers.
        LoopType listCycle = LoopType.ListCycle;
        $SwitchMap$com$evritec$orangerabbitplanet$mvp$ui$music$LoopType[listCycle.ordinal()] = 1;
        LoopType random = LoopType.Random;
        $SwitchMap$com$evritec$orangerabbitplanet$mvp$ui$music$LoopType[random.ordinal()] = 2;
        LoopType single = LoopType.Single;
        $SwitchMap$com$evritec$orangerabbitplanet$mvp$ui$music$LoopType[single.ordinal()] = 3;
        // Sized from PlayFromType.values() so every ordinal of that enum indexes into the table.
        $SwitchMap$com$evritec$orangerabbitplanet$mvp$ui$music$PlayFromType = new int[PlayFromType.values().length];
        $SwitchMap$com$evritec$orangerabbitplanet$mvp$ui$music$PlayFromType[PlayFromType.TypeListItem.ordinal()] = 1;
        $SwitchMap$com$evritec$orangerabbitplanet$mvp$ui$music$PlayFromType[PlayFromType.TypePageOption.ordinal()] = 2;
        $SwitchMap$com$evritec$orangerabbitplanet$mvp$ui$music$PlayFromType[PlayFromType.TypeNext.ordinal()] = 3;
        $SwitchMap$com$evritec$orangerabbitplanet$mvp$ui$music$LoopType$ = new int[LoopType.values().length];
        $SwitchMap$com$evritec$orangerabbitplanet$mvp$ui$music$LoopType$[listCycle.ordinal()] = 1;
        $SwitchMap$com$evritec$orangerabbitplanet$mvp$ui$music$LoopType$[random.ordinal()] = 2;
        $SwitchMap$com$evritec$orangerabbitplanet$mvp$ui$music$LoopType$[single.ordinal()] = 3;
        $SwitchMap$com$evritec$orangerabbitplanet$mvp$ui$music$LoopType$$ = new int[LoopType.values().length];
        $SwitchMap$com$evritec$orangerabbitplanet$mvp$ui$music$LoopType$$[listCycle.ordinal()] = 1;
        $SwitchMap$com$evritec$orangerabbitplanet$mvp$ui$music$LoopType$$[random.ordinal()] = 2;
        $SwitchMap$com$evritec$orangerabbitplanet$mvp$ui$music$LoopType$$[single.ordinal()] = 3;
    }
}
