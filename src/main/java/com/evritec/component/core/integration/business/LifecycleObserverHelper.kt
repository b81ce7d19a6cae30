/*
 * Collects RxJava disposables for a lifecycle owner between its create and destroy events.
 * onCreate makes a fresh CompositeDisposable, addObserver puts disposables into it, and onDestroy
 * clears and then disposes it. Before the first ON_CREATE there is no container, so additions are
 * refused.
 */
package com.evritec.component.core.integration.business

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.net.callback.DisposableHost
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class LifecycleObserverHelper : LifecycleObserver, DisposableHost {

    companion object
    private var disposables: CompositeDisposable? = null
    open fun clear2() {
        disposables?.clear()
    }

    /**
     * Returns false and leaves the argument undisposed when no container exists yet.
     */
    override fun addObserver(disposable: Disposable): Boolean {
        disposables?.let {
            return it.add(disposable)
        }
        return false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        Log.d("BusinessHelper", "onCreate: ")
        // A repeated ON_CREATE replaces the container without clearing the previous one.
        disposables = CompositeDisposable()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Log.d("BusinessHelper", "onDestroy: ")
        // clear disposes every held disposable; dispose then makes later additions dispose at once.
        clear2()
        disposables?.dispose()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        Log.d("BusinessHelper", "onResume: ")
    }
}
