/*
 * Callback that receives each Intent that IntentDispatcher.dispatchIntent delivers.
 */
package room.chat.message.observer

import android.content.Intent

interface IntentObserver {
    fun onIntentReceived(intent: Intent)
}
