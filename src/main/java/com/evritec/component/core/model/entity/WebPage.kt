/*
 * Describes a WebView page by title and url, optionally with a right-side action text and link.
 */
package com.evritec.component.core.model.entity

import java.io.Serializable

/**
 * @ Desc: WebView 界面
 */
open class WebPage(var title: String, var url: String) : Serializable {
    var showRightText = false

    //右侧操作
    var rightText: String? = null

    //右侧操作对应的 url
    var rightLink: String? = null

    /**
     * Runs the primary constructor first, then sets the three right-side fields; the title-and-url
     * constructor leaves them false and null.
     */
    constructor(
        title: String,
        url: String,
        showRightText: Boolean,
        rightText: String?,
        rightLink: String?
    ) : this(title, url) {
        this.showRightText = showRightText
        this.rightLink = rightLink
        this.rightText = rightText
    }
}
