package app.bean

/**
 * 上下麦：isUpMic 为自己下麦（按麦上的人下麦），isDownMic 为抱上麦，两者皆否为抱下麦；content 为发出页面的 tag
 */
class MikeEvent(
    val isDownMic: Boolean,
    val isUpMic: Boolean,
    val userId: Long,
    val content: String
)
