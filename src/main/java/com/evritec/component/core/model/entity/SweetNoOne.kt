/*
 * Holds one gift record: the gift's cover, name and count, plus a user's id, icon and nickname.
 */
package com.evritec.component.core.model.entity

/**
 * @ Desc: 礼物记录
 */
class SweetNoOne {
    var giftCover: String? = null
    var giftName: String? = null
    var icon: String? = null
    var id: Long = 0
    var nickName: String? = null
    var num = 0
}
