package app.view;

import com.evritec.component.core.model.entity.PageBean;
import com.evritec.component.core.model.entity.RoomAdministratorBean;

import java.util.ArrayList;

import app.mvp.base.LoadingView;

/**
 * View for room administrators: an admin added or removed, plus paged admin lists.
 */
public interface RoomAdminCallback extends LoadingView {
    void onAdminAdded(boolean success);
    void onAdminRemoved(boolean success);
    void onAdminPageLoaded(PageBean<ArrayList<RoomAdministratorBean>> page);
}
