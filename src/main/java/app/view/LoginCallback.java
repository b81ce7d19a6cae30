/*
 * Login view contract: a LoginBean on success, a Boolean bind result, and the raw JSONObject when
 * login fails.
 */
package app.view;

import com.alibaba.fastjson.JSONObject;
import com.evritec.component.core.model.entity.LoginBean;

import app.mvp.base.LoadingView;

public interface LoginCallback extends LoadingView {


    void onLoginSuccess(LoginBean loginBean);

    void onBindResult(Boolean result);

    void onLoginFailed(JSONObject jsonObject);
}
