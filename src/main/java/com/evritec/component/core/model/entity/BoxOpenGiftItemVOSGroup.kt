/*
 * Groups a nullable list of BoxOpenGiftItemVOS with a total price held as a string.
 */
package com.evritec.component.core.model.entity

import java.util.ArrayList

class BoxOpenGiftItemVOSGroup {
    var giftItems: ArrayList<BoxOpenGiftItemVOS>? = null
    var totalPrice: String? = null
}
