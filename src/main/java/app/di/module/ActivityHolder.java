/*
 * Wraps an Activity in a mutable field so that ActivityFactory can hand it out later.
 */
package app.di.module;

import android.app.Activity;

@Deprecated
public class ActivityHolder {
    public Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
