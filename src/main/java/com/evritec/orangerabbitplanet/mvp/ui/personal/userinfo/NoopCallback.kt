/*
 * Gift-effect end callback that does nothing when playback finishes.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo

import app.common.util.GiftEffectPlayer

/**
 * 礼物特效播放结束回调，无需处理。
 */
object NoopCallback : GiftEffectPlayer.GiftEndCallback {
    override fun onFinish() = Unit
}
