/*
 * Describes a room banner that either opens a URL or jumps by native code. Its mode chooses which
 * of the two strings is exposed as the banner URL.
 */
package com.evritec.component.core.model.entity

import androidx.annotation.Keep
import com.stx.xhb.androidx.entity.SimpleBannerInfo

@Keep
class RoomBannerItem : SimpleBannerInfo() {
    companion object {
        const val CODE_BREAK_EGG = "CODE_BREAK_EGG"
        const val CODE_STAR_TREASURE = "CODE_STAR_TREASURE"

        const val MODE_URL = 1
    }

    // 为MODE_URL时跳链接，否则按code跳转
    var mode = MODE_URL

    var url: String? = null //跳链接地址
    var code: String? = null //Native code

    var image: String? = null

    var title: String? = null

    /**
     * Any mode other than MODE_URL returns code. For example, mode 2 with code CODE_BREAK_EGG
     * returns that constant.
     */
    override fun getXBannerUrl(): String? {
        return if (mode == MODE_URL) url else code
    }
}
