/*
 * Shows a chat conversation as a multi-type list of IMMessage rows. The constructor registers
 * nineteen providers. For each position, getItemType turns the message into a numeric type from
 * its recall flag, its sender and its message kind, and uses getNotificationType to split team
 * notifications from other notifications. The base adapter then draws the row with the provider
 * that handles that type. Most providers sit in public fields, and three also have getters, so
 * screens can reach them after construction.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.DismissAttachment;
import com.netease.nimlib.sdk.team.model.LeaveTeamAttachment;
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment;
import com.netease.nimlib.sdk.team.model.MuteMemberAttachment;
import com.netease.nimlib.sdk.team.model.UpdateTeamAttachment;
import com.evritec.component.core.integration.im.attachment.CustomAttachment;
import com.evritec.component.core.integration.im.attachment.GiftSendAttachment;
import com.evritec.component.core.integration.im.attachment.InviteAttachment;
import com.evritec.component.core.integration.im.attachment.NormalExpressionAttachment;
import com.evritec.component.core.integration.im.attachment.ThreadExpressionAttachment;

import app.common.session.UserPrefsKt;
import app.chat.msg.provider.AudioLeftProvider;
import app.chat.msg.provider.AudioRightProvider;
import app.chat.msg.provider.DefaultTextProvider;
import app.chat.msg.provider.EmptyItemProvider;
import app.chat.msg.provider.EmptyMessageProvider;
import app.chat.msg.provider.GiftTargetProvider;
import app.chat.msg.provider.ImageMessageProvider;
import app.chat.msg.provider.ImageRightProvider;
import app.chat.msg.provider.InviteItemProvider;
import app.chat.msg.provider.InviteMessageProvider;
import app.chat.msg.provider.LeftNormalExpressionProvider;
import app.chat.msg.provider.LeftTextProvider;
import app.chat.msg.provider.NotificationTextProvider;
import app.chat.msg.provider.RightExpressionProvider;
import app.chat.msg.provider.RightGiftSendProvider;
import app.chat.msg.provider.RightTextProvider;
import app.chat.msg.provider.ThreadExpressionProvider;
import app.chat.msg.provider.ThreadExpressionProvider2;

import java.util.List;

/**
 * -3群通知
 * -1系统提示, also video and location on both sides
 * 0文本消息右
 * 1音频右
 * 2图片右
 * 5 表情右
 * 6 普通表情(斗图表情)右
 * 7 礼物赠送右
 * 9邀请加入房间右
 *
 *
 * 40 撤回消息提示
 *
 * -2系统自定义消息
 *
 * 11 文本左
 * 12 音频左
 * 13 图片左
 * 16 表情左
 * 17 普通表情(斗图表情)左
 * 18 礼物赠送左
 * 20 邀请加入房间左
 *
 */
public class ChatMessageAdapter extends BaseProviderMultiAdapter<IMMessage> {

    /**
     * The providers are created with the adapter and kept public so outside code can reach them.
     * Which type each one draws is set by its provider class, not by the field name.
     */
    public DefaultTextProvider textProvider = new DefaultTextProvider();
    public RightTextProvider imageProvider = new RightTextProvider();
    public AudioRightProvider audioProvider = new AudioRightProvider();
    public ImageRightProvider videoProvider = new ImageRightProvider();
    public ThreadExpressionProvider2 locationProvider = new ThreadExpressionProvider2();
    public RightExpressionProvider customProvider = new RightExpressionProvider();
    public RightGiftSendProvider threadExpressionProvider = new RightGiftSendProvider();
    public EmptyMessageProvider normalExpressionProvider = new EmptyMessageProvider();
    public LeftTextProvider tipProvider = new LeftTextProvider();
    public AudioLeftProvider notificationProvider = new AudioLeftProvider();
    public ImageMessageProvider giftProvider = new ImageMessageProvider();
    public ThreadExpressionProvider inviteProvider = new ThreadExpressionProvider();
    public LeftNormalExpressionProvider fallbackProvider = new LeftNormalExpressionProvider();
    public GiftTargetProvider unknownProvider = new GiftTargetProvider();

    /**
     * Registration order does not pick the provider; the base adapter matches the type returned by
     * getItemType against each provider's own type.
     */
    public ChatMessageAdapter() {
        addItemProvider(textProvider);
        addItemProvider(imageProvider);
        addItemProvider(audioProvider);
        addItemProvider(videoProvider);
        addItemProvider(locationProvider);
        addItemProvider(customProvider);
        addItemProvider(threadExpressionProvider);
        addItemProvider(normalExpressionProvider);
        addItemProvider(tipProvider);
        addItemProvider(notificationProvider);
        addItemProvider(giftProvider);
        addItemProvider(inviteProvider);
        addItemProvider(fallbackProvider);
        addItemProvider(unknownProvider);
        // Five more providers are registered without fields, so nothing outside the constructor
        // holds them.
        addItemProvider(new RecallTipProvider());
        addItemProvider(new EmptyItemProvider());
        addItemProvider(new NotificationTextProvider());

        addItemProvider(new InviteMessageProvider());
        addItemProvider(new InviteItemProvider());
    }

    /**
     * Own messages get types 0 to 9 and others get 11 to 20, so the two sides use separate
     * layouts. Negative values are tips and notifications; video and location messages take -1,
     * the plain text row, on both sides.
     */
    @Override
    public int getItemType(List<? extends IMMessage> list, int i) {
        IMMessage item = list.get(i);
        MsgTypeEnum itemMsgType = item.getMsgType();
        // The signed-in account is read on every call and compared with the sender to choose
        // between the right-side and left-side numbering.
        String account = UserPrefsKt.getAccountId();
        // The recall flag is checked before the sender, so a recalled message from either side
        // becomes type 40 whatever its kind. A missing remote extension skips the check.
        if (getData().get(i).getRemoteExtension() != null && getData().get(i).getRemoteExtension().containsKey("is_back_msg")) {
            return 40;//撤回消息提示
        }
        // Own messages take the right-side numbers. For example, an own message carrying a
        // GiftSendAttachment returns 7, while the same message from someone else returns 18.
        if (getData().get(i).getFromAccount().equals(account)) {
            if (itemMsgType == MsgTypeEnum.text) {//文本
                return 0;
            } else if (itemMsgType == MsgTypeEnum.image) {//图片
                return 2;
            } else if (itemMsgType == MsgTypeEnum.audio) {//音频
                return 1;
            } else if (itemMsgType == MsgTypeEnum.video) {//视频
                return -1;
            } else if (itemMsgType == MsgTypeEnum.location) {//地理位置
                return -1;
            } else if (itemMsgType == MsgTypeEnum.custom) {//自定义消息
                // The cast expects every custom message to carry a CustomAttachment. An attachment
                // of none of the four checked classes falls through to -1 below.
                CustomAttachment customAttachment = (CustomAttachment) item.getAttachment();
                if (customAttachment instanceof ThreadExpressionAttachment) {//表情
                    return 5;
                } else if (customAttachment instanceof NormalExpressionAttachment) {//普通表情(斗图表情)
                    return 6;
                } else if (customAttachment instanceof GiftSendAttachment) {//赠送礼物
                    return 7;
                }else if (customAttachment instanceof InviteAttachment) {//邀请加入房间
                    return 9;
                }
            } else if (itemMsgType == MsgTypeEnum.tip) {//提醒
                // A tip with a positive subtype uses the plain row -1, and a subtype of 0 or below
                // uses the custom tip row -2. Tips from other accounts skip this split.
                if (item.getSubtype() > 0) {
                    return -1;
                } else {
                    return -2;//自定义提示
                }
            } else if (itemMsgType == MsgTypeEnum.notification){//通知消息
                // Any other attachment on a notification message gives -2, the same as an unlisted
                // notification kind.
                if (item.getAttachment() instanceof NotificationAttachment){
                    return getNotificationType((NotificationAttachment) item.getAttachment());
                }else {
                    return -2;
                }
            }
            // Reached by own custom messages with an unmatched attachment and by message kinds not
            // tested above, such as file messages.
            return -1;
        }else {
            // Others' messages use the left-side numbers, each equal to the matching own type plus
            // 11 for text, image, audio and custom. For example, an image is 2 when it is one's
            // own and 13 here.
            if (itemMsgType == MsgTypeEnum.text) {//文本
                return 11;
            } else if (itemMsgType == MsgTypeEnum.image) {//图片
                return 13;
            } else if (itemMsgType == MsgTypeEnum.audio) {//音频
                return 12;
            } else if (itemMsgType == MsgTypeEnum.video) {//视频
                return -1;
            } else if (itemMsgType == MsgTypeEnum.location) {//地理位置
                return -1;
            } else if (itemMsgType == MsgTypeEnum.custom) {//自定义消息
                CustomAttachment customAttachment = (CustomAttachment) item.getAttachment();
                if (customAttachment instanceof ThreadExpressionAttachment) {//表情
                    return 16;
                } else if (customAttachment instanceof NormalExpressionAttachment) {//普通表情(斗图表情)
                    return 17;
                } else if (customAttachment instanceof GiftSendAttachment) {//赠送礼物
                    return 18;
                }else if (customAttachment instanceof InviteAttachment) {//邀请加入房间
                    return 20;
                }
            } else if (itemMsgType == MsgTypeEnum.tip) {//提醒
                // Every tip from another account returns -1, whatever its subtype.
                return -1;
            } else if (itemMsgType == MsgTypeEnum.notification){//通知消息
                if (item.getAttachment() instanceof NotificationAttachment){
                    return getNotificationType((NotificationAttachment) item.getAttachment());
                }else {
                    return -2;
                }
            }
            // Reached by unmatched custom attachments and untested message kinds from other
            // accounts.
            return -1;
        }
    }

    /**
     * Maps a notification attachment to -3 for team profile updates, member changes, dismissal,
     * leaving and muting, and to -2 for any other notification attachment. For example, a
     * MemberChangeAttachment yields -3.
     */
    public final int getNotificationType(NotificationAttachment attachment){
        if (attachment instanceof UpdateTeamAttachment){
            return -3;//群资料变更的通知
        }else if (attachment instanceof MemberChangeAttachment){
            return -3;//群成员变更的通知
        }else if (attachment instanceof DismissAttachment){
            return -3;//群解散的通知
        }else if (attachment instanceof LeaveTeamAttachment){
            return -3;//退群的通知
        }else if (attachment instanceof MuteMemberAttachment){
            return -3;//禁言的通知
        }else {
            return -2;
        }
    }


    /**
     * Exposes the AudioRightProvider so callers can act on audio rows after the adapter is built.
     * The video and image getters below return the ImageRightProvider and RightTextProvider held
     * in the fields of those names.
     */
    public AudioRightProvider getAudioProvider() {
        return audioProvider;
    }

    public ImageRightProvider getVideoProvider() {
        return videoProvider;
    }

    public RightTextProvider getImageProvider() {
        return imageProvider;
    }
}
