/*
 * Binds one chat room row that shows an expression, a drawable picked by name, together with the
 * sender's badges, avatar and name. convert first reads the sender extension map to choose between
 * the admin badge set and the guard, wealth, charm and grade icons. It then looks up the sender in
 * the IM user service; when the sender is not known yet, it requests the info and refreshes the
 * whole adapter. The expression drawable comes from resIdCache when that holds an id for the row's
 * position, and otherwise from the attachment's local name plus its optional random suffix. Views
 * are set on both sides of each branch because view holders are reused between rows.
 */
package app.chat.msg.provider;

import com.alibaba.fastjson.JSON;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.evritec.component.core.R;
import com.evritec.component.core.integration.im.attachment.ThreadExpressionAttachment;
import com.evritec.component.core.model.entity.ImUserExtension;
import com.evritec.orangerabbitplanet.mvp.ui.room.RoomDetailActivity;

import app.main.MainApplication;
import app.common.image.ImageLoader;
import app.common.image.GlideImageLoader;
import app.common.util.TextHelper;
import app.bean.UserLongClickEvent;
import app.bean.ValueHolder;
import app.chatroom.ChatRoomMessages;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * Item provider for the multi-type chat list: the adapter sends it the ChatRoomMessage rows whose
 * type matches getItemViewType, and it expects their attachment to be a
 * ThreadExpressionAttachment.
 */
public class ChatRoomMessageProvider extends BaseItemProvider<ChatRoomMessage> {
    // Drawable ids of the expression image, keyed by layout position
    public Map<Integer, Integer> resIdCache= new HashMap<>();
    /**
     * ImageViews of the expression, keyed by layout position, filled when a row is bound without a
     * cached drawable id.
     */
    public Map<Integer, ImageView> imageViewCache= new HashMap<>();
    /**
     * Both parameter sets start as wrap-content and get their real sizes in the constructor.
     */
    public LinearLayout.LayoutParams smallLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    public LinearLayout.LayoutParams wideLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    /**
     * Sizes come from dimension resources through the application instance, so the application
     * must exist before the provider is built; the left margin of 10 is in raw pixels, not dp.
     */
    public ChatRoomMessageProvider() {
        smallLayoutParams.width=MainApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.dp45);
        smallLayoutParams.height=MainApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.dp35);
        smallLayoutParams.setMargins(10, 0, 0, 0);

        wideLayoutParams.width=MainApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.dp80);
        // The wide set keeps a fixed width but lets the height follow the content.
        wideLayoutParams.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        wideLayoutParams.setMargins(10, 0, 0, 0);
    }


    @Override
    public int getItemViewType() {
        // Type 4 routes rows to this provider; it must differ from the types of the other
        // providers registered on the same adapter.
        return 4;
    }

    @Override
    public int getLayoutId() {
        return com.evritec.orangerabbitplanet.R.layout.item_chat_room_thread_expression;
    }

    @Override
    public void convert(BaseViewHolder helper, ChatRoomMessage item) {
        final ImageView contentImg = helper.getView(com.evritec.orangerabbitplanet.R.id.content_img);

        // Prefers the extension the sender attached to the chat room message, falls back to the
        // local extension when there is none, and the result may still be null.
        Map<String, Object> senderExtension = item.getChatRoomMessageExtension() == null ? item.getLocalExtension() : item.getChatRoomMessageExtension().getSenderExtension();
        int guardGrade = 0;
        boolean noble;
        if (senderExtension != null) {
            // Admin status is true only when the isAdmin key exists and holds true; a missing key
            // counts as not admin.
            noble =senderExtension.get("isAdmin")!=null&&(boolean) senderExtension.get("isAdmin");

            // guardGrade is unboxed straight from the map, so any extension map reaching this line
            // must carry an integer under this key.
            guardGrade=(int)senderExtension.get("guardGrade");
            // Admins get only the super manager avatar frame and role icon, with every grade badge
            // hidden.
            if (noble) {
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
                // Avatar frame by grade: 0 hides it, 2 picks silver, 3 picks gold, and any other
                // value, for example 1 or 5, falls to bronze.
                if (guardGrade==0) {
                    helper.getView(com.evritec.orangerabbitplanet.R.id.head_role_img).setVisibility(View.GONE);
                } else if (guardGrade==2) {
                    helper.setImageResource(com.evritec.orangerabbitplanet.R.id.head_role_img, com.evritec.orangerabbitplanet.R.drawable.ic_chat_room_head_silver);
                } else if (guardGrade==3){
                    helper.setImageResource(com.evritec.orangerabbitplanet.R.id.head_role_img, com.evritec.orangerabbitplanet.R.drawable.ic_chat_room_head_gold);
                } else {
                    helper.setImageResource(com.evritec.orangerabbitplanet.R.id.head_role_img, com.evritec.orangerabbitplanet.R.drawable.ic_chat_room_head_bronze);
                }

                // The guard badge uses the same zero test, and its icon is the URL string stored
                // under guardGradeIcon.
                if (guardGrade==0) {
                    helper.getView(com.evritec.orangerabbitplanet.R.id.guard_img).setVisibility(View.GONE);
                } else {
                    helper.getView(com.evritec.orangerabbitplanet.R.id.guard_img).setVisibility(View.VISIBLE);
                    GlideImageLoader.Companion.getInstance().loadFitCenter(getContext(),(ImageView) helper.getView(com.evritec.orangerabbitplanet.R.id.guard_img),(String) senderExtension.get("guardGradeIcon"),R.color.public_transparent);
                }
                helper.getView(com.evritec.orangerabbitplanet.R.id.iv_role).setVisibility(View.GONE);
                // Wealth, charm and user grade icons each show only when their key is present and
                // are hidden otherwise, so a reused view does not keep an old badge.
                if (senderExtension.containsKey("wealthGradeIcon")) {
                    GlideImageLoader.Companion.getInstance().loadFitCenter(getContext(),(ImageView) helper.getView(com.evritec.orangerabbitplanet.R.id.wealth_img),(String) senderExtension.get("wealthGradeIcon"),R.color.public_transparent);
                    helper.getView(com.evritec.orangerabbitplanet.R.id.wealth_img).setVisibility(View.VISIBLE);
                }else {
                    helper.getView(com.evritec.orangerabbitplanet.R.id.wealth_img).setVisibility(View.GONE);
                }
                if (senderExtension.containsKey("charmGradeIcon")) {
                    GlideImageLoader.Companion.getInstance().loadFitCenter(getContext(),(ImageView) helper.getView(com.evritec.orangerabbitplanet.R.id.charm_img),(String) senderExtension.get("charmGradeIcon"),R.color.public_transparent);
                    helper.getView(com.evritec.orangerabbitplanet.R.id.charm_img).setVisibility(View.VISIBLE);
                }else {
                    helper.getView(com.evritec.orangerabbitplanet.R.id.charm_img).setVisibility(View.GONE);
                }
                if (senderExtension.containsKey("userGradeIcon")) {
                    GlideImageLoader.Companion.getInstance().loadFitCenter(getContext(),(ImageView) helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.grade_img),(String) senderExtension.get("userGradeIcon"),R.color.public_transparent);
                    helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.grade_img).setVisibility(View.VISIBLE);
                }else {
                    helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.grade_img).setVisibility(View.GONE);
                }
            }
        } else {
            // Without any extension, every badge and the frame are hidden and the sender is
            // treated as not admin.
            helper.getView(com.evritec.orangerabbitplanet.R.id.guard_img).setVisibility(View.GONE);
            helper.getView(com.evritec.orangerabbitplanet.R.id.iv_role).setVisibility(View.GONE);
            helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.grade_img).setVisibility(View.GONE);
            helper.getView(com.evritec.orangerabbitplanet.R.id.wealth_img).setVisibility(View.GONE);
            helper.getView(com.evritec.orangerabbitplanet.R.id.charm_img).setVisibility(View.GONE);
            helper.getView(com.evritec.orangerabbitplanet.R.id.head_role_img).setVisibility(View.GONE);
            noble=false;
        }

        // getUserInfo answers from the local user cache; null means the sender is not known yet.
        NimUserInfo user = NIMClient.getService(UserService.class).getUserInfo(item.getFromAccount());
        if (user == null) {
            NIMClient.getService(UserService.class).fetchUserInfo(ChatRoomMessages.toList(item.getFromAccount()))
                    .setCallback(new RequestCallbackWrapper<List<NimUserInfo>>() {
                        @Override
                        public void onResult(int code, List<NimUserInfo> users, Throwable t) {
                            // On a 200 result all rows are bound again, so this row runs convert
                            // once more and can find the user; any other code leaves the row with
                            // an empty name and avatar.
                            if (code == 200) {
                                if (getAdapter()!=null) {
                                    getAdapter().notifyDataSetChanged();
                                }
                            }
                        }
                    });
        }
        // The cast assumes every message routed here carries an expression attachment; any other
        // attachment type throws ClassCastException.
        ThreadExpressionAttachment webpAttachment = (ThreadExpressionAttachment) item.getAttachment();

        // A cached drawable id for this position wins; without one, the drawable name is built and
        // resolved at bind time.
        if (resIdCache.get(helper.getLayoutPosition()) == null) {
            imageViewCache.put(helper.getLayoutPosition(), contentImg);
            String apngSourcePath = webpAttachment.getLocalSrcName();
            // The random value is appended to the name, so a local name "x" with random 3 resolves
            // the drawable "x3"; with no random value the bare name is used.
            if (webpAttachment.getRandom() != null) {
                apngSourcePath = webpAttachment.getLocalSrcName() + webpAttachment.getRandom().toString();
            }

            // getIdentifier looks the name up among the drawable resources of the app's own
            // package.
            contentImg.setImageResource(context.getResources().getIdentifier(apngSourcePath, "drawable", context.getPackageName()));
        } else {
            contentImg.setImageResource(resIdCache.get(helper.getLayoutPosition()));
        }

        if (user != null) {
            // The user extension JSON is parsed into ImUserExtension; a null result makes the
            // frame URL empty and every posted id an empty string.
            ImUserExtension extension = JSON.parseObject(user.getExtension(), ImUserExtension.class);
            GlideImageLoader.Companion.getInstance().loadPlaceholderSized(getContext(), helper.getView(com.evritec.orangerabbitplanet.R.id.head_frame_img), extension != null ? extension.getAvatarFrame() : "", R.color.public_transparent);
            // The name goes through truncateText with a limit of 6 before it is colored.
            String name = TextHelper.truncateText(6, user.getName());
            // Admins get the super manager color; otherwise MALE gets the male color and any other
            // gender value, unknown included, gets the female color.
            TextHelper.setPartColor(getContext(), helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.username_tv), name, name,
                    noble ? com.evritec.orangerabbitplanet.R.color.super_manager_tv_color : (user.getGenderEnum() == GenderEnum.MALE ? com.evritec.orangerabbitplanet.R.color.male_tv_color : com.evritec.orangerabbitplanet.R.color.female_tv_color));
            ImageLoader.loadCircleUrl(context, user.getAvatar(), helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.head_img));
            // A long press on the avatar or the name posts a UserLongClickEvent with the name, the
            // extension id and the room activity's simple name as the source tag.
            helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.head_img).setOnLongClickListener(v-> {
                EventBus.getDefault().post(new UserLongClickEvent(user.getName(), extension != null ? extension.getId() + "" : "", RoomDetailActivity.class.getSimpleName()));
                return true;
            });
            helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.username_tv).setOnLongClickListener(v-> {
                EventBus.getDefault().post(new UserLongClickEvent(user.getName(), extension != null ? extension.getId() + "" : "", RoomDetailActivity.class.getSimpleName()));
                return true;
            });

            // Taps on the content, the avatar or the name all post a ValueHolder with the sender's
            // id for whichever subscriber handles it.
            helper.getView(com.huawei.updatesdk.R.id.content_layout).setOnClickListener(v-> {
                EventBus.getDefault().post(new ValueHolder(extension != null ? extension.getId() + "" : ""));
            });

            helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.head_img).setOnClickListener(v-> {
                EventBus.getDefault().post(new ValueHolder(extension != null ? extension.getId() + "" : ""));
            });

            helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.username_tv).setOnClickListener(v-> {
                EventBus.getDefault().post(new ValueHolder(extension != null ? extension.getId() + "" : ""));
            });
        } else {
            // With no user info the row is blanked and every listener is cleared, so a reused
            // holder cannot show or post the previous row's sender.
            helper.setText(com.evritec.orangerabbitplanet.spacetime.R.id.username_tv, "");
            ((ImageView) helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.head_img)).setImageDrawable(null);
            ((ImageView) helper.getView(com.evritec.orangerabbitplanet.R.id.head_frame_img)).setImageDrawable(null);
            helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.head_img).setOnLongClickListener(null);
            helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.username_tv).setOnLongClickListener(null);
            helper.getView(com.huawei.updatesdk.R.id.content_layout).setOnClickListener(null);
            helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.head_img).setOnClickListener(null);
            helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.username_tv).setOnClickListener(null);
        }
    }
}
