/*
 * Carries one user's profile and room display fields. Every field has a default, so values that
 * are never set read as null or zero.
 */
package com.evritec.component.core.model.entity

import androidx.annotation.Keep

@Keep
class MemberItem {
    var id: String? = null //用户id
    var icon: String? = null
    var nickName: String? = null
    var gender: Int = 0//gender: 0女 1男
    var number: Int = 0
    var charmIcon: String? = null
    /**
     * charm is a Number, not an Int, so callers must convert it before doing arithmetic or
     * formatting.
     */
    var charm: Number = 0
    var wealthIcon: String? = null
    var accId: String? = null
    var age: Int = 0
    var signature: String? = null
    var interactive: Int = 0    //0---屏蔽 1---非屏蔽
    var roomName: String? = null
    var ageSecret: Int = 0
    var distance: String? = null

    var interactiveRoomNumber: Int = 0
    var topicName: String? = null
    var timeStr: String? = null
    var charmNumber: Int = 0
}
