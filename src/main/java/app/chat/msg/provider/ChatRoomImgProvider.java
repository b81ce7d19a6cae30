/*
 * Binds image messages in a chat room list. convert first reads the sender's extension map and
 * uses it to choose between the super manager frame and role icon or the guard frame and level
 * badges. It then looks up the sender's user info in the SDK's local cache. When the info is
 * missing, it asks the server and refreshes the whole adapter on success, so a later bind finds
 * the info. The thumbnail opens previewImage on tap, and taps or long presses on the sender post
 * EventBus events carrying the user id.
 */
package app.chat.msg.provider;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.evritec.component.core.model.entity.ImUserExtension;
import com.evritec.component.core.model.entity.Media;
import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.mvp.ui.media.BigImageActivity;
import com.evritec.orangerabbitplanet.mvp.ui.room.RoomDetailActivity;

import app.active.ActiveChecker;
import app.bean.UserLongClickEvent;
import app.bean.ValueHolder;
import app.chatroom.ChatRoomMessages;
import app.common.image.GlideImageLoader;
import app.common.image.ImageLoader;
import com.alibaba.fastjson.JSON;
import app.common.session.CallbackLifecycleKt;
import app.common.util.TextHelper;
import app.main.MainApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * 聊天室消息列表 图片
 *
 */
public class ChatRoomImgProvider extends BaseItemProvider<ChatRoomMessage> {
    /**
     * Avatar-sized params, set in the constructor to dp49 by dp49 with a 10 px left margin.
     */
    public LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    /**
     * Badge-sized params, set in the constructor to dp72 wide and dp49 high.
     */
    public LinearLayout.LayoutParams wealthParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    public ChatRoomImgProvider() {
        // getDimensionPixelOffset turns each dp resource into whole pixels for the current
        // density, so these sizes are fixed once the provider is created.
        iconParams.width = MainApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.dp49);
        iconParams.height = MainApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.dp49);
        iconParams.setMargins(10, 0, 0, 0);

        wealthParams.width = MainApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.dp72);
        wealthParams.height = MainApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.dp49);
        iconParams.setMargins(10, 0, 0, 0);
    }

    @Override
    public int getItemViewType() {
        // View type key for this provider; providers in one adapter need distinct values, and the
        // outgoing text and expression providers use 0 and 5.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_chat_room_img;
    }



    @Override
    public void convert(BaseViewHolder holder, final ChatRoomMessage data) {

        Map<String, Object> remote;

        // When the chat room extension is null, sender data comes from the local extension
        // instead; either source may give a null map, which the final else branch handles by
        // hiding every badge and frame.
        if (data.getChatRoomMessageExtension() == null)
            remote = data.getLocalExtension();
        else
            remote = data.getChatRoomMessageExtension().getSenderExtension();

        boolean isGuide = false;
        if (remote != null) {
            // A missing isAdmin key counts as not admin.
            isGuide = remote.get("isAdmin") != null && (boolean) remote.get("isAdmin");
            // A non-null map must hold guardGrade as an Integer, because the cast unboxes it
            // directly.
            int guardGrade = (int) remote.get("guardGrade");

            // Admins get the super manager frame and role icon, and the guard, level, wealth and
            // charm badges are hidden whatever guardGrade holds.
            if (isGuide) {

                //不显示骑士和大亨
                holder.getView(R.id.guard_img).setVisibility(View.GONE);
                holder.getView(R.id.iv_role).setVisibility(View.VISIBLE);
                holder.getView(R.id.grade_img).setVisibility(View.GONE);
                holder.getView(R.id.wealth_img).setVisibility(View.GONE);
                holder.getView(R.id.charm_img).setVisibility(View.GONE);

                //显示头像框
                holder.getView(R.id.head_role_img).setVisibility(View.VISIBLE);

                //设置头像框
                holder.setImageResource(R.id.head_role_img, R.drawable.ic_avatar_super_manager);
                //设置用户角色身份
                holder.setImageResource(R.id.iv_role, R.drawable.ic_role_super_manager);

            } else {
                // 头像框
                holder.getView(R.id.head_role_img).setVisibility(View.VISIBLE);
                // Frame by guard grade: 0 hides it, 2 is silver, 3 is gold, and any other value,
                // such as 1 or 4, is bronze.
                if (guardGrade == 0) {
                    holder.getView(R.id.head_role_img).setVisibility(View.GONE);
                } else if (guardGrade == 2) {
                    holder.setImageResource(R.id.head_role_img, R.drawable.ic_chat_room_head_silver);
                } else if (guardGrade == 3) {
                    holder.setImageResource(R.id.head_role_img, R.drawable.ic_chat_room_head_gold);
                } else {
                    holder.setImageResource(R.id.head_role_img, R.drawable.ic_chat_room_head_bronze);
                }

                //骑士
                if (guardGrade == 0) {
                    holder.getView(R.id.guard_img).setVisibility(View.GONE);
                } else {
                    // Any nonzero grade shows the guard icon, loaded from the URL under
                    // guardGradeIcon with a transparent placeholder.
                    holder.getView(R.id.guard_img).setVisibility(View.VISIBLE);
                    GlideImageLoader.Companion.getInstance().loadFitCenter(getContext(), (ImageView) holder.getView(R.id.guard_img), (String) remote.get("guardGradeIcon"), R.color.public_transparent);
                }
                // Each badge below is shown only when its icon key exists in the map. Every branch
                // sets visibility explicitly, because a recycled holder may still show the badges
                // of an earlier message.
                holder.getView(R.id.iv_role).setVisibility(View.GONE);

                //    富豪 财富等级
                if (remote.containsKey("wealthGradeIcon") ) {
                    GlideImageLoader.Companion.getInstance().loadFitCenter(getContext(), (ImageView) holder.getView(R.id.wealth_img), (String) remote.get("wealthGradeIcon"), R.color.public_transparent);
                    holder.getView(R.id.wealth_img).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.wealth_img).setVisibility(View.GONE);
                }
                //魅力等级
                if (remote.containsKey("charmGradeIcon") ) {
                    GlideImageLoader.Companion.getInstance().loadFitCenter(getContext(), (ImageView) holder.getView(R.id.charm_img), (String) remote.get("charmGradeIcon"), R.color.public_transparent);
                    holder.getView(R.id.charm_img).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.charm_img).setVisibility(View.GONE);
                }
                //用户等级
                if (remote.containsKey("userGradeIcon") ) {
                    GlideImageLoader.Companion.getInstance().loadFitCenter(getContext(), (ImageView) holder.getView(R.id.grade_img), (String) remote.get("userGradeIcon"), R.color.public_transparent);
                    holder.getView(R.id.grade_img).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.grade_img).setVisibility(View.GONE);
                }
            }
        } else {
            //不显示骑士和大亨
            holder.getView(R.id.guard_img).setVisibility(View.GONE);
            holder.getView(R.id.iv_role).setVisibility(View.GONE);
            holder.getView(R.id.grade_img).setVisibility(View.GONE);
            holder.getView(R.id.wealth_img).setVisibility(View.GONE);
            holder.getView(R.id.charm_img).setVisibility(View.GONE);

            //不显示头像框
            holder.getView(R.id.head_role_img).setVisibility(View.GONE);
        }


        // Synchronous lookup in the local user cache; null means this sender is not cached yet.
        NimUserInfo info = NIMClient.getService(UserService.class).getUserInfo(data.getFromAccount());
        // While the fetch runs, this row renders with blank sender fields. The callback is tied to
        // the host's lifecycle only when the context implements ActiveChecker; otherwise null is
        // passed in its place.
        if (info == null) {
            // 本地没有用户信息时去服务器获取，成功后刷新列表
            CallbackLifecycleKt.setCallbackWithLifeCycle(NIMClient.getService(UserService.class).fetchUserInfo(ChatRoomMessages.toList(data.getFromAccount())),
                    getContext() instanceof ActiveChecker ? (ActiveChecker) getContext() : null, new RequestCallbackWrapper<List<NimUserInfo>>() {
                        @Override
                        public void onResult(int i, List<NimUserInfo> list, Throwable e) {
                            // Refreshes only on success and only while the provider is attached to
                            // an adapter. The refresh rebinds every row, and this row then takes
                            // the info branch below.
                            if (i == ResponseCode.RES_SUCCESS && getAdapter() != null) {
                                getAdapter().notifyDataSetChanged();
                            }
                        }
                    });
        }
        // The cast assumes every message routed to this provider carries an ImageAttachment.
        final ImageAttachment img = (ImageAttachment) data.getAttachment();
        // The list shows the thumbnail, cropped to fill the view, while the preview opens the full
        // image URL.
        ImageLoader.loadCenterCrop(getContext(), img.getThumbUrl(), (ImageView) holder.getView(R.id.content_img));
        holder.getView(R.id.content_img).setOnClickListener(view -> previewImage(img, view));

        ViewGroup bubble = holder.getView(R.id.bubble_layout);

        if (info != null) {
            // The extension JSON may parse to null, so each use below falls back to an empty frame
            // URL or an empty id string.
            ImUserExtension imUserExtension = JSON.parseObject(info.getExtension(), ImUserExtension.class);

            //设置用户头像昵称性别
            GlideImageLoader.Companion.getInstance().loadPlaceholderSized(getContext(), (ImageView) holder.getView(R.id.head_frame_img), imUserExtension != null ? imUserExtension.getAvatarFrame() : "", R.color.public_transparent);
            // The nickname is shortened with a limit of 6 and then colored in full. Admins get the
            // super manager color, male users the male color, and every other gender, including
            // unknown, the female color.
            String nick = TextHelper.truncateText(6, info.getName());
            TextHelper.setPartColor(getContext(), (TextView) holder.getView(R.id.username_tv), nick, nick, isGuide ? R.color.super_manager_tv_color : (info.getGenderEnum() == GenderEnum.MALE ? R.color.male_tv_color : R.color.female_tv_color));
            ImageLoader.loadCircleUrl(context, info.getAvatar(), (ImageView) holder.getView(R.id.head_img));


            // A long press on the avatar or the name posts the sender name and id, tagged with
            // RoomDetailActivity's simple name. It returns true to consume the gesture, so the tap
            // listener does not also fire.
            holder.getView(R.id.head_img).setOnLongClickListener(view -> {
                EventBus.getDefault().post(new UserLongClickEvent(info.getName(), imUserExtension != null ? "" + imUserExtension.getId() : "", RoomDetailActivity.class.getSimpleName()));
                return true;
            });
            holder.getView(R.id.username_tv).setOnLongClickListener(view -> {
                EventBus.getDefault().post(new UserLongClickEvent(info.getName(), imUserExtension != null ? "" + imUserExtension.getId() : "", RoomDetailActivity.class.getSimpleName()));
                return true;
            });
            // Taps on the bubble, avatar or name all post a ValueHolder with the sender id, or
            // with an empty string when the extension did not parse.
            holder.getView(R.id.content_layout).setOnClickListener(view -> EventBus.getDefault().post(new ValueHolder(imUserExtension != null ? "" + imUserExtension.getId() : "")));
            holder.getView(R.id.head_img).setOnClickListener(view -> EventBus.getDefault().post(new ValueHolder(imUserExtension != null ? "" + imUserExtension.getId() : "")));
            holder.getView(R.id.username_tv).setOnClickListener(view -> EventBus.getDefault().post(new ValueHolder(imUserExtension != null ? "" + imUserExtension.getId() : "")));

        } else {
            //设置头像框
            holder.setImageResource(R.id.head_frame_img, R.color.public_transparent);
            // Without user info the row clears frame, name, avatar and every listener, so a
            // recycled holder neither shows nor reacts as the previous sender.
            holder.setText(R.id.username_tv, "");
            holder.setImageResource(R.id.head_img, R.color.public_transparent);
            holder.getView(R.id.head_img).setOnLongClickListener(null);
            holder.getView(R.id.username_tv).setOnLongClickListener(null);
            holder.getView(R.id.content_layout).setOnClickListener(null);
            holder.getView(R.id.head_img).setOnClickListener(null);
            holder.getView(R.id.username_tv).setOnClickListener(null);
        }
    }

    /**
     * Wraps the full-size URL in a one-item Media list and opens the viewer at index 0.
     */
    private void previewImage(ImageAttachment attachment, View view) {
        ArrayList<Media> list = new ArrayList<Media>();
        Media media = new Media();
        media.setFileUrl(attachment.getUrl());
        list.add(media);

        BigImageActivity.Companion.start(getContext(),list,0 , true);
    }
}
