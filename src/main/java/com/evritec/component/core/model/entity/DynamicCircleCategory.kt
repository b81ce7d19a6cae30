/*
 * Holds one circle category's id and name, plus category code constants.
 */
package com.evritec.component.core.model.entity

/**
 * @description: 兴趣(动态)圈-分类
 */
class DynamicCircleCategory {
    var id  //	动态圈子分类id
            : Long = 0
    var name  //	名称
            : String? = null

    /**
     * Shared category code strings, reachable without an instance.
     */
    companion object {
        //情感
        const val CATE_EMOTION = "EMOTION"

        //游戏
        const val CATE_GAME = "GAME"
    }
}
