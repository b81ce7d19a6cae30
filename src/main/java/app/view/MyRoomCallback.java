/*
 * Reports whether a room exists, the loaded MyRoomBean, and changes to the room name and title;
 * implementers must also supply their Activity through getActivity.
 */
package app.view;

import android.app.Activity;

import com.evritec.component.core.model.entity.MyRoomBean;

import app.mvp.base.LoadingView;

public interface MyRoomCallback extends LoadingView {
    void onHasRoomResult(Boolean status);
    void onMyRoomLoaded(MyRoomBean roomBean);
    void onRoomNameChanged(String roomName);
    void onRoomTitleChanged(String title);
    Activity getActivity();
}
