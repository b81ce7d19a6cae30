/*
 * Receives a raw fastjson JSONObject result, or a text message paired with an integer error code.
 */
package app.view;

import com.alibaba.fastjson.JSONObject;

import app.mvp.base.LoadingView;

public interface JsonResultCallback extends LoadingView {
    void onJsonResult(JSONObject object);
    void onTextAndCodeResult(String text, int errorCode);
}
