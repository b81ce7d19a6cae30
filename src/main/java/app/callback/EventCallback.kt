/*
 * Declares one event hook carrying a nullable Context plus string type and value.
 */
package app.callback

import android.content.Context

interface EventCallback {
    fun onEvent(context: Context?, type: String, value: String)
}
