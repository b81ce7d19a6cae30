/*
 * Edits, through the NIM SDK, the alias the user keeps for one friend. initIntentData reads the
 * friend's account id. initAdapter loads any cached user info and prefills the input with the
 * existing alias. A text watcher then copies each edit into alias. Pressing the save view checks
 * friendship, sends alias as the friend's ALIAS field, and closes the page only on success. alias
 * is set only by the text watcher and by the fallback in onClick.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.evritec.orangerabbitplanet.base.BaseActivity;
import com.evritec.orangerabbitplanet.databinding.ActivityChangeAliasBinding;
import com.evritec.orangerabbitplanet.spacetime.R;

import app.common.session.CallbackLifecycleKt;
import app.chatroom.ChatRoomMessages;
import app.mvp.base.BasePresenter2;
import app.common.toast.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改好友备注
 */
public class ChangeAliasActivity extends BaseActivity<ActivityChangeAliasBinding, BasePresenter2> implements View.OnClickListener {


    @BindView(R.id.input_edt)
    public EditText inputEdt;
    public NimUserInfo userInfo;

    public String targetUserId;
    public String alias;

    @Override
    public void initIntentData() {
        // The caller must put the account id under target_user_id. Every later lookup and the save
        // use this value.
        targetUserId = getIntent().getStringExtra("target_user_id");
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
        // A cache miss starts a fetch with a one-element list built by ChatRoomMessages.toList.
        // Nothing in this class reads the fetch result, so userInfo keeps the cached value or
        // null.
        userInfo = NIMClient.getService(UserService.class).getUserInfo(targetUserId);
        if (userInfo == null) {
            NIMClient.getService(UserService.class).fetchUserInfo(ChatRoomMessages.toList(targetUserId));
        }

        FriendService friendService = NIMClient.getService(FriendService.class);
        Friend friend = friendService.getFriendByAccount(targetUserId);
        if (friend != null) {
            // A null or empty alias is shown as an empty field.
            inputEdt.setText(TextUtils.isEmpty(friend.getAlias()) ? "" : friend.getAlias());


        }

    }

    @Override
    public void initEvents() {
        inputEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke overwrites alias with the whole current text, so clearing the
                // field leaves an empty string rather than null.
                alias = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void resetToolbarTitle() {
        super.resetToolbarTitle();
        titleView.setText("修改备注");
        rightView.setText("保存");
        // The save view is enabled from the start, so a save can happen before any edit.
        setRightViewEnabled(true);
        setSupportActionBar(toolbar);
        toolbar.findViewById(R.id.tv_back).setOnClickListener(v -> goBack(v));

    }

    private void goBack(View v) {
        finish();
    }

    @Override
    @OnClick(R.id.right_tv)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.right_tv:
                // user info may still be loading when it was not cached
                if (TextUtils.isEmpty(alias) && userInfo != null) {
                    // For example, if the field was cleared and a cached name N exists, N becomes
                    // the alias. With no cached info, the empty or null alias is kept.
                    alias = userInfo.getName();
                }
                // Friendship is checked at save time, not at load. A non-friend can still edit the
                // field but gets a toast instead of an update.
                boolean isMyFriend = NIMClient.getService(FriendService.class).isMyFriend(targetUserId);
                if (isMyFriend) {
                    Map<FriendFieldEnum, Object> updateMap = new HashMap<>();
                    updateMap.put(FriendFieldEnum.ALIAS, alias);
                    // The map holds only the ALIAS field, so no other friend field changes. The
                    // result is delivered through setCallbackWithLifeCycle, with this activity
                    // passed in.
                    CallbackLifecycleKt.setCallbackWithLifeCycle(NIMClient.getService(FriendService.class)
                            .updateFriendFields(targetUserId, updateMap), ChangeAliasActivity.this, new RequestCallbackWrapper<Void>() {
                        @Override
                        public void onResult(int code, Void result, Throwable exception) {
                            // Only success closes the page. Any other code shows a failure toast,
                            // and the page stays open for another try.
                            if (code == ResponseCode.RES_SUCCESS) {
                                ToastUtil.showToast("备注修改成功");
                                finish();

                            } else {
                                ToastUtil.showToast("备注修改失败");
                            }
                        }

                    });
                } else {
                    ToastUtil.showToast("对不起你们还不是好友");
                }
                break;
        }
    }
}
