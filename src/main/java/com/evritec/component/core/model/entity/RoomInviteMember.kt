/*
 * Describes one member who can be invited. isInvited starts false and marks whether an invite was
 * sent.
 */
package com.evritec.component.core.model.entity

import androidx.annotation.Keep

@Keep
class RoomInviteMember {
    var id: Long = 0
    var unionId: Int = 0
    var nickName: String? = null
    var icon: String? = null
    var isInvited = false //是否已经邀请
}
