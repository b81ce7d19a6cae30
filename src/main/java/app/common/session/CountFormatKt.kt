package app.common.session

/** 超过 99 时显示为 "99" 加后缀 */
internal fun formatCount(count: Int, plus: String): String =
    if (count > 99) "99$plus" else "$count"
