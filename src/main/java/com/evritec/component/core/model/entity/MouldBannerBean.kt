/*
 * Describes a priced item shown as a banner slide, using its name as the slide title.
 */
package com.evritec.component.core.model.entity

import androidx.annotation.Keep
import com.stx.xhb.androidx.entity.BaseBannerInfo

@Keep
class MouldBannerBean : BaseBannerInfo {

    var id: Long = 0

    var name: String = ""

    var salePrice: Number = 0.0

    var contributionImageUrl: String = ""   // 贡献值动态贴图

    var contributionTextImageUrl: String = "" // 贡献值动态贴图文字

    override fun getXBannerTitle(): String = name

    /**
     * Returns the contribution image, not the text image, as the banner URL.
     */
    override fun getXBannerUrl(): Any = contributionImageUrl
}
