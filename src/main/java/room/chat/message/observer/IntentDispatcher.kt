/*
 * Process-wide singleton that passes each Intent to every IntentObserver registered through the
 * inherited ObserverRegistry, in registration order. obtainInstance creates the instance lazily on
 * its first call while holding the class lock.
 */
package room.chat.message.observer

import android.content.Intent

class IntentDispatcher : ObserverRegistry() {

    fun dispatchIntent(intent: Intent) {
        for (observer in observers) {
            observer.onIntentReceived(intent)
        }
    }

    companion object {
        private var instance: IntentDispatcher? = null

        @JvmStatic
        @Synchronized
        fun obtainInstance(): IntentDispatcher? {
            if (instance == null) {
                synchronized(IntentDispatcher::class.java) {
                    if (instance == null) {
                        instance = IntentDispatcher()
                    }
                }
            }
            return instance
        }
    }
}
