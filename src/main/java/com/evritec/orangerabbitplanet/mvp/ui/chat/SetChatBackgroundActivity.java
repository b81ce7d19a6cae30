/*
 * Lets the user pick a chat background for one friend from a three-column grid and saves the
 * choice into that friend's NIM extension. initAdapter asks the presenter to load data, and
 * onBackgroundListLoaded swaps the delivered list into the adapter. Tapping an item only moves the
 * adapter's selection. The toolbar save button checks friendship and the selection, then calls
 * updateFriendFields and closes on a 200 result. The adapter is created in initObservers, so
 * initEvents and onBackgroundListLoaded depend on that having run first.
 */
package com.evritec.orangerabbitplanet.mvp.ui.chat;

import com.alibaba.fastjson.JSON;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.evritec.component.core.model.entity.BackgroundBean;
import com.evritec.orangerabbitplanet.base.BaseActivity;
import com.evritec.orangerabbitplanet.databinding.ActivitySetChatBackgroundBinding;
import com.evritec.orangerabbitplanet.mvp.widget.decoration.PhotoItemDecoration;
import com.evritec.orangerabbitplanet.spacetime.R;

import app.common.session.CallbackLifecycleKt;
import app.common.session.UserPrefsKt;
import app.common.toast.ToastUtil;
import app.presenter.HomePresenter2;
import app.ui.adapter.ChatBackgroundAdapter;
import app.view.BackgroundCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SetChatBackgroundActivity extends BaseActivity<ActivitySetChatBackgroundBinding, HomePresenter2>
        implements BackgroundCallback, View.OnClickListener {

    /**
     * An empty list the adapter starts with. A loaded list replaces it through setNewInstance
     * rather than being added to it.
     */
    public List<BackgroundBean> backgroundList = new ArrayList<BackgroundBean>();
    @BindView(R.id.recycler)
    public RecyclerView recycler;
    // 聊天背景适配器
    public ChatBackgroundAdapter adapter;
    /**
     * The friend account used both for the friendship check and as the target of the extension
     * update.
     */
    public String targetUserId;

    @Override
    public void initIntentData() {
        targetUserId = getIntent().getStringExtra("target_user_id");
    }

    @Override
    public void resetToolbarTitle() {
        super.resetToolbarTitle();
        titleView.setText("选择背景");
        rightView.setText("保存");
        setRightViewEnabled(true);
        setSupportActionBar(toolbar);
        toolbar.findViewById(R.id.tv_back).setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
        presenter.loadHomeData();
    }

    @Override
    public void initBeforeCreate() {
        createComponent().inject(this);
    }

    @Override
    public void initEvents() {
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            onItemClicked(adapter1,view,position);
        });
    }

    private void onItemClicked(BaseQuickAdapter adapter1, View view, int position) {
        // A tap only records the position. Nothing is saved until the save button is pressed.
        adapter.setSelectedPosition(position);
    }

    @Override
    public void onBackgroundListLoaded(List<BackgroundBean> list) {
        adapter.setNewInstance(list);
    }

    @Override
    public void initObservers() {
        adapter = new ChatBackgroundAdapter(backgroundList);
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        recycler.addItemDecoration(new PhotoItemDecoration(getResources()
                .getDimensionPixelOffset(com.evritec.orangerabbitplanet.R.dimen.default_margin)));
        recycler.setAdapter(adapter);
        super.initObservers();
    }

    @OnClick({R.id.right_tv})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.right_tv) {
            // 先判断是否为好友
            if (!NIMClient.getService(FriendService.class).isMyFriend(targetUserId)) {
                ToastUtil.showToast("对不起你们还不是好友");
                return;
            }

            int selectedPosition = adapter.getSelectedPosition();
            // This range check rejects both no selection (a negative position) and an index past
            // the end of a shorter list. For example, with 5 items, position 5 is rejected.
            if (selectedPosition < 0 || selectedPosition >= adapter.getData().size()) {
                ToastUtil.showToast("请先选择背景");
                return;
            }
            // The extension payload has exactly one key, the current account id, mapped to the
            // chosen item's image.
            JSONObject object = new JSONObject();
            object.put(UserPrefsKt.getAccountId(), adapter.getItem(selectedPosition).getImage());
            Map<FriendFieldEnum, Object> updateContent = new HashMap<>();
            // Round-tripping through JSON text turns the fastjson object into a plain Map to use
            // as the EXTENSION value.
            updateContent.put(FriendFieldEnum.EXTENSION, JSON.parseObject(object.toJSONString(), Map.class));
            CallbackLifecycleKt.setCallbackWithLifeCycle(NIMClient.getService(FriendService.class)
                    .updateFriendFields(targetUserId, updateContent), this, new RequestCallbackWrapper<Void>() {
                @Override
                public void onResult(int i, Void unused, Throwable throwable) {
                    // Non-200 results show a toast and the screen stays open.
                    if (i == 200) {
                        finish();
                        ToastUtil.showToast("修改成功");
                    } else {
                        ToastUtil.showToast("修改失败");
                    }
                }
            });
        }
    }
}
