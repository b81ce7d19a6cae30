// Stand-in for X5JsWebView (com.effective.android.webview): receives the other side's answer.
package com.effective.android.webview.interfaces;

public interface CallBackFunction {
    void onCallBack(String data);
}
