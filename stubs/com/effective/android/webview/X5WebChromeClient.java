// Stand-in for X5JsWebView (com.effective.android.webview): the chrome client X5JsWebView pages get.
package com.effective.android.webview;

import com.tencent.smtt.sdk.WebChromeClient;

public class X5WebChromeClient extends WebChromeClient {
}
