/*
 * Animator listener that puts the given text and image into the activity's voice status label and
 * switch icon when the animation ends.
 */
package com.evritec.orangerabbitplanet.mvp.ui.room

import android.animation.Animator
import android.animation.ObjectAnimator

import kotlinx.android.synthetic.main.activity_room_detail.*

class VoiceSwitchAnimatorListener(
    val text: String,
    val imageRes: Int,
    val activity: RoomDetailActivity,
    val animator: ObjectAnimator?
) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        activity.tv_voice_status.text = text
        activity.switch_voice_img.setImageResource(imageRes)
    }

    // Cancel, repeat and start do nothing, so the views change only at the end.
    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}
}
