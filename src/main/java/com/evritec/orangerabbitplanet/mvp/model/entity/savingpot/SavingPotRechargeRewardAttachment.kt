/*
 * Wraps an optional list of ChargRewardBean entries, which stays null until it is assigned.
 */
package com.evritec.orangerabbitplanet.mvp.model.entity.savingpot

import app.http.marker.ResultMarker
import com.evritec.component.core.model.entity.ChargRewardBean
import java.util.ArrayList

class SavingPotRechargeRewardAttachment : ResultMarker {
    var list: ArrayList<ChargRewardBean>? = null
}
