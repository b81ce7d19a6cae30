/*
 * X5 chrome client whose progress callback only defers to the parent class, so page progress keeps
 * the library's default handling.
 */
package com.evritec.orangerabbitplanet.mvp.ui.web

import com.tencent.smtt.sdk.WebView
import com.effective.android.webview.X5WebChromeClient

/**
 * @功能描述: webview 加载网页进度
 */

class ProgressChromeClient : X5WebChromeClient() {

    override fun onProgressChanged(webView: WebView?, newProgress: Int) {
        super.onProgressChanged(webView, newProgress)
    }
}
