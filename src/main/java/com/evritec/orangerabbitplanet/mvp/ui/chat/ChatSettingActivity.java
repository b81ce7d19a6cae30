/*
 * Shows chat settings for one peer: avatar, name, an ID taken from the profile extension, and
 * whether the peer-to-peer session is pinned to the top. Clicks open the profile, alias,
 * background or report screens, or toggle the pin. The intent extras read in initIntentData are
 * used by initAdapter and onClick, so they must be set before either runs. initAdapter reads the
 * cached NIM profile and the stick-top list synchronously. The alias and background screens
 * receive this screen's own intent, so they get the same extras.
 */
package com.evritec.orangerabbitplanet.mvp.ui.chat;

import com.alibaba.fastjson.JSON;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.kyleduo.switchbutton.SwitchButton;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.evritec.orangerabbitplanet.base.BaseActivity;
import com.evritec.orangerabbitplanet.databinding.ActivityChatSettingBinding;
import com.evritec.orangerabbitplanet.mvp.ui.personal.ChangeAliasActivity;
import com.evritec.orangerabbitplanet.mvp.ui.personal.ReportActivity;
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew;
import com.evritec.orangerabbitplanet.spacetime.R;

import app.chatroom.ChatRoomMessages;
import app.mvp.base.BasePresenter2;
import app.common.session.CallbackLifecycleKt;
import app.common.image.ImageLoader;

import java.util.List;

@Deprecated
public class ChatSettingActivity extends BaseActivity<ActivityChatSettingBinding, BasePresenter2> implements View.OnClickListener {
    @BindView(R.id.head_img)
    public ImageView headImg;
    @BindView(R.id.nickname_tv)
    public TextView nickNameTv;
    @BindView(R.id.user_id_tv)
    public TextView userIdTv;
    @BindView(com.evritec.orangerabbitplanet.R.id.top_switch_btn)
    public SwitchButton topSwitchBtn;
    /**
     * targetUserId keys every NIM profile lookup and pin call. userId is only forwarded to the
     * profile and report screens.
     */
    public String targetUserId;
    public String userId;
    /**
     * Set from the local NIM cache in initAdapter. It stays null when the cache had no entry, and
     * that turns the report click into a no-op.
     */
    public NimUserInfo userInfo;

    @Override
    public void initIntentData() {
        targetUserId = getIntent().getStringExtra("target_user_id");
        userId = getIntent().getStringExtra("user_id");
    }

    @Override
    public void resetToolbarTitle() {
        super.resetToolbarTitle();
        titleView.setText("聊天设置");
        setSupportActionBar(toolbar);
        toolbar.findViewById(R.id.tv_back).setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
        // 尝试获取网易云的用户信息
        userInfo = NIMClient.getService(UserService.class)
                .getUserInfo(targetUserId);
        // On a cache miss, a fetch is requested and the header views are not filled in by this
        // method.
        if (userInfo == null) {
            NIMClient.getService(UserService.class)
                    .fetchUserInfo(ChatRoomMessages.toList(targetUserId));
        } else {
            ImageLoader.loadCircleUrl(this, userInfo.getAvatar(), headImg);
            nickNameTv.setText(userInfo.getName());
            // fastjson returns null for null text, which is why the next line checks userExtension
            // for null.
            JSONObject userExtension = JSON.parseObject(userInfo.getExtension());
            // "暂无" is shown when the extension is missing or has no unionId key.
            userIdTv.setText("ID:" + (userExtension != null && userExtension.containsKey("unionId") ? userExtension.getString("unionId") : "暂无"));
        }
        // 获取置顶列表
        List<StickTopSessionInfo> stickTopList = NIMClient.getService(MsgService.class)
                .queryStickTopSessionBlock();
        // Counts as pinned only when a P2P entry has this session id. For example, with entries
        // {P2P,"a"} and {Team,"b"} and targetUserId "b", pinned stays false.
        boolean pinned = false;
        if (stickTopList != null) {
            for (StickTopSessionInfo info : stickTopList) {
                // targetUserId must be non-null here whenever the list has entries, because equals
                // is called on it.
                if (info.getSessionType() == SessionTypeEnum.P2P && targetUserId.equals(info.getSessionId())) {
                    pinned = true;
                    break;
                }
            }
        }
        topSwitchBtn.setChecked(pinned);
    }

    @OnClick({com.evritec.orangerabbitplanet.R.id.userinfo_view, com.evritec.orangerabbitplanet.R.id.alias_tv,
            com.evritec.orangerabbitplanet.R.id.background_tv, com.evritec.orangerabbitplanet.R.id.top_switch_btn,
            com.evritec.orangerabbitplanet.R.id.report_tv})
    @Override
    public void onClick(View v) {
        // One dispatcher serves all five ids bound by @OnClick. Any other id falls through to
        // default and does nothing.
        switch (v.getId()) {
            case com.evritec.orangerabbitplanet.R.id.userinfo_view:
                UserInfoActivityNew.launcher.start(this, userId);
                break;
            case com.evritec.orangerabbitplanet.R.id.alias_tv:
                navigateTo(ChangeAliasActivity.class, getIntent());
                break;
            case com.evritec.orangerabbitplanet.R.id.background_tv:
                navigateTo(SetChatBackgroundActivity.class, getIntent());
                break;
            case com.evritec.orangerabbitplanet.R.id.report_tv:
                // Reporting needs the cached profile to read its unionId, so without a profile the
                // click is ignored.
                if (userInfo == null) {
                    break;
                }
                // 跳转到举报界面
                JSONObject userExtension = JSON.parseObject(userInfo.getExtension());
                Intent intent = new Intent();
                intent.putExtra("user_id", userId);
                intent.putExtra("user_number", userExtension != null && userExtension.containsKey("unionId") ? userExtension.getString("unionId") : "暂无");
                intent.putExtra("type", 1);
                navigateTo(ReportActivity.class, intent);
                break;
            case com.evritec.orangerabbitplanet.R.id.top_switch_btn:
                // The switch's current checked state picks the request: checked adds the pin,
                // unchecked removes it.
                if (topSwitchBtn.isChecked()) {
                    CallbackLifecycleKt.setCallbackWithLifeCycle(NIMClient.getService(MsgService.class)
                            .addStickTopSession(targetUserId, SessionTypeEnum.P2P, ""), this, new RequestCallbackWrapper<StickTopSessionInfo>() {
                        @Override
                        public void onResult(int i, StickTopSessionInfo stickTopSessionInfo, Throwable throwable) {
                            // The result code settles the switch: 200 keeps it on, and any other
                            // code, such as 408, turns it back off.
                            topSwitchBtn.setChecked(i == 200 ? true : false);
                        }
                    });
                } else {
                    CallbackLifecycleKt.setCallbackWithLifeCycle(NIMClient.getService(MsgService.class)
                            .removeStickTopSession(targetUserId, SessionTypeEnum.P2P, ""), this, new RequestCallbackWrapper<Void>() {
                        @Override
                        public void onResult(int i, Void aVoid, Throwable throwable) {
                            // This mirrors the add case: 200 leaves the switch off, and any other
                            // code turns it back on.
                            topSwitchBtn.setChecked(i == 200 ? false : true);
                        }
                    });
                }
                break;
            default:
                break;
        }
    }
}
