/*
 * Holds a guard entry's user id, both avatars, name, effect and level. effect is the only
 * non-nullable string.
 */
package com.evritec.component.core.model.entity

import androidx.annotation.Keep

@Keep
class RoomGuardInfo(
    var uId: String?,
    var avatar: String?,
    var toAvatar: String?,
    var name: String?,
    var effect: String,
    var level: Int
)
