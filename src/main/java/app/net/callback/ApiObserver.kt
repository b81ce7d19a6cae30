/*
 * Abstract base for API response observers; adds nothing to DisposableObserver.
 */
package app.net.callback

import io.reactivex.observers.DisposableObserver

abstract class ApiObserver<T> : DisposableObserver<T>() {

}
