/*
 * Carries the same three outcomes as LoginStatusCallback under different method names: a Boolean
 * flag, loaded LoginBean data and a JSONObject error.
 */
package app.view;

import com.alibaba.fastjson.JSONObject;
import com.evritec.component.core.model.entity.LoginBean;

import app.mvp.base.LoadingView;

public interface LoginResultCallback extends LoadingView {
    void onLoginFlagChanged(Boolean status);
    void onLoginDataReceived(LoginBean loginBean);
    void onLoginError(JSONObject jsonObject);
}
