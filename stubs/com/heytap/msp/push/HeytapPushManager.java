// Stand-in for the OPPO HeyTap push (not served): calls are accepted and do nothing visible.
package com.heytap.msp.push;

import android.content.Context;

public class HeytapPushManager {
    public static void init(Context context, boolean debug) {
    }
}
