/*
 * Carries a name and sale price plus image URLs and color strings grouped into home page, private
 * letter and first page sets, and serves as an XBanner entry. Both banner getters return
 * contributionTextImageUrl, so the title and the image source are the same string.
 */
package com.evritec.component.core.model.entity

class BroadcastMouldBean : com.stx.xhb.androidx.entity.BaseBannerInfo {

    var name: String = ""
    /**
     * Typed as Number so any numeric kind can be stored; it starts as the Int 0.
     */
    var salePrice: Number = 0

    var contributionImageUrl: String = ""

    var contributionTextImageUrl: String = ""

    var homePageHeadPortraitIconUrl: String = ""
    var homePageHeadLineIconUrl: String = ""
    var homePageMessageDotImageUrl: String = ""
    var homePageMessageTextColor: String = ""
    var homePageMessageBackgroundColor: String = ""
    var homePageAtTextColor: String = ""

    var privateLetterHeadPortraitUrl: String = ""
    var privateLetterMessageBackgroundColor: String = ""
    var privateLetterMessageTextColor: String = ""
    var privateLetterMessageDotImageUrl: String = ""
    var privateLetterFootIconUrl: String = ""
    var privateLetterBackgroundImageUrl: String = ""

    var firstPageHeadPortraitUrl: String = ""
    var firstPageMessageDotImageUrl: String = ""
    var firstPageMessageTextColor: String = ""
    var firstPageMessageBackgroundColor: String = ""
    var firstPageFootIconUrl: String = ""
    var firstPageBackgroundImageUrl: String = ""


    override fun getXBannerTitle(): String {
        return contributionTextImageUrl
    }


    /**
     * Hands the banner the same URL string, typed as Any.
     */
    override fun getXBannerUrl(): Any? {
        return contributionTextImageUrl
    }

}
