/*
 * Pairs a user id and nickname with text content; the strings stay null until set.
 */
package com.evritec.orangerabbitplanet.mvp.model.entity.savingpot

import app.http.marker.ResultMarker

class SavingPotGossipAttachment : ResultMarker {
    var userId: Long = 0
    var nickname: String? = null
    var content: String? = null
}
