/*
 * Reports whether the toggled member became an admin, and delivers the room admin list as an
 * ArrayList.
 */
package app.view;

import com.evritec.component.core.model.entity.RoomAdministratorBean;

import java.util.ArrayList;

import app.mvp.base.LoadingView;

public interface RoomAdminListCallback extends LoadingView {
    void onRoomAdminToggled(boolean toAdmin);
    void onRoomAdminsLoaded(ArrayList<RoomAdministratorBean> list);
}
