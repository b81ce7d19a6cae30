/*
 * Receives disposables; RequestObserver registers itself and its error-parsing subscriptions here.
 */
package app.net.callback

import io.reactivex.disposables.Disposable

interface DisposableHost {

    fun addObserver(disposable: Disposable): Boolean

}
