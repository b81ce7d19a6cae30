/*
 * Receives a settings update either as a raw JSONObject or as a Boolean flag.
 */
package app.view;

import com.alibaba.fastjson.JSONObject;

import app.mvp.base.LoadingView;

public interface SettingCallback extends LoadingView {
    void onSettingJsonUpdated(JSONObject jsonObject);
    void onSettingFlagUpdated(Boolean status);
}
