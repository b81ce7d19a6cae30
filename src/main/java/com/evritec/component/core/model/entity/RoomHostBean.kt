/*
 * Holds a room host's ids, avatar and nickname, with zero or null when absent.
 */
package com.evritec.component.core.model.entity

import androidx.annotation.Keep

@Keep
class RoomHostBean {
    var roomId: Long = 0
    var unionId: Long = 0
    var userId: Long = 0
    var icon: String? = null
    var nickName: String? = null
    var id: Long = 0
}
