/*
 * Teenager mode view: loaded TeenagerBean info, plus raw JSONObject results for a mode change and
 * for a password check.
 */
package app.view;

import com.alibaba.fastjson.JSONObject;
import com.evritec.component.core.model.entity.TeenagerBean;

import app.mvp.base.LoadingView;

public interface TeenagerCallback extends LoadingView {
    void onTeenagerInfoLoaded(TeenagerBean obj);
    void onTeenagerModeChanged(JSONObject json);
    void onTeenagerPasswordChecked(JSONObject json);
}
