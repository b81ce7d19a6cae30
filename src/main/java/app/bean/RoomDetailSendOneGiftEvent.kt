package app.bean

/**
 * 给某个用户送礼：account 为云信账号，source 为发出页面的 tag
 */
class RoomDetailSendOneGiftEvent(
    val account: String?,
    val source: String
)
