package com.evritec.orangerabbitplanet.mvp.ui.web

import com.tencent.smtt.sdk.WebView
import g.n.a.a.b_2

/**
 * @功能描述: webview 加载网页进度
 */

class ProgressChromeClient : b_2() {

    override fun onProgressChanged(webView: WebView?, newProgress: Int) {
        super.onProgressChanged(webView, newProgress)
    }
}
