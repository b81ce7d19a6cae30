package com.evritec.component.core.model.entity

/**
 * @description: 兴趣(动态)圈-成员信息
 */
class CircleMember {

    var icon //	头像
    :String? = null
    /**
     * id and userId are both Long and stay 0 when not set.
     */
    var id //		用户编号
            :Long = 0
    var nickname //	名称
            :String? = null
    var userId //	环信id
            :Long = 0
}
