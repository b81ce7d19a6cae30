/*
 * Declares one setup hook whose Context argument may be null.
 */
package app.callback

import android.content.Context

interface ContextSetup {
    fun onSetup(context: Context?)
}
