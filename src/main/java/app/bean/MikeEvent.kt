package app.bean

/**
 * 上下麦：isUpMic 为下麦，isDownMic 为自己下麦或抱上麦；content 为发出页面的 tag
 */
class MikeEvent(
    val isUpMic: Boolean,
    val isDownMic: Boolean,
    val userId: Long,
    val content: String
)
