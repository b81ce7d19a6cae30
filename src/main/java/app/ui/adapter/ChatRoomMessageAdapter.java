/*
 * Renders chat room messages by routing each one to a registered item provider. getItemType maps a
 * message to a number, using its message type and, for custom messages, the class of its
 * attachment. The base adapter then binds the row with the provider registered for that number.
 * The text provider is also kept in a public field so callers can reach it directly.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.evritec.component.core.integration.im.attachment.BoxAttachment;
import com.evritec.component.core.integration.im.attachment.BreakBoxAttachment;
import com.evritec.component.core.integration.im.attachment.BreakEggAttachment;
import com.evritec.component.core.integration.im.attachment.CustomAttachment;
import com.evritec.component.core.integration.im.attachment.NormalExpressionAttachment;
import com.evritec.component.core.integration.im.attachment.RoomGiftAttachment;
import com.evritec.component.core.integration.im.attachment.RoomGiftMsgAttachment;
import com.evritec.component.core.integration.im.attachment.ThreadExpressionAttachment;
import com.evritec.component.core.integration.im.attachment.WelcomeAttachment;

import app.chat.msg.provider.BoxNotifyProvider;
import app.chat.msg.provider.BreakBoxProvider;
import app.chat.msg.provider.BreakEggNotifyProvider;
import app.chat.msg.provider.ChatRoomExpressionProvider;
import app.chat.msg.provider.ChatRoomGiftProvider;
import app.chat.msg.provider.ChatRoomImgProvider;
import app.chat.msg.provider.ChatRoomMessageProvider;
import app.chat.msg.provider.ChatRoomTextProvider;
import app.chat.msg.provider.ChatRoomTipProvider;
import app.chat.msg.provider.EmptyProvider;
import app.chat.msg.provider.RoomGiftItemProvider;
import app.chat.msg.provider.WelcomeGuardProvider;

import java.util.List;

public class ChatRoomMessageAdapter extends BaseProviderMultiAdapter<ChatRoomMessage> {

    /**
     * Holds the same instance that is registered first in the constructor, not a separate
     * provider.
     */
    public ChatRoomTextProvider textProvider;

    public ChatRoomMessageAdapter() {
        // The base adapter looks up a provider by the number getItemType returns, so every number
        // returned there has to be declared by one of these providers.
        addItemProvider(textProvider = new ChatRoomTextProvider());
        addItemProvider(new ChatRoomImgProvider());
        addItemProvider(new ChatRoomTipProvider());
        addItemProvider(new ChatRoomExpressionProvider());
        addItemProvider(new ChatRoomMessageProvider());
        addItemProvider(new ChatRoomGiftProvider());

        addItemProvider(new EmptyProvider());
        //盲盒通知
        addItemProvider(new BoxNotifyProvider());
        //砸蛋
        addItemProvider(new BreakEggNotifyProvider());
        addItemProvider(new RoomGiftItemProvider());
        //破盒通知
        addItemProvider(new BreakBoxProvider());
        //欢迎守护
        addItemProvider(new WelcomeGuardProvider());
    }

    @Override
    public int getItemType(List<? extends ChatRoomMessage> data, int position) {
        // Built-in types are tested first: image gives 1, tip gives 2 and text gives 0.
        ChatRoomMessage message = data.get(position);

        if (message.getMsgType() == MsgTypeEnum.image) {
            return 1;
        }
        if (message.getMsgType() == MsgTypeEnum.tip) {
            return 2;
        }
        if (message.getMsgType() == MsgTypeEnum.text) {
            return 0;
        }

        if (message.getMsgType() == MsgTypeEnum.custom) {
            // Custom messages are cast to CustomAttachment, so any custom attachment arriving here
            // has to extend it. The instanceof chain is checked in order and the first match wins;
            // for example, a BoxAttachment yields 6 and a WelcomeAttachment yields 10.
            CustomAttachment customAttachment = (CustomAttachment) message.getAttachment();
            if (customAttachment instanceof NormalExpressionAttachment) {
                return 3;
            } else if (customAttachment instanceof ThreadExpressionAttachment) {
                return 4;
            } else if (customAttachment instanceof RoomGiftAttachment) {
                return 5;
            } else if (customAttachment instanceof BoxAttachment) {
                //盲盒通知
                return 6;
            } else if (customAttachment instanceof BreakEggAttachment) {
                return 7;
            } else if (customAttachment instanceof RoomGiftMsgAttachment) {
                return 8;
            } else if (customAttachment instanceof BreakBoxAttachment) {
                return 9;
            } else if (customAttachment instanceof WelcomeAttachment) {
                //欢迎加入
                return 10;
            } else {
                // Unrecognised custom attachments fall through to 100, as does any other message
                // type below.
                return 100;
            }
        }
        return 100;
    }
}
