/*
 * Holds one host record of a room: its ids, profile fields, and create and update times stored as
 * Long values.
 */
package com.evritec.component.core.model.entity

import androidx.annotation.Keep

@Keep
class RoomHosts {
    var id: Long = 0
    var roomId: Long = 0
    var nickName: String? = null
    var gender: Int = 0   //性别状态（0女 1男）
    var userId: Long = 0
    var icon: String? = null
    var unionId: Int = 0
    var createTime: Long = 0
    var updateTime: Long = 0
}
