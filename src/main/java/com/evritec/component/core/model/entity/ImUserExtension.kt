package com.evritec.component.core.model.entity

/**
 * Status fields are ints: onLine uses 1/0, and interactive uses 1/2, so its default 0 is neither
 * value. unionId 0 means not in a union.
 */
class ImUserExtension {
    /*用户id*/
    var id: Long = 0

    /*头像框*/
    var avatarFrame: String? = null

    /*等级*/
    var level: Long = 0

    /*等级图标*/
    var levelIcon: String? = null

    /*是否在线 1-在线 0-离线*/
    var onLine = 0

    /* 财富等级 */
    var wealthLevel: Long = 0

    /* 财富等级图标 */
    var wealthIcon: String? = null

    /* 魅力等级 */
    var charmLevel: Long = 0

    /* 魅力等级图标 */
    var charmIcon: String? = null

    /* 互动等级 */
    var interactionLevel: Long = 0

    /* 互动等级图标 */
    var interactionIcon: String? = null

    /** 正在直播 */
    var isLiving = 0

    /** 公会id 未加入公会为0 */
    var unionId: Long = 0

    /** 房间用户专用 */
    /** 正在直播 房间号 */
    var interactiveRoomNumber = 0

    /** 正在互动 1-正在互动 2-没有互动 */
    var interactive = 0

    // 气泡信息
    var barrageBubbleCode: String? = null
    var barrageBubbleIcon: String? = null
}
