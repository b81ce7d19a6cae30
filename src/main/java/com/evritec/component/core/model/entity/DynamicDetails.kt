/*
 * Bundles one dynamic with its circle, hot comments and liker nicknames, and is serializable like
 * its parts.
 */
package com.evritec.component.core.model.entity

import java.io.Serializable

/**
 * @description: 兴趣(动态)圈-动态-详情
 */
class DynamicDetails : Serializable {
    var circleVO           // 圈子信息
            : DynamicCircle? = null
    var userDynamicVO           // 该动态信息
            :DynamicItem? = null
    var hotComment            //	热门评论
            :ArrayList<DynamicComment>? = null
    var likeUserNicknames        //	点赞用户头像
            :ArrayList<String>? = null
}
