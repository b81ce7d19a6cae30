package app.bean

/**
 * 设置 / 取消房间管理（isManager 为 false）或主持（isManager 为 true）；isEnable 为设置
 */
class SetManagerEvent(
    val targetId: Long,
    val isEnable: Boolean,
    val isManager: Boolean
)
