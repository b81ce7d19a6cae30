// Stand-in for AndroidAutoSize (me.jessyan.autosize): starting it adapts nothing, since the density adaptation
// needs the design size (design_width_in_dp meta-data) the manifest does not give; sizes stay the platform's.
package me.jessyan.autosize;

import android.app.Application;
import android.content.Context;

public final class AutoSize {
    private AutoSize() {
    }

    public static void checkAndInit(Application application) {
    }

    public static void initCompatMultiProcess(Context context) {
    }
}
