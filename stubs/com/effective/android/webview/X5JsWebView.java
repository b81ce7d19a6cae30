// Stand-in for X5JsWebView (com.effective.android.webview): the TBS WebView with a JS bridge. The page calls
// native handlers with window.X5JsBridge.send(handlerName, data, callbackId) and answers native calls with
// window.X5JsBridge.response(callbackId, data); native calls and answers reach the page as
// WebViewJavascriptBridge._handleMessageFromNative(message) with handlerName/data/callbackId or
// responseId/responseData.
package com.effective.android.webview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.effective.android.webview.interfaces.BridgeHandler;
import com.effective.android.webview.interfaces.CallBackFunction;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class X5JsWebView extends WebView {
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private int nextId;

    public X5JsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), "X5JsBridge");
    }

    public void setWebViewClientProxy(WebViewClient client) {
        setWebViewClient(client);
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        String id = "native_" + (++nextId);
        if (callBack != null) callbacks.put(id, callBack);
        toPage(message("handlerName", handlerName, "data", data, "callbackId", id));
    }

    private void toPage(JSONObject message) {
        evaluateJavascript("window.WebViewJavascriptBridge && WebViewJavascriptBridge._handleMessageFromNative("
                + message + ")", null);
    }

    private static JSONObject message(String... pairs) {
        JSONObject o = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) o.put(pairs[i], pairs[i + 1]);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o;
    }

    public final class Bridge {
        @JavascriptInterface
        public void send(String handlerName, String data, String callbackId) {
            main.post(() -> {
                BridgeHandler handler = handlers.get(handlerName);
                if (handler != null) {
                    handler.handler(data, responseData -> toPage(message("responseId", callbackId, "responseData", responseData)));
                }
            });
        }

        @JavascriptInterface
        public void response(String callbackId, String data) {
            main.post(() -> {
                CallBackFunction callBack = callbacks.remove(callbackId);
                if (callBack != null) callBack.onCallBack(data);
            });
        }
    }
}
