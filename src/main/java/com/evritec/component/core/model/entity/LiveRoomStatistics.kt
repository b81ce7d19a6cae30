/*
 * Holds one live session's start time plus its duration, audience and gift totals as plain
 * counters.
 */
package com.evritec.component.core.model.entity

import androidx.annotation.Keep

@Keep
class LiveRoomStatistics {
    var liveStartTime: Long = 0//开播时间
    var durationStatistics: Long = 0//时长(s)
    var populationStatistics: Long = 0//人数
    var giftStatistics: Long = 0//礼物
}
