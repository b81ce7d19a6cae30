/*
 * Nullable string holder for a gift's sender id, gift name, icon, svga cover and number.
 */
package com.evritec.component.core.model.entity

class Have {
    /**
     * 送礼人id
     */
    var uid: String? = null

    /**
     * 礼物名称
     */
    var giftName: String? = null

    /**
     * 送礼人头像
     */
    var icon: String? = null

    /**
     * 礼物svga
     */
    var cover: String? = null
    var number: String? = null
}
