/*
 * Renders a chat-room expression message as a list row with sender badges, avatar, nickname and an
 * animated expression image. Badge data comes from the message's sender extension map, or from its
 * local extension when no server extension exists. Avatar, nickname and name color come from the
 * sender's profile in the IM user service. When that profile isn't available yet, convert requests
 * it and redraws the whole adapter on success, so the row is first drawn with cleared avatar, name
 * and handlers, then drawn again in full. Clicks and long presses become event bus posts carrying
 * the sender's id.
 */
package app.chat.msg.provider;

import com.alibaba.fastjson.JSON;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.evritec.component.core.R;
import com.evritec.component.core.integration.im.attachment.NormalExpressionAttachment;
import com.evritec.component.core.model.entity.ImUserExtension;
import com.evritec.orangerabbitplanet.mvp.ui.room.RoomDetailActivity;

import app.active.ActiveChecker;
import app.bean.UserLongClickEvent;
import app.bean.ValueHolder;
import app.chatroom.ChatRoomMessages;
import app.common.image.GlideImageLoader;
import app.common.image.ImageLoader;
import app.common.session.CallbackLifecycleKt;
import app.common.util.TextHelper;
import app.main.MainApplication;

import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * Handles rows whose adapter view type is 3, and its holders are reused across different messages
 * of that type.
 */
public class ChatRoomExpressionProvider extends BaseItemProvider<ChatRoomMessage> {

    /**
     * Two layout presets are built once per provider. After the constructor, the small preset is
     * dp45 wide with wrap-content height, and the wide preset is dp80 wide with wrap-content
     * height; both have a 10-pixel left margin.
     */
    public LinearLayout.LayoutParams smallLayoutParams;
    public LinearLayout.LayoutParams wideLayoutParams;

    public ChatRoomExpressionProvider() {
        smallLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        wideLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        smallLayoutParams.width = MainApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.dp45);
        smallLayoutParams.height = MainApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.dp35);
        smallLayoutParams.setMargins(10, 0, 0, 0);
        wideLayoutParams.width = MainApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.dp80);

        // This runs after the dp35 assignment, so the small preset keeps a wrap-content height.
        smallLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        wideLayoutParams.setMargins(10, 0, 0, 0);
    }

    @Override
    public int getItemViewType() {
        // This must stay distinct from the other providers' types (5, 6, 7 and 8 here), or rows
        // would bind with the wrong layout.
        return 3;
    }

    @Override
    public int getLayoutId() {
        return com.evritec.orangerabbitplanet.R.layout.item_chat_room_expression;
    }

    @Override
    public void convert(BaseViewHolder helper, ChatRoomMessage data) {
        // Server-delivered messages carry the sender's extension; a message without it falls back
        // to its local extension, which may itself be null.
        Map<String, Object> ext;
        if (data.getChatRoomMessageExtension() == null) {
            ext = data.getLocalExtension();
        } else {
            ext = data.getChatRoomMessageExtension().getSenderExtension();
        }

        // This stays false when the map lacks isAdmin or holds null for it.
        boolean isAdmin = false;
        if (ext != null) {
            if (ext.get("isAdmin") != null)
                isAdmin = (boolean) ext.get("isAdmin");
            // guardGrade is unboxed directly, so whenever the map exists it must hold an Integer
            // for this key.
            int level = (int) ext.get("guardGrade");
            // Every badge view's visibility is set on every branch because holders are recycled. A
            // row drawn for an admin must not keep a previous sender's grade icons, and a
            // non-admin row must not keep the admin role icon.
            if (isAdmin) {
                helper.getView(com.evritec.orangerabbitplanet.R.id.guard_img).setVisibility(View.GONE);
                helper.getView(com.evritec.orangerabbitplanet.R.id.iv_role).setVisibility(View.VISIBLE);
                helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.grade_img).setVisibility(View.GONE);
                helper.getView(com.evritec.orangerabbitplanet.R.id.wealth_img).setVisibility(View.GONE);
                helper.getView(com.evritec.orangerabbitplanet.R.id.charm_img).setVisibility(View.GONE);
                helper.getView(com.evritec.orangerabbitplanet.R.id.head_role_img).setVisibility(View.VISIBLE);
                helper.setImageResource(com.evritec.orangerabbitplanet.R.id.head_role_img, com.evritec.orangerabbitplanet.R.drawable.ic_avatar_super_manager);
                helper.setImageResource(com.evritec.orangerabbitplanet.R.id.iv_role, com.evritec.orangerabbitplanet.R.drawable.ic_role_super_manager);
            } else {
                helper.getView(com.evritec.orangerabbitplanet.R.id.head_role_img).setVisibility(View.VISIBLE);
                // Example: level 0 hides the head frame, 2 shows silver, 3 shows gold, and 1 or
                // any other value falls to bronze. head_role_img was made visible just above, so
                // only level 0 needs to hide it.
                switch (level) {
                    case 0:
                        helper.getView(com.evritec.orangerabbitplanet.R.id.head_role_img).setVisibility(View.GONE);
                        break;
                    case 2:
                        helper.setImageResource(com.evritec.orangerabbitplanet.R.id.head_role_img, com.evritec.orangerabbitplanet.R.drawable.ic_chat_room_head_silver);
                        break;
                    case 3:
                        helper.setImageResource(com.evritec.orangerabbitplanet.R.id.head_role_img, com.evritec.orangerabbitplanet.R.drawable.ic_chat_room_head_gold);
                        break;
                    default:
                        helper.setImageResource(com.evritec.orangerabbitplanet.R.id.head_role_img, com.evritec.orangerabbitplanet.R.drawable.ic_chat_room_head_bronze);
                        break;
                }
                // The guard icon follows the same rule: any non-zero level shows it, loaded from
                // guardGradeIcon with a transparent placeholder.
                if (level == 0) {
                    helper.getView(com.evritec.orangerabbitplanet.R.id.guard_img).setVisibility(View.GONE);
                } else {
                    helper.getView(com.evritec.orangerabbitplanet.R.id.guard_img).setVisibility(View.VISIBLE);
                    GlideImageLoader.Companion.getInstance().loadFitCenter(getContext(),
                            (ImageView) helper.getView(com.evritec.orangerabbitplanet.R.id.guard_img),
                            (String) ext.get("guardGradeIcon"),
                            R.color.public_transparent);
                }


                helper.getView(com.evritec.orangerabbitplanet.R.id.iv_role).setVisibility(View.GONE);

                // Each of the three grade icons is shown only when its key exists in the map, even
                // if the stored value is null.
                if (ext.containsKey("wealthGradeIcon")) {
                    GlideImageLoader.Companion.getInstance().loadFitCenter(getContext(),
                            (ImageView) helper.getView(com.evritec.orangerabbitplanet.R.id.wealth_img),
                            (String) ext.get("wealthGradeIcon"),
                            R.color.public_transparent);
                    helper.getView(com.evritec.orangerabbitplanet.R.id.wealth_img).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(com.evritec.orangerabbitplanet.R.id.wealth_img).setVisibility(View.GONE);
                }

                if (ext.containsKey("charmGradeIcon")) {
                    GlideImageLoader.Companion.getInstance().loadFitCenter(getContext(),
                            (ImageView) helper.getView(com.evritec.orangerabbitplanet.R.id.charm_img),
                            (String) ext.get("charmGradeIcon"),
                            R.color.public_transparent);
                    helper.getView(com.evritec.orangerabbitplanet.R.id.charm_img).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(com.evritec.orangerabbitplanet.R.id.charm_img).setVisibility(View.GONE);
                }

                if (ext.containsKey("userGradeIcon")) {
                    GlideImageLoader.Companion.getInstance().loadFitCenter(getContext(),
                            (ImageView) helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.grade_img),
                            (String) ext.get("userGradeIcon"),
                            R.color.public_transparent);
                    helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.grade_img).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.grade_img).setVisibility(View.GONE);
                }
            }

        } else {
            // With no extension at all, every badge is hidden, including the head frame.
            helper.getView(com.evritec.orangerabbitplanet.R.id.guard_img).setVisibility(View.GONE);
            helper.getView(com.evritec.orangerabbitplanet.R.id.iv_role).setVisibility(View.GONE);
            helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.grade_img).setVisibility(View.GONE);
            helper.getView(com.evritec.orangerabbitplanet.R.id.wealth_img).setVisibility(View.GONE);
            helper.getView(com.evritec.orangerabbitplanet.R.id.charm_img).setVisibility(View.GONE);
            helper.getView(com.evritec.orangerabbitplanet.R.id.head_role_img).setVisibility(View.GONE);
        }

        // This lookup is synchronous; null means the profile has to be requested before the name
        // and avatar can be drawn.
        NimUserInfo uinfo = NIMClient.getService(UserService.class).getUserInfo(data.getFromAccount());
        if (uinfo == null) {
            // Sender not cached yet: fetch the profile and redraw the list once it arrives
            ActiveChecker checker = (getContext() instanceof ActiveChecker) ? ((ActiveChecker) getContext()) : null;
            // The callback is registered through CallbackLifecycleKt, with the host context passed
            // as the ActiveChecker when it implements that interface and null otherwise.
            CallbackLifecycleKt.setCallbackWithLifeCycle(
                    NIMClient.getService(UserService.class).fetchUserInfo(ChatRoomMessages.toList(data.getFromAccount())),
                    checker, new RequestCallbackWrapper<List<NimUserInfo>>() {
                        @Override
                        public void onResult(int code, List<NimUserInfo> result, Throwable exception) {
                            // Only code 200 triggers a redraw. notifyDataSetChanged rebinds every
                            // row, so this convert runs again and repeats the getUserInfo lookup;
                            // on any other code the row keeps its cleared state.
                            if (code == 200) {
                                if (getAdapter() != null)
                                    getAdapter().notifyDataSetChanged();
                            }
                        }
                    });
        }

        // The attachment must be a NormalExpressionAttachment. Its gif is a packaged drawable
        // resolved by name in the app package, and getIdentifier returns 0 when no drawable has
        // that name.
        NormalExpressionAttachment attachment = (NormalExpressionAttachment) data.getAttachment();
        ImageLoader.loadGifNoCache(getContext(),
                MainApplication.getInstance().getResources().getIdentifier(attachment.getLocalGifSrcName(), "drawable", MainApplication.getInstance().getPackageName()),
                (ImageView) helper.getView(com.evritec.orangerabbitplanet.R.id.content_img));
        //头像
        if (uinfo != null) {
            // This is parsed from the profile's extension JSON. Every use below checks for null
            // and substitutes an empty avatar frame or an empty id string.
            ImUserExtension imUserExtension = JSON.parseObject(uinfo.getExtension(), ImUserExtension.class);

            GlideImageLoader.Companion.getInstance().loadPlaceholderSized(getContext(), (ImageView) helper.getView(com.evritec.orangerabbitplanet.R.id.head_frame_img),
                    imUserExtension != null ? imUserExtension.getAvatarFrame() : "", R.color.public_transparent);

            // The name is cut via TextHelper.truncateText with a limit of 6. The whole result is
            // then colored, since the full text and the colored part are the same string.
            String nickname = TextHelper.truncateText(6, uinfo.getName());

            // Color priority is admin first, then male; every other gender value, unknown
            // included, gets the female color.
            TextHelper.setPartColor(getContext(), ((TextView) helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.username_tv)), nickname, nickname,  isAdmin ? com.evritec.orangerabbitplanet.R.color.super_manager_tv_color : uinfo.getGenderEnum() == GenderEnum.MALE ? com.evritec.orangerabbitplanet.R.color.male_tv_color : com.evritec.orangerabbitplanet.R.color.female_tv_color);

            ImageLoader.loadCircleUrl(MainApplication.getInstance(), uinfo.getAvatar(), (ImageView) helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.head_img));
            // A long press on the avatar or the name posts UserLongClickEvent with the profile
            // name, the extension id as text (empty when there is no extension) and
            // RoomDetailActivity's simple name as the source tag.
            helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.head_img).setOnLongClickListener(v -> {
                EventBus.getDefault().post(new UserLongClickEvent(uinfo.getName(), imUserExtension != null ? imUserExtension.getId() + "" : "", RoomDetailActivity.class.getSimpleName()));
                return true;
            });
            helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.username_tv).setOnLongClickListener(v -> {
                EventBus.getDefault().post(new UserLongClickEvent(uinfo.getName(), imUserExtension != null ? imUserExtension.getId() + "" : "", RoomDetailActivity.class.getSimpleName()));
                return true;
            });

            // Plain clicks post the same id text wrapped in ValueHolder; for example, an id of 123
            // posts "123".
            helper.getView(com.huawei.updatesdk.R.id.content_layout).setOnClickListener(v -> EventBus.getDefault().post(new ValueHolder(imUserExtension != null ? imUserExtension.getId() + "" : "")));
            helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.head_img).setOnClickListener(v -> EventBus.getDefault().post(new ValueHolder(imUserExtension != null ? imUserExtension.getId() + "" : "")));
            helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.username_tv).setOnClickListener(v -> EventBus.getDefault().post(new ValueHolder(imUserExtension != null ? imUserExtension.getId() + "" : "")));
        } else {
            // Without a profile, the images, the name and every listener are cleared, so a
            // recycled holder neither shows nor acts on a previous sender until the refetch
            // redraws it.
            helper.setImageResource(com.evritec.orangerabbitplanet.R.id.head_frame_img, R.color.public_transparent);
            helper.setImageResource(com.evritec.orangerabbitplanet.spacetime.R.id.head_img, R.color.public_transparent);
            helper.setText(com.evritec.orangerabbitplanet.spacetime.R.id.username_tv, "");
            helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.head_img).setOnLongClickListener(null);
            helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.username_tv).setOnLongClickListener(null);
            helper.getView(com.huawei.updatesdk.R.id.content_layout).setOnClickListener(null);
            helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.head_img).setOnClickListener(null);
            helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.username_tv).setOnClickListener(null);
        }
    }
}
