/*
 * Reports a Boolean user flag change, the loaded UserInfoBean, and an updated user name string.
 */
package app.view;

import com.evritec.component.core.model.entity.UserInfoBean;

import app.mvp.base.LoadingView;

public interface UserInfoCallback extends LoadingView {
    void onUserFlagChanged(Boolean status);
    void onUserInfoLoaded(UserInfoBean bean);
    void onUserNameUpdated(String name);
}
