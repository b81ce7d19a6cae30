package com.evritec.component.core.model.entity

import com.google.gson.annotations.SerializedName

/**
 * @ Desc: 星星池 中奖记录
 */
class StarPoolWinRecord {
    /**
     * createTime : 1606635490041
     * icon :
     * nickName :
     * giftName :  礼物标题
     * giftNum :  礼物数量
     */
    var createTime: Long? = null //时间戳
    var icon: String? =null //中奖用户头像
    var nickName: String? =null //中奖用户昵称
    /**
     * Reads JSON key giftName, or name if giftName is absent; writes back as giftName.
     */
    @SerializedName(value = "giftName", alternate = ["name"])
    var name: String? =null //礼物名称
    @SerializedName(value = "giftNum")
    var num : Int=0
    var point =0

}
