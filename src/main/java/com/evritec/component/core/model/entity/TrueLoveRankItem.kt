/*
 * Describes one true-love ranking entry: a gift passed from one user to another, with count, time
 * string and box flag.
 */
package com.evritec.component.core.model.entity

import java.util.ArrayList

/**
 * @ Desc: 真爱榜
 */
class TrueLoveRankItem {
    var boxOpenGift: String? = null
    var cover: String? = null
    var fromIcon: String? = null
    var fromNickName: String? = null
    var fromUserId: Long = 0
    var isBox = false
    var number = 0
    var toIcon: String? = null
    var toNickName: String? = null
    var toUserId: Long = 0
    var wealthIcon: String? = null
    var strTime: String? = null
    /**
     * Starts as an empty list, so an item built in code can be iterated without a null check.
     */
    var items: ArrayList<BoxOpenGiftItemVOS> = ArrayList<BoxOpenGiftItemVOS>()

}
