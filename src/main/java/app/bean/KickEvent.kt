package app.bean

/**
 * 踢出房间：duration 时长（秒），reason 原因
 */
class KickEvent(
    val userId: Long,
    val duration: Long,
    val reason: String
)
