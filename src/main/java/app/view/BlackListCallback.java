/*
 * Reports blacklist changes: whether the toggled entry is now blacklisted, and the loaded
 * blacklist as an ArrayList.
 */
package app.view;

import com.evritec.component.core.model.entity.BlackListBean;

import java.util.ArrayList;

import app.mvp.base.LoadingView;

public interface BlackListCallback extends LoadingView {
    void onBlackListToggled(boolean black);
    void onBlackListLoaded(ArrayList<BlackListBean> list);
}
