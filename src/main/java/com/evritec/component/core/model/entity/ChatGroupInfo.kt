package com.evritec.component.core.model.entity

/**
 *@类名:ChatGroupInfo
 *@描述: 聊天组信息
 */

class ChatGroupInfo {
    var isOwner = false
    var tid: String? = null
    var tname: String? = null//	群名
    /**
     * tnumber is stored separately, so it is not updated when the members list changes.
     */
    var tnumber = 0 //	群成员个数
    var members: java.util.ArrayList<ChatGroupMember>? = null//	成员列表
    var pushMsg = false//	是否开启接受 消息推送 和 消息提示
    var addMember = false//	是否允许群成员添加 好友（true=可以，false=不可以）
    var updateName = false//	是否允许 群主编辑群名（true=可以，false=不可以）
}
