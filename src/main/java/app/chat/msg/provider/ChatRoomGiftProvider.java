/*
 * Renders an incoming chat-room gift message from its RoomGiftAttachment. Sender and receiver
 * nicknames and the gift cover URL all come from the attachment. The sender's profile is used only
 * for its gender, which picks the color of both names. If the profile isn't available, it is
 * fetched and the adapter is redrawn on success; until then, the female color is used.
 */
package app.chat.msg.provider;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.evritec.component.core.integration.im.attachment.RoomGiftAttachment;
import com.evritec.orangerabbitplanet.spacetime.R;

import app.active.ActiveChecker;
import app.chatroom.ChatRoomMessages;
import app.common.image.ImageLoader;
import app.common.session.CallbackLifecycleKt;
import app.common.util.TextHelper;

import java.util.List;

@Deprecated()
public class ChatRoomGiftProvider extends BaseItemProvider<ChatRoomMessage> {
    @Override
    public int getItemViewType() {
        // Type 5 must not collide with the view types of the other providers.
        return 5;
    }

    @Override
    public int getLayoutId() {
        return com.evritec.orangerabbitplanet.R.layout.item_chat_room_gift;
    }

    @Override
    public void convert(BaseViewHolder helper, ChatRoomMessage data) {
        NimUserInfo uinfo = NIMClient.getService(UserService.class).getUserInfo(data.getFromAccount());
        if (uinfo == null) {
            // Sender not cached yet: fetch the profile and redraw the list once it arrives
            ActiveChecker checker = (getContext() instanceof ActiveChecker) ? ((ActiveChecker) getContext()) : null;
            CallbackLifecycleKt.setCallbackWithLifeCycle(
                    NIMClient.getService(UserService.class).fetchUserInfo(ChatRoomMessages.toList(data.getFromAccount())),
                    checker, new RequestCallbackWrapper<List<NimUserInfo>>() {
                        @Override
                        public void onResult(int code, List<NimUserInfo> result, Throwable exception) {
                            // Success rebinds every row, so this convert runs again and retries
                            // the profile lookup.
                            if (code == 200) {
                                if (getAdapter() != null)
                                    getAdapter().notifyDataSetChanged();
                            }
                        }
                    });
        }
        RoomGiftAttachment attachment = (RoomGiftAttachment) data.getAttachment();
        // The sender label is the attachment nickname plus a colon, colored in full; uinfo may
        // still be null at this point.
        TextHelper.setPartColor(getContext(), ((TextView) helper.getView(R.id.username_tv)), attachment.getGiftFromNickName() + ":", attachment.getGiftFromNickName() + ":", uinfo != null && uinfo.getGenderEnum() == GenderEnum.MALE ? com.evritec.orangerabbitplanet.R.color.male_tv_color : com.evritec.orangerabbitplanet.R.color.female_tv_color);

        // For a treasure chest, the receiver line joins the receiver name, the chest name and a
        // fixed suffix without spaces, and only the receiver name is colored. For example, "Ann"
        // and "Box" give "AnnBox" followed by the suffix.
        if (attachment.isTreasureChest()) {
            TextHelper.setPartColor(getContext(), ((TextView) helper.getView(com.evritec.orangerabbitplanet.R.id.to_user_tv)), attachment.getGiftToNickName() + attachment.getTreasureChestName() + "开出", attachment.getGiftToNickName(), uinfo != null && uinfo.getGenderEnum() == GenderEnum.MALE ? com.evritec.orangerabbitplanet.R.color.male_tv_color : com.evritec.orangerabbitplanet.R.color.female_tv_color);
        } else {
            TextHelper.setPartColor(getContext(), ((TextView) helper.getView(com.evritec.orangerabbitplanet.R.id.to_user_tv)), attachment.getGiftToNickName(), attachment.getGiftToNickName(), uinfo != null && uinfo.getGenderEnum() == GenderEnum.MALE ? com.evritec.orangerabbitplanet.R.color.male_tv_color : com.evritec.orangerabbitplanet.R.color.female_tv_color);
        }


        // The cover is loaded center-cropped from the attachment's URL into content_img.
        ImageLoader.loadCenterCrop(getContext(), attachment.getGiftCover(), (ImageView) helper.getView(com.evritec.orangerabbitplanet.R.id.content_img));
    }
}
