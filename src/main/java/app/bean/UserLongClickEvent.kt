package app.bean

/**
 * 长按聊天室用户 / 点击 @：nickname 与 accountId（用户 id）交给 key 指明的页面
 */
class UserLongClickEvent(
    val nickname: String?,
    val accountId: String?,
    val key: String
)
