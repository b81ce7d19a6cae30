/*
 * View contract for a station messages screen: besides LoadingView it takes three lists to
 * display, two of NetEase RecentContact entries and one of broadcast message items.
 */
package app.station.view;

import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.evritec.orangerabbitplanet.mvp.model.entity.station.BroadcastStationMsgItem;

import app.mvp.base.LoadingView;

import java.util.List;

public interface StationMsgView extends LoadingView {
    void showRecentContacts(List<RecentContact> broadcastContactsList);

    void showBroadcastMsgs(List<BroadcastStationMsgItem> receivedBroadcastMsgList);

    void showUnreadContacts(List<RecentContact> broadcastStationList);
}
