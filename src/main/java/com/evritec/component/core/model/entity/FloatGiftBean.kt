package com.evritec.component.core.model.entity

/**
 * One class covers every banner kind. Which field groups are filled depends on type, so read only
 * the group that matches the TYPE_* value.
 */
class FloatGiftBean {

    /**
     * 通用
     */
    var type /*1蛋盒2礼物3守护4宝箱*/ = 0
    var icon /*头像*/: String? = null
    var nickName /*昵称*/: String? = null
    var svgaUrl /*礼物svg*/: String? = null
    var userId: Long? = null

    /**
     * 1蛋盒
     */
    var boxName /*蛋盒名字*/: String? = null
    var boxCover /*蛋盒封面*/: String? = null


    /**
     * 2礼物
     */
    var fromUserIcon /*送头像*/: String? = null
    var fromUserNickName /*送昵称*/: String? = null
    var toUserIcon /* 收头像 */: String? = null
    var toUserNickName /*收昵称*/: String? = null
    var giftName /*礼物名字*/: String? = null
    var giftCover /*礼物封面*/: String? = null
    var giftNumber /*送礼数量*/ = 0
    /**
     * This is different from giftNumber. giftNumber is the amount sent per gift, and num is the
     * combo count shown only on the sender's own banner.
     */
    var num /*连击次数只展示在自己身上*/ = 0

    /**
     * 3守护
     */
    var guardCode /*守护类型  1 2 3*/: String? = null
    var guardCover /*守护封面图*/: String? = null


    /**
     * 4宝箱
     */
    var number /*宝箱数量*/ = 0
    var point /*开出积分*/ = 0
    var roomNumber /*房间号*/: String? = null
    var roomName /*房间名*/: String? = null


    companion object {
        //1蛋盒  2礼物 3守护日志 4宝箱  5新增广播站
        const val TYPE_BOX_EGG: Int = 1
        const val TYPE_GIFT: Int = 2
        const val TYPE_GUARD: Int = 3
        const val TYPE_TREASURE: Int = 4
        /**
         * No field group below is specific to type 5.
         */
        const val TYPE_BroadcastStation: Int = 5

        /**
         * guardCode is a String, so compare it with these constants, not with Ints.
         */
        const val Guard_1: String = "1"
        const val Guard_2: String = "2"
        const val Guard_3: String = "3"
    }
}
