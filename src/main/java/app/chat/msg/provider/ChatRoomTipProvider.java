/*
 * Binds system tip rows of the chat room, with a separate welcome layout for subtype 1001. convert
 * turns null content into empty text, colors the tip, then either shows plain text in tip_tv or
 * hides tip_tv and fills the welcome container. The welcome container shows the sender's wealth
 * and charm icons, read from their IM user extension. When the sender is not cached, user info is
 * requested with a lifecycle-bound callback that refreshes the adapter so the row is bound again
 * with the data.
 */
package app.chat.msg.provider;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.alibaba.fastjson.JSON;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.evritec.component.core.model.entity.ImUserExtension;
import com.evritec.orangerabbitplanet.R;


import app.active.ActiveChecker;
import app.common.session.CallbackLifecycleKt;
import app.common.image.GlideImageLoader;
import app.bean.ValueHolder;
import app.chatroom.ChatRoomMessages;

import java.util.List;

import org.simple.eventbus.EventBus;

public class ChatRoomTipProvider extends BaseItemProvider<ChatRoomMessage> {
    /**
     * Cached gold color; 0 marks it as not resolved yet.
     */
    public int goldColor;

    public ChatRoomTipProvider() {
        goldColor=0;
    }

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_chat_room_tip_container;
    }

    @Override
    public void convert(BaseViewHolder helper, ChatRoomMessage item) {
        // Resolved on first bind through getContext() instead of in the constructor.
        if (goldColor==0) {
            goldColor= ContextCompat.getColor(getContext(), R.color.gold);
        }
        TextView mTvTitle = helper.getView(R.id.tv01);
        TextView mTvMsg = helper.getView(R.id.tip_tv);
        // Cleared first so that only welcome rows with a known user end up clickable, even on
        // reused holders.
        helper.itemView.setOnClickListener(null);
        // Null content becomes empty so the contains and replace calls below cannot throw.
        if(item.getContent()==null)
            item.setContent("");
        // Tips containing this fixed phrase are drawn in gold; all others use the gray color.
        if (item.getContent().contains("时空世界提倡绿色直播")) {
            mTvMsg.setTextColor(goldColor);
        } else {
            mTvMsg.setTextColor(ContextCompat.getColor(getContext(), com.evritec.component.core.R.color.rgb_207_207_207));
        }

        // Only 1001 uses the welcome layout; 1002 and every other subtype show the plain tip.
        if (item.getSubtype() == 1001||item.getSubtype() == 1002) {
            if (item.getSubtype() == 1001) {
                helper.setGone(R.id.tip_tv, true);
                helper.setVisible(R.id.wel_container, true);

                NimUserInfo user = NIMClient.getService(UserService.class).getUserInfo(item.getFromAccount());
                if (user == null) {
                    // The callback is tied to the context only when the context implements
                    // ActiveChecker; otherwise null is passed.
                    CallbackLifecycleKt.setCallbackWithLifeCycle(NIMClient.getService(UserService.class)
                            .fetchUserInfo(ChatRoomMessages.toList(item.getFromAccount())), getContext() instanceof ActiveChecker ?(ActiveChecker)getContext() :null, new RequestCallbackWrapper<List<NimUserInfo>>() {
                        @Override
                        public void onResult(int code, List<NimUserInfo> users, Throwable t) {
                            if (code == 200) {
                                if(getAdapter()!=null){
                                    getAdapter().notifyDataSetChanged();
                                }
                            }

                        }
                    });
                }

                String extension=null;
                if(user!=null){
                    extension=user.getExtension();
                }
                // An empty or missing extension, which includes an unknown user, goes straight to
                // the plain welcome text without icons.
                if (!TextUtils.isEmpty(extension)) {
                    ImUserExtension extensionInfo = null;
                    try {
                        // Gson parse errors are printed and leave extensionInfo null, which
                        // selects the fallback branch.
                        extensionInfo = new Gson().fromJson(extension, ImUserExtension.class);
                    } catch (JsonParseException e) {
                        e.printStackTrace();
                    }
                    if (extensionInfo!=null) {

                        // The leading word goes in tv01 and is removed from the content shown in
                        // tv02, so content "欢迎abc" shows "欢迎" followed by "abc".
                        helper.setVisible(R.id.tv01, true);
                        helper.setText(R.id.tv01, "欢迎");
                        // Each icon view is hidden when its URL is empty, and the load runs either
                        // way.
                        helper.setGone(R.id.wealth_img, TextUtils.isEmpty(extensionInfo.getWealthIcon()));
                        helper.setGone(R.id.charm_img, TextUtils.isEmpty(extensionInfo.getCharmIcon()));
                        GlideImageLoader.Companion companion  = GlideImageLoader.Companion;
                        companion.getInstance().loadCenterCrop(
                                this.getContext(),
                                helper.getView(R.id.wealth_img),
                                extensionInfo.getWealthIcon(),
                                com.evritec.component.core.R.color.public_transparent);
                        companion.getInstance().loadCenterCrop(
                                this.getContext(),
                                helper.getView(R.id.charm_img),
                                extensionInfo.getCharmIcon(),
                                com.evritec.component.core.R.color.public_transparent);
                        helper.setVisible(R.id.tv02, true);
                        helper.setText(R.id.tv02, item.getContent().replace("欢迎", ""));
                    } else {
                        // The fallback shows the full content in tv02 with the title and icons
                        // hidden.
                        helper.setGone(R.id.tv01, true);
                        helper.setGone(R.id.wealth_img, true);
                        helper.setGone(R.id.charm_img, true);
                        helper.setText(R.id.tv02, item.getContent());
                    }
                } else {
                    helper.setGone(R.id.tv01, true);
                    helper.setGone(R.id.wealth_img, true);
                    helper.setGone(R.id.charm_img, true);
                    helper.setText(R.id.tv02, item.getContent());
                }

                // The tap reparses the extension with fastjson and posts its id; any failure, such
                // as a missing extension, is printed and nothing is posted. The user captured here
                // is the one found at bind time.
                helper.itemView.setOnClickListener((v)->{
                    if (user != null) {
                        try {
                            EventBus.getDefault().post(new ValueHolder(JSON.parseObject(user.getExtension()).getString("id")));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

            } else {
                helper.setGone(R.id.wel_container, true);
                helper.setVisible(R.id.tip_tv, true);
                helper.setText(R.id.tip_tv, item.getContent());
            }
        } else {
            helper.setGone(R.id.wel_container, true);
            helper.setVisible(R.id.tip_tv, true);
            helper.setText(R.id.tip_tv, item.getContent());
        }
    }
}
