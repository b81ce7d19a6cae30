/*
 * Keeps the constructor's forbidden and muteTime as isMute and duration.
 */
package app.bean

/**
 * 房间禁言 / 解除禁言：duration 时长（秒）
 */
class MuteEvent(val userId: Long, forbidden: Boolean, muteTime: Long) {
    val isMute = forbidden
    val duration = muteTime
}
