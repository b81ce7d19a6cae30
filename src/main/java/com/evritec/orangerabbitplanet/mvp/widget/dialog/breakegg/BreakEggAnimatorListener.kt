/*
 * An Animator listener whose four callbacks all do nothing, for places that need a listener object
 * but no reaction.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog.breakegg

import android.animation.Animator

class BreakEggAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {

    }

    override fun onAnimationEnd(animator: Animator) {

    }

    override fun onAnimationCancel(animator: Animator) {

    }

    override fun onAnimationStart(animator: Animator) {

    }
}
