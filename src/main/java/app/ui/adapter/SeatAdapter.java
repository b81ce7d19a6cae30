/*
 * Binds the room's mic seats: rank icons, gift count, speaking animation, mute icon, seat number,
 * name, avatar, master tag and avatar frame. A seat with an account ID is shown from the user
 * record held by the NIM UserService. When that record is not there yet, the adapter requests it,
 * shows the seat's placeholder meanwhile, and rebinds all seats once the request returns code 200.
 * giftNumVisible applies to every row and is changed through setGiftNumVisible, which also
 * rebinds.
 */
package app.ui.adapter;

import androidx.core.content.ContextCompat;
import com.alibaba.fastjson.JSON;
import com.opensource.svgaplayer.SVGADrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.evritec.component.core.model.entity.RoomImSeatDetailBean;
import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.mvp.ui.room.RoomDetailActivity;


import app.active.ActiveChecker;
import app.chatroom.ChatRoomMessages;
import app.common.image.GlideImageLoader;
import app.common.session.CallbackLifecycleKt;
import app.common.util.GiftEffectPlayer;
import room.chat.message.RoomSeatResources;

import java.util.List;

public class SeatAdapter extends BaseQuickAdapter<RoomImSeatDetailBean, BaseViewHolder> {

    /**
     * 是否显示礼物
     */
    public boolean giftNumVisible;

    public SeatAdapter(List<RoomImSeatDetailBean> data) {
        super(R.layout.item_room_seat, data);
        giftNumVisible = true;
    }


    @Override
    public void convert(BaseViewHolder holder, RoomImSeatDetailBean item) {
        RoomSeatResources resources=RoomSeatResources.INSTANCE;
        holder.setImageResource(R.id.seat_rank_first_img, resources.getFirstSeatIcon());
        holder.setImageResource(R.id.seat_rank_last_img, resources.getLastSeatIcon());

        // INVISIBLE, unlike GONE, keeps the count's space in the layout while hiding it.
        holder.getView(com.evritec.orangerabbitplanet.spacetime.R.id.gift_num_tv).setVisibility(giftNumVisible ? View.VISIBLE : View.INVISIBLE);

        SVGAImageView speakImg = holder.getView(R.id.speak_img);

        if (item.isSpeak()) {
            speakImg.setVisibility(View.VISIBLE);
            // The SVGA file is decoded only when no animation is already running, so rebinding a
            // seat that is still speaking does not restart it. The context is cast to
            // RoomDetailActivity to use that activity's svgaParser, so this adapter has to be
            // attached inside that activity.
            if (!speakImg.isAnimating()) {
                RoomDetailActivity roomDetailActivity = (RoomDetailActivity) getContext();

                // Decoding happens only when the asset exists. Otherwise the speak view is made
                // visible but no animation is started.
                if (GiftEffectPlayer.getInstance().assetExists(getContext(),resources.getSeatVoiceGifUrl())) {
                    roomDetailActivity.svgaParser.decodeFromAssets(resources.getSeatVoiceGifUrl(), new SVGAParser.ParseCompletion() {
                                @Override
                                public void onComplete(SVGAVideoEntity videoEntity) {
                                    SVGADrawable drawable = new SVGADrawable(videoEntity);
                                    // A loop count of 0 makes the player repeat the animation
                                    // until it is stopped.
                                    speakImg.setLoops(0);
                                    speakImg.setImageDrawable(drawable);
                                    speakImg.startAnimation();
                                }

                                // A failed decode is ignored and leaves the view unchanged.
                                @Override
                                public void onError() {

                                }

                            }
                    );
                }
            }
        } else {
            speakImg.setVisibility(View.INVISIBLE);
        }


        // Seat rank 1 shows the first-seat icon, -1 shows the last-seat icon, and any other value
        // hides both.
        holder.getView(R.id.seat_rank_first_img).setVisibility(item.getSeatRank() == 1 ? View.VISIBLE : View.GONE);
        holder.getView(R.id.seat_rank_last_img).setVisibility(item.getSeatRank() == -1 ? View.VISIBLE : View.GONE);

        holder.setText(com.evritec.orangerabbitplanet.spacetime.R.id.gift_num_tv, item.getGiftCount() + "");

        holder.setImageDrawable(com.evritec.orangerabbitplanet.spacetime.R.id.seat_voice_img, ContextCompat.getDrawable(getContext(),
                item.isMute() ? R.drawable.room_detail_seat_can_not_send_voice : R.drawable.room_detail_seat_can_send_voice_icon));


        // Only occupied seats show a number, the layout position plus one; position 2 reads "3".
        if (TextUtils.isEmpty(item.getAccId())) {
            holder.setGone(R.id.seat_sub_index_tv, true);
        } else {
            holder.setVisible(R.id.seat_sub_index_tv, true);
            holder.setText(R.id.seat_sub_index_tv, (holder.getLayoutPosition() + 1) + "");
        }


        if (!TextUtils.isEmpty(item.getAccId())) {


            UserInfo info = NIMClient.getService(UserService.class).getUserInfo(item.getAccId());
            if (info == null) {

                // The fetch result is not read directly. On code 200 the whole list is rebound, so
                // each seat queries UserService again. The context is handed to the lifecycle
                // helper as an ActiveChecker when it is one, and null is passed otherwise.
                CallbackLifecycleKt.setCallbackWithLifeCycle(NIMClient.getService(UserService.class).fetchUserInfo(ChatRoomMessages.toList(item.getAccId())),
                        getContext() instanceof ActiveChecker ? ((ActiveChecker) getContext()) : null,
                        new RequestCallbackWrapper<List<NimUserInfo>>() {
                            @Override
                            public void onResult(int code, List<NimUserInfo> result, Throwable exception) {
                                if (code == 200) {
                                    notifyDataSetChanged();
                                }
                            }
                        });

                // While the user is unknown the seat is drawn as empty. The label is the position
                // plus one, e.g. "1号麦" for the first seat. The avatar is the lock icon if the seat
                // is locked, else the boss icon for the boss seat, else the drawable named
                // "room_seat_icon" plus that number.
                holder.setText(R.id.seat_master_name_tv, holder.getLayoutPosition() + 1 + "号麦");
                int resId = getContext().getResources().getIdentifier("room_seat_icon" + (holder.getLayoutPosition() + 1), "drawable", getContext().getPackageName());
                GlideImageLoader.Companion.getInstance().loadAny(getContext(), holder.getView(R.id.seat_avatar_img), item.isLock() ? R.drawable.small_lock_icon : item.isBoss() ? R.drawable.room_boss_seat_icon : resId);
            } else {
                GlideImageLoader.Companion.getInstance().loadPlaceholderSized(getContext(), holder.getView(R.id.seat_avatar_img),
                        info.getAvatar(), R.drawable.ic_default_avatar);
                holder.setText(R.id.seat_master_name_tv, info.getName());
            }
        } else {
            // Empty seats use the same label and placeholder rule as above.
            holder.setText(R.id.seat_master_name_tv, holder.getLayoutPosition() + 1 + "号麦");
            int resId = getContext().getResources().getIdentifier("room_seat_icon" + (holder.getLayoutPosition() + 1), "drawable", getContext().getPackageName());
            GlideImageLoader.Companion.getInstance().loadAny(getContext(), holder.getView(R.id.seat_avatar_img), item.isLock() ? R.drawable.small_lock_icon : item.isBoss() ? R.drawable.room_boss_seat_icon : resId);
        }
        if (item.isBoss()) {
            holder.setVisible(R.id.is_master_tv, true);
        } else {
            holder.setGone(R.id.is_master_tv, true);
        }

        holder.getView(com.evritec.orangerabbitplanet.spacetime.R.id.gift_num_tv).setSelected(item.isHighlight());

        // The frame is shown only when the user's extension parses as a JSON object holding an
        // avatarFrame key, whose string is loaded as the frame image. It is hidden when there is
        // no user record, when parsing fails, or when the key is absent.
        NimUserInfo info = NIMClient.getService(UserService.class).getUserInfo(item.getAccId());
        ImageView frameImg = holder.getView(R.id.head_frame_img);
        if (info == null) {
            frameImg.setVisibility(View.INVISIBLE);
        } else {
            JSONObject jsonObject = null;
            try {
                jsonObject = JSON.parseObject(info.getExtension());
            } catch (JSONException e) {
                jsonObject = null;
            }
            if (jsonObject != null && jsonObject.containsKey("avatarFrame")) {
                frameImg.setVisibility(View.VISIBLE);

                GlideImageLoader.Companion.getInstance().loadPlaceholderSized(getContext(), frameImg,
                        jsonObject.getString("avatarFrame"), R.drawable.ic_default_avatar);
            } else {
                frameImg.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void setGiftNumVisible(boolean giftNumVisible) {
        // The flag is read in convert, so changing it rebinds every row.
        this.giftNumVisible = giftNumVisible;
        notifyDataSetChanged();
    }
}
