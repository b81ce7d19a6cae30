package com.evritec.orangerabbitplanet.mvp.model.entity.savingpot

/**
 * 存钱罐通知 / 规则说明的一条，content 为 HTML
 */
class SavingPotNoticeMessageItem {
    var content: String? = null
}
