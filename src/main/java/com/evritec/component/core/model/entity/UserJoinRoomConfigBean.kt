/*
 * Carries a user's settings for entering a room: role flags, guard and stage codes, token, chat
 * room and channel names, and wealth and charm grades.
 */
package com.evritec.component.core.model.entity

import java.io.Serializable

/**
 * @ Desc: 进入房间用户配置信息
 */
class UserJoinRoomConfigBean : Serializable {
    var userId: Long = 0
    var guardCode = 0
    var stageCode: String? = null
    var styleCode: String? = null
    var isHost = false
    var isAdmin = false
    var token: String? = null
    var joinRoomUId = 0
    var chatRoomId: String? = null
    /**
     * Java serialization of this bean also writes this field, so its type must be Serializable;
     * WealthGrade implements it.
     */
    var wealthGrade: WealthGrade? = null
    var charmGrade: CharmGrade? = null
    var isMaster = false
    var isGuard = false
    var isManage = false
    var guardCover: String? = null
    var guardLongIcon: String? = null
    var isLock = false
    var status = 0
    var channelName: String? = null
    var guardStageSvga: String? = null
    var icon: String? = null
    var beGuardUserIcon: String? = null
}
