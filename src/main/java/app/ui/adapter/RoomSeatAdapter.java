/*
 * Shows room seats for choosing one. Each row shows the occupant's avatar when IM user info is
 * known and a placeholder otherwise, plus a badge on the boss seat. Tapping an empty seat selects
 * it, tapping an occupied one shows a toast, and both notify the LongTextCallback.
 */
package app.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.evritec.component.core.model.entity.RoomImSeatDetailBean;
import com.evritec.orangerabbitplanet.R;

import app.active.ActiveChecker;
import app.chatroom.ChatRoomMessages;
import app.common.toast.ToastUtil;
import app.common.session.CallbackLifecycleKt;
import app.common.image.ImageLoader;
import app.room.callback.LongTextCallback;

import java.util.List;

public class RoomSeatAdapter extends BaseQuickAdapter<RoomImSeatDetailBean, BaseViewHolder> {
    /**
     * -1 means no seat is selected. The selected row shows position_tv and a 2-pixel padding
     * around the head image.
     */
    public int selectedPosition = -1;

    public LongTextCallback seatCallback;

    public RoomSeatAdapter(List<RoomImSeatDetailBean> data) {
        super(R.layout.item_room_detail_choice_seat, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RoomImSeatDetailBean getNecessary) {
        // User info is read from the SDK's local store first. When it is missing, a fetch is
        // started and the placeholder image is drawn for now.
        UserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(getNecessary.getAccId());
        if (userInfo == null) {
            CallbackLifecycleKt.setCallbackWithLifeCycle(
                    NIMClient.getService(UserService.class).fetchUserInfo(ChatRoomMessages.toList(getNecessary.getAccId())),
                    getContext() instanceof ActiveChecker ? (ActiveChecker) getContext() : null,
                    new RequestCallbackWrapper<List<NimUserInfo>>() {
                        @Override
                        public void onResult(int code, List<NimUserInfo> result, Throwable exception) {
                            // Only code 200 triggers a redraw of all rows, which runs this lookup
                            // again for each seat.
                            if (code == 200) {
                                notifyDataSetChanged();
                            }
                        }
                    });

        }
        if (userInfo != null) {
            ImageLoader.loadCenterCrop(getContext(), userInfo.getAvatar(), helper.getView(R.id.head_img));
        } else {
            // For the placeholder, the boss seat gets its own icon and other seats get a drawable
            // named by their one-based position, so layout position 0 looks up room_seat_icon1.
            helper.setImageResource(R.id.head_img, getNecessary.isBoss() ? R.drawable.room_boss_seat_icon : getContext().getResources().getIdentifier("room_seat_icon" + (helper.getLayoutPosition() + 1), "drawable", getContext().getPackageName()));
        }
        if (getNecessary.isBoss()) {
            helper.setVisible(R.id.is_master_tv, true);
        } else {
            helper.setGone(R.id.is_master_tv, true);
        }
        if (selectedPosition == helper.getLayoutPosition()) {
            helper.setVisible(R.id.position_tv, true);
            helper.getView(R.id.head_img).setPadding(2, 2, 2, 2);
        } else {
            helper.setVisible(R.id.position_tv, false);
            helper.getView(R.id.head_img).setPadding(0, 0, 0, 0);
        }
        helper.getView(R.id.content_layout).setOnClickListener(v -> onSeatClick(getNecessary, helper, v));
    }

    private void onSeatClick(RoomImSeatDetailBean getNecessary, BaseViewHolder helper, View v) {
        if (TextUtils.isEmpty(getNecessary.getAccId())) {
            setSelectedPosition(helper.getLayoutPosition());
        } else {
            ToastUtil.showToast("该位置上已经有人了");
        }
        // Called in both the empty and the occupied case with the fixed values 0 and an empty
        // string, so it signals a tap rather than passing data. It must be set before any tap.
        seatCallback.accept(0L, "");
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public void setCallback(LongTextCallback seatCallback) {
        this.seatCallback = seatCallback;
    }

}
