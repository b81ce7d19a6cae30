/*
 * Groups a room's host and manager lists with their caps, its announcement and its past live
 * session statistics.
 */
package com.evritec.component.core.model.entity

import androidx.annotation.Keep

@Keep
class RoomExtraInfoBean {

    /**
     * The limits arrive as plain numbers, and nothing here checks the lists against them.
     */
    var hostUpperLimit: Int = 0   //主持人上限数
    var manageUpperLimit: Int = 0   //管理员上限数
    var roomHosts: ArrayList<RoomHosts>? = null   //主持人列表
    var roomAnnouncement: String? = null   //公告
    var roomManages: ArrayList<RoomManages>? = null   //管理员列表
    var anchorOpenRecords: ArrayList<LiveRoomStatistics>? = null   //开播记录
}
