/*
 * Holds a user's id, icon and nickname, all nullable, for mic-queue display.
 */
package com.evritec.component.core.model.entity

/**
 * @ Desc: 排麦信息
 */
class SimpleUserInfo {
    var id: Long? = null

    var icon: String? = null

    var nickname: String? = null
}
