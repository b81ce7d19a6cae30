/*
 * Resets one gossip slot when its animation set ends: it hides the slot's view group and frees its
 * AnimBean so the helper can use the slot again.
 */
package com.evritec.orangerabbitplanet.mvp.ui.game

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup

import com.evritec.orangerabbitplanet.mvp.model.entity.savingpot.SavingPotGossipAttachment

class SavingPotGossipAnimEndListener(
    private val group: ViewGroup,
    private val bean: SavingPotGossipAnimHelper.AnimBean,
    private val attachment: SavingPotGossipAttachment
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        group.visibility = View.GONE
        // Clearing playing is what lets playNext choose this slot for the next item.
        bean.playing = false
        bean.animatorSet = null
    }
}
