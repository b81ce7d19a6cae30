/*
 * Receives anchor room updates: the anchor grade bean, the live room status, and a boolean saying
 * whether the anchor is on.
 */
package app.view;

import com.evritec.component.core.model.entity.AnchorGradeBean;
import com.evritec.component.core.model.entity.LiveRoomStatus;

import app.mvp.base.LoadingView;

public interface AnchorRoomCallback extends LoadingView {
    void onAnchorGradeUpdated(AnchorGradeBean bean);
    void onLiveRoomStatusChanged(LiveRoomStatus status);
    void onAnchorStatusChanged(boolean anchorOn);
}
