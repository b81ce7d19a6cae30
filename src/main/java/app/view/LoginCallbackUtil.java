/*
 * Holds static helpers that take a LoginCallback with either a Boolean flag or a JSONObject; the
 * class is final.
 */
package app.view;

import com.alibaba.fastjson.JSONObject;

public final class LoginCallbackUtil {
    public static void notifyLoginFlag(LoginCallback callback, Boolean loginBean) {

    }

    public static void notifyLoginJson(LoginCallback callback, JSONObject jsonObject) {

    }
}
