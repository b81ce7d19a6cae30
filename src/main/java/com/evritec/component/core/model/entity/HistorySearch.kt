package com.evritec.component.core.model.entity

class HistorySearch {
    /** 根据type 值 取id 进行搜索的关键字 */
    var keyword /*用户昵称或者圈子名称*/: String? = null
    /**
     * Defaults to 0L; whether it holds a user id or a circle id follows TYPE_USER_ROOM or
     * TYPE_CIRCLE_DYNAMIC.
     */
    var id /*用户id或者圈子id*/ = 0L

    companion object {
        const val TYPE_USER_ROOM: Int = 1 // 用户房间
        const val TYPE_CIRCLE_DYNAMIC: Int = 2 // 圈子动态
    }
}
