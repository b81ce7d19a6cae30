/*
 * Keeps an ordered list of IntentObserver instances for subclasses such as IntentDispatcher;
 * addObserver ignores duplicates, and observers returns the stored list itself, not a copy.
 */
package room.chat.message.observer

abstract class ObserverRegistry protected constructor() {
    private val observerList = ArrayList<IntentObserver>()

    fun addObserver(obs: IntentObserver) {
        if (!observerList.contains(obs)) {
            observerList.add(obs)
        }
    }

    fun clearObservers() {
        observerList.clear()
    }

    fun removeObserver(obs: IntentObserver) {
        observerList.remove(obs)
    }

    val observers: ArrayList<IntentObserver>
        get() = observerList
}
