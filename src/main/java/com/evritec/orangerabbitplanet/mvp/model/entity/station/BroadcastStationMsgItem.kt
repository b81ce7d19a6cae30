/*
 * Holds one broadcast-station message as a mutable bean. It carries the sender's id, avatar,
 * nickname and gender, the @-mentioned user, the message text, the amount paid and an anonymity
 * flag. It also carries image URLs and colour strings for the first-page, home-page, contribution
 * and private-letter displays. Every field defaults to zero, false or null.
 */
package com.evritec.orangerabbitplanet.mvp.model.entity.station

class BroadcastStationMsgItem {
    var id: Long = 0
    var userId // 发送消息人id
            = 0L
    var userIconUrl // 发送消息人头像
            : String? = null
    var userNickName // 发送消息人昵称
            : String? = null
    var userGender // 用户性别
            = 0
    /**
     * Matches the companion constants Type_Simple, Type_Confession and Type_Gossip (1, 2, 3); it
     * is a Long, so comparisons need those Long constants.
     */
    var templateId // 类型：1 单独爆灯，2 告白，3 吃瓜模版 */
            = 0L
    var atUserId //@ 的人 */
            = 0L
    var atUserNickName //@ 的人 */
            : String? = null
    var content // 爆灯内容 */
            : String? = null
    var payAmount // 花费钱数 */
            = 0.0
    var anonymousEnable // 是否开启匿名 */
            = false
    var createTime: Long = 0
    var updateTime: Long = 0

    // <editor-fold 爆灯模板
    var firstPageHeadPortraitUrl : String? = null
    var firstPageBackgroundImageUrl: String? = null
    var firstPageFootIconUrl: String? = null
    var firstPageMessageTextColor: String? = null
    var firstPageMessageBackgroundColor: String? = null
    var firstPageMessageDotImageUrl: String? = null
    var homePageHeadPortraitIconUrl: String? = null
    var homePageHeadLineIconUrl: String? = null
    var homePageMessageTextColor: String? = null
    var homePageAtTextColor: String? = null
    var homePageMessageBackgroundColor: String? = null
    var homePageMessageDotImageUrl: String? = null
    var contributionImageUrl: String? = null
    var contributionTextImageUrl: String? = null
    var privateLetterHeadPortraitUrl: String? = null
    var privateLetterBackgroundImageUrl: String? = null
    var privateLetterFootIconUrl: String? = null
    var privateLetterMessageTextColor: String? = null
    var privateLetterMessageBackgroundColor: String? = null
    var privateLetterMessageDotImageUrl: String? = null
    // </editor-fold 爆灯模板

    companion object {
        const val Type_Simple = 1L
        const val Type_Confession = 2L
        const val Type_Gossip = 3L
    }
}
