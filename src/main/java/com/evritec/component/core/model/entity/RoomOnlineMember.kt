/*
 * Describes one online member of a live room: profile icons, admin, master and mic flags, and
 * entry time.
 */
package com.evritec.component.core.model.entity

/**
 * @ Desc: 直播成员
 */
class RoomOnlineMember {
    var userId: Long = 0
    var icon: String? = null
    var charmIcon: String? = null
    var wealthIcon: String? = null
    var nickName: String? = null
    var gender = 0
    var accId: String? = null
    var isAdmin = false
    var isMaster = false
    var onMike = false
    var enterTime: Long = 0
    var isFix = false //是否是代表固定坐骑
}
