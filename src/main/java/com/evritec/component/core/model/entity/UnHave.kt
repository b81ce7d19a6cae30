/*
 * Holds the cover and name of a gift the user does not have.
 */
package com.evritec.component.core.model.entity

/**
 * @ Desc: 没有的礼物
 */
class UnHave {
    var cover: String? = null
    var giftName: String? = null
}
