/*
 * Holds one room manager entry: room, union and user ids, profile fields, and creation and update
 * timestamps.
 */
package com.evritec.component.core.model.entity

/**
 * @ Desc: 房管
 */
class RoomManages {
    var id: Long = 0
    var roomId: Long = 0
    var unionId = 0
    var userId: Long = 0
    var nickName: String? = null
    var icon: String? = null
    var gender = 0
    var createTime: Long = 0
    var updateTime: Long = 0

}
