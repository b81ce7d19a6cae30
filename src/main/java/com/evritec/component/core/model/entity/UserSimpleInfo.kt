/*
 * Holds a user's id, union id, icon and nickname for brief display.
 */
package com.evritec.component.core.model.entity

/**
 * @ Desc: 展示用户简单信息
 */
class UserSimpleInfo {
    var icon: String? = null
    var id: Long = 0
    var nickName: String? = null
    var unionId: Long = 0
}
