/*
 * Wraps an optional list of SavingPotNoticeMessageItem entries, null when unset.
 */
package com.evritec.orangerabbitplanet.mvp.model.entity.savingpot

import app.http.marker.ResultMarker
import java.util.ArrayList

class SavingPotNoticeAttachment : ResultMarker {
    var list: ArrayList<SavingPotNoticeMessageItem>? = null
}
