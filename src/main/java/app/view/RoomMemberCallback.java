/*
 * Room detail view contract: a user's detail bean, grouped online members, plain message strings,
 * and key/value pairs typed with nimlib's Entry class.
 */
package app.view;

import androidx.fragment.app.FragmentActivity;

import com.netease.nimlib.sdk.util.Entry;
import com.evritec.component.core.model.entity.RoomDetailUserInfoBean;
import com.evritec.component.core.model.entity.RoomOnlineMemberGroup;

import java.util.List;

import app.mvp.base.LoadingView;

public  interface RoomMemberCallback extends LoadingView{

    void onRoomDetailLoaded(RoomDetailUserInfoBean bean);
    void onOnlineMemberGroupLoaded(RoomOnlineMemberGroup group);
    void onRoomMessageReceived(String message);
    void onMemberEntriesLoaded(List<Entry<String, String>> entries);

    /**
     * Implementers must return a FragmentActivity here, which is narrower than the plain Activity
     * that MyRoomCallback asks for.
     */
    FragmentActivity getActivity();
}
