package com.evritec.component.core.model.entity

/**
 *@类名:ChatGroupMember
 *@描述: 聊天组成员
 */
class ChatGroupMember {
    var id //		用户id
            : String? = null
    var unionId //	用户编号
            : Long = 0
    var accId //		云消息id
            : String? = null
    /**
     * Both flags default to false and are set independently of each other.
     */
    var isOwner = false //	是否 群主
    var isMe = false //	是否  当前登录的用户
    var nickName //	用户昵称
            : String? = null
    var icon //		头像
            : String? = null
}
