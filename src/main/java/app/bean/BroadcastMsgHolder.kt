/*
 * Wraps one BroadcastStationMsgItem so it can be passed around as a single object.
 */
package app.bean

import com.evritec.orangerabbitplanet.mvp.model.entity.station.BroadcastStationMsgItem

class BroadcastMsgHolder(
    val message: BroadcastStationMsgItem
)
