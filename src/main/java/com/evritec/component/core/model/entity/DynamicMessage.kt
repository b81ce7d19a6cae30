package com.evritec.component.core.model.entity

class DynamicMessage {
    /**
     * id : 动态ID
     * userId : 被动作的用户id
     * actionType : 1
     * fiveUsers : [{"userId":"...","icon":"...","nickname":"..."}]
     * senderId : 发送给用户id
     * senderType : 1  //1 普通用户  2 官方
     * targetId : 目标ID
     * targetType : 1  1-动态  2-评论  3-回复
     * icon : 头像地址
     * nickname : 昵称
     * msg : xxx赞了你的动态
     * isRead : 0
     * createTime : 1545391305000
     * commentContent : xxx 回复了你的评论
     * content : 112
     * image :
     * imageType : 1   1-图片 2-视频
     */
    var id: Long? = null//动态ID
    var userId: Long? = null//被动作的用户id
    var actionType: Int? = null//动作类型 1点赞，2点赞，3评论，4回复,5新的动态，6收藏，7删除动态
    var fiveUsers: List<SimpleUserInfo>? = null//被动作用户的头像列表 去除自己最多显示5个
    var senderId: Long? = null//发送给用户id
    var senderType: Int? = null //1 普通用户  2 官方
    var targetId: Long? = null //目标ID
    var targetType: Int? = null//1-动态  2-评论  3-回复
    var icon: String? = null//发送给用户的头像
    var nickname: String? = null//发送给用户的昵称
    var msg: String? = null//发给用户的信息内容
    var isRead: Int? = null
    var createTime: Long? = null
    var commentContent: String? = null
    var content: String? = null
    var image: String? = null
    /**
     * imageType and commentImageType are strings, so compare with "1" / "2", not with Int values.
     */
    var imageType: String? = null//1-图片 2-视频
    var commentImage: String? = null
    var commentImageType: String? = null//1-图片 2-视频

    /**
     * A null senderType counts as not official; only the value 2 (SENDER_TYPE_ADMIN) gives true.
     */
    val isFromAdmin: Boolean
        get() = senderType != null && senderType == SENDER_TYPE_ADMIN

    /**
     * Null and empty fiveUsers both give false; any non-empty list gives true.
     */
    fun hasMorePeople(): Boolean {
        return fiveUsers?.takeIf { it.isNotEmpty() } != null
    }


    companion object {

        const val SENDER_TYPE_ADMIN = 2//发送人类型官方

        /**
         * Types 1 and 2 are both likes: 1 is a like received, 2 a like sent.
         */
        const val ACTION_LIKE1 = 1 // 收到的获赞消息
        const val ACTION_LIKE2 = 2 // 发出的点赞信息
        const val ACTION_COMMENT = 3 // 评论了你的动态
        const val ACTION_REPLY = 4 // 回复了你的评论
        const val ACTION_NEW_DYNAMIC = 5
        const val ACTION_COLLECTION = 6//收藏
        const val ACTION_DELETE = 7//动态删除

        /**
         * targetType says which kind of object targetId points to.
         */
        const val TARGET_TYPE_DYNAMIC = 1 // 1-动态  2-评论  3-回复
        const val TARGET_TYPE_COMMENT = 2 // 1-动态  2-评论  3-回复
        const val TARGET_TYPE_REPLY = 3 // 1-动态  2-评论  3-回复
    }

}
