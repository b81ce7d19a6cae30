/*
 * Pairs a user id and nickname with a gift name; the strings stay null until set.
 */
package com.evritec.orangerabbitplanet.mvp.model.entity.savingpot

import app.http.marker.ResultMarker

class SavingPotScreenAttachment : ResultMarker {
    var userId: Long = 0
    var nickname: String? = null
    var giftName: String? = null
}
