package app.bean

/**
 * 上麦邀请的处理结果：uid 用户，roomId 为处理它的页面
 */
class MikeDealEvent(
    val uid: Long,
    val isInvite: Boolean,
    val isRejected: Boolean,
    val roomId: String
)
