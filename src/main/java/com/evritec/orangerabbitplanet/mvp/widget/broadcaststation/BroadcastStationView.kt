/*
 * Holds state for one broadcast item: its view, a ViewHolder, an Rx subscription, an AnimatorSet
 * and an animating flag.
 */
package com.evritec.orangerabbitplanet.mvp.widget.broadcaststation

import android.animation.AnimatorSet
import android.view.View

import io.reactivex.disposables.Disposable

class BroadcastStationView(var view: View?) {

    var viewHolder: ViewHolder? = ViewHolder()

    var disposable: Disposable? = null

    var animSet: AnimatorSet? = null

    var isAnim: Boolean = false


}
