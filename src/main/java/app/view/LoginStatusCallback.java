/*
 * Reports login status to the view as a Boolean flag, a loaded LoginBean, or a JSONObject
 * describing an error, each through its own method.
 */
package app.view;

import com.alibaba.fastjson.JSONObject;
import com.evritec.component.core.model.entity.LoginBean;

import app.mvp.base.LoadingView;

public interface LoginStatusCallback extends LoadingView {
    void onLoginStatusFlagChanged(Boolean status);
    void onLoginStatusLoaded(LoginBean loginBean);
    void onLoginStatusError(JSONObject jsonObject);
}
