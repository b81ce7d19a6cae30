/*
 * Holds a stage host's id, avatar, name and effect; only effect is non-null.
 */
package com.evritec.component.core.model.entity

/**
 * @ Desc: 主持人头像
 */
class RoomStageInfo(uId: String?, avatar: String?, name: String?, effect: String) {
    var uId: String? = uId
    var avatar: String? = avatar
    var name: String? = name
    var effect: String = effect
}
