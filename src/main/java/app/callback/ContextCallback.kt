/*
 * Declares matched init and release hooks, each given a non-null Context.
 */
package app.callback

import android.content.Context

interface ContextCallback {
    fun onInit(context: Context)

    fun onRelease(context: Context)
}
