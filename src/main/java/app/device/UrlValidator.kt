package app.device

/**
 * URL 相关工具类
 */
object UrlValidator {

    /**
     * 判断字符串是否为 http(s) URL
     */
    fun isHttpUrl(url: String?): Boolean {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"))
    }
}
