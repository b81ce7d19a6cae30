/*
 * Carries a single talkCountDown integer, which stays 0 until it is set.
 */
package com.evritec.orangerabbitplanet.mvp.model.entity.savingpot

import app.http.marker.ResultMarker

class SavingPotConfigAttachment : ResultMarker {
    var talkCountDown = 0
}
