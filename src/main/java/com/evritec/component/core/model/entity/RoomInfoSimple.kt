/*
 * Carries a room's summary fields: its id, display number, name, cover, master nickname, hot label
 * and topic.
 */
package com.evritec.component.core.model.entity

import androidx.annotation.Keep

@Keep
class RoomInfoSimple {

    var id: Long = 0

    var roomNumber: Int = 0

    var name: String? = null

    var cover: String? = null

    var masterNickName:String? = null

    var hot: String? = null

    var topicCode: String? = null // 风格

    var topicName: String? = null // 房间分类名
}
