/*
 * Holds an Android Context for the component builder, which requires one.
 */
package app.di.module;

import android.content.Context;

@Deprecated
public class ContextHolder {
    public Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
