/*
 * Settings view contract: a loaded SetBean, a switch change and a flag update, with both changes
 * carried as a Boolean.
 */
package app.view;

import com.evritec.component.core.model.entity.SetBean;

import app.mvp.base.LoadingView;

public interface SetCallback extends LoadingView{

    public void onSetLoaded(SetBean setBean);

    public void onSetSwitchChanged(Boolean status);

    public void onSetFlagUpdated(Boolean status);
}
