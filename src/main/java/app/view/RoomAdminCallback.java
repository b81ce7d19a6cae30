package app.view;

import com.evritec.component.core.model.entity.PageBean;
import com.evritec.component.core.model.entity.RoomAdministratorBean;

import java.util.ArrayList;

import app.mvp.base.LoadingView;

/**
 * View for room administrators: mute and admin switches, plus paged admin lists.
 */
public interface RoomAdminCallback extends LoadingView {
    void onMuteChanged(boolean mute);
    void onAdminSwitched(boolean grant);
    void onAdminPageLoaded(PageBean<ArrayList<RoomAdministratorBean>> page);
}
