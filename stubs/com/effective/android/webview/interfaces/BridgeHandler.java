// Stand-in for X5JsWebView (com.effective.android.webview): handles a page's call by name.
package com.effective.android.webview.interfaces;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
