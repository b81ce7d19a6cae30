package com.evritec.component.core.model.entity

class GuardExtraInfo {
    /**
     * code : 2
     * guardId : 1
     * cover : 守护效果的 svga 地址
     * name : 守护效果
     */
    var code /*1守护角色  2守护效果  3欢迎语 4守护礼物*/ = 0
    var guardId = 0
    var cover: String? = null
    var name: String? = null

    /**
     * Declaration order differs from the values: 1 role, 2 effect, 3 welcome, 4 gift.
     */
    companion object {
        const val Code_Welcome: Int = 3
        const val Code_Role: Int = 1
        const val Code_Effect: Int = 2
        const val Code_Gift: Int = 4
    }
}
