/*
 * Lets the user create a room by picking a theme from a grid, typing a name and setting a cover
 * image. The click handler checks the three inputs in order and sends them to the presenter as a
 * JSON object. Picked images go to presenter.getImageToken, and the URL later passed to
 * onTopTextChanged becomes the cover. The theme list arrives through onDefaultTopsLoaded, and
 * onTopTextUpdated receives the creation result, stops a running RoomService and joins the room
 * whose id it carries. Record-audio permission is requested during setup, and denying it closes
 * the screen.
 */
package com.evritec.orangerabbitplanet.mvp.ui.room;

import android.Manifest;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.evritec.component.core.model.entity.DefaultTopBean;
import com.evritec.orangerabbitplanet.base.BaseActivity;
import com.evritec.orangerabbitplanet.databinding.ActivityCreateRoomBinding;
import com.evritec.orangerabbitplanet.integration.service.RoomService;
import com.evritec.orangerabbitplanet.mvp.ui.login.RuleWebActivity;
import com.evritec.orangerabbitplanet.mvp.widget.decoration.PhotoItemDecoration;
import com.evritec.orangerabbitplanet.spacetime.R;

import app.common.image.ImageLoader;
import app.common.toast.ToastUtil;
import app.common.util.AppUtils;
import app.picture.PictureHelper;
import app.view.DefaultTopCallback;
import app.presenter.ProfilePresenter;
import app.ui.adapter.RoomThemeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter supplies data through the DefaultTopCallback methods. onClick and
 * onDefaultTopsLoaded both use adapter, so they rely on initObservers having created it first.
 */
public class CreateRoomActivity extends BaseActivity<ActivityCreateRoomBinding, ProfilePresenter>
        implements View.OnClickListener, DefaultTopCallback {

    @BindView(R.id.recycler)
    public RecyclerView recycler;
    @BindView(R.id.room_name_edt)
    public EditText roomNameEdt;
    @BindView(R.id.clear_img)
    public ImageView clearImg;
    //房间封面
    @BindView(R.id.cover_img)
    public ImageView roomCoverImg;

    public RxPermissions rxPermissions;

    public RoomThemeAdapter adapter;
    /**
     * Holds the trimmed text of roomNameEdt, updated on every edit. An input of only spaces
     * therefore counts as empty when the room is created.
     */
    public String roomName;
    /**
     * Stays null until onTopTextChanged supplies a URL. The create button refuses to proceed while
     * it is empty.
     */
    public String coverUrl;
    /**
     * The empty initial list given to the adapter. Loaded themes replace it through setNewInstance
     * rather than being added to it.
     */
    public List<DefaultTopBean> topList = new ArrayList<>();

    @Override
    public void initBeforeCreate() {
        // Runs the injection component on this activity before the other setup steps, so injected
        // members exist when later steps use them.
        createComponent().inject(this);
    }

    @Override
    public void initEvents() {
        roomNameEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // roomName is trimmed, but the visibility check uses the raw text. For "  " the
                // clear button shows while roomName is "".
                roomName = s.toString().trim();
                if (TextUtils.isEmpty(s)) {
                    clearImg.setVisibility(View.GONE);
                } else {
                    clearImg.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
        rxPermissions = new RxPermissions(this);
        // The request result arrives as one Boolean and is handed to onAudioPermissionResult.
        rxPermissions.request(Manifest.permission.RECORD_AUDIO).subscribe(this::onAudioPermissionResult);
    }

    private void onAudioPermissionResult(Boolean isGranted) throws Exception {
        // On denial the screen shows a toast and closes, so it cannot be used without audio
        // permission.
        if (!isGranted) {
            showToast("\u60a8\u5df2\u5173\u95ed\u5f55\u97f3\u6743\u9650");
            this.finish();
        }
    }

    @Override
    public void initObservers() {
        adapter = new RoomThemeAdapter(topList);
        // Themes are laid out four per row, with 30 passed as the spacing to PhotoItemDecoration.
        recycler.setLayoutManager(new GridLayoutManager(this, 4));
        recycler.addItemDecoration(new PhotoItemDecoration(30));
        recycler.setAdapter(adapter);
        super.initObservers();
    }

    @Override
    public void resetToolbarTitle() {
        super.resetToolbarTitle();
        titleView.setText("\u521b\u5efa\u623f\u95f4");
        setSupportActionBar(toolbar);
        toolbar.findViewById(R.id.tv_back).setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        this.finish();
    }

    @Override
    public void loadData() {
        super.loadData();
        presenter.loadProfile();
    }

    @Override
    public void onDefaultTopsLoaded(List<DefaultTopBean> topBeans) {
        // Replaces the adapter's data with the loaded list. Any earlier selection then refers to
        // positions in the new list.
        adapter.setNewInstance(topBeans);
    }

    @OnClick({R.id.clear_img, com.evritec.orangerabbitplanet.R.id.cover_rule_tv, R.id.to_album_btn,
            com.evritec.orangerabbitplanet.R.id.create_room_btn})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clear_img:
                // Clearing the text fires onTextChanged with an empty string. That resets roomName
                // to "" and hides the clear button.
                roomNameEdt.setText(null);
                break;
            case R.id.to_album_btn:
                // Opens the picker for at most one image with nothing preselected. The chosen
                // image comes back through onActivityResult.
                PictureHelper.INSTANCE.startPickerDefault(CreateRoomActivity.this, 1, new ArrayList<>());
                break;
            case com.evritec.orangerabbitplanet.R.id.cover_rule_tv: {
                Intent intent = new Intent();
                intent.putExtra("url", "https://h5.example/#/pages/explain/specification");
                intent.putExtra("title", "\u5c01\u9762\u89c4\u5219");
                // Passes url, title and type as extras to the rule page opened by navigateTo.
                intent.putExtra("type", 3);
                navigateTo(RuleWebActivity.class, intent);
                break;
            }
            case com.evritec.orangerabbitplanet.R.id.create_room_btn: {
                // Checks run in this order: theme, then name, then cover. The first one that fails
                // shows a toast and returns before any request or loading indicator. A selected
                // position of -1 means no theme has been chosen.
                if (adapter.getSelectedPosition() == -1) {
                    ToastUtil.showToast("\u8bf7\u9009\u62e9\u623f\u95f4\u7c7b\u578b");
                    return;
                }
                if (TextUtils.isEmpty(roomName)) {
                    ToastUtil.showToast("\u8bf7\u8f93\u5165\u623f\u95f4\u540d\u5b57");
                    return;
                }
                if (TextUtils.isEmpty(coverUrl)) {
                    ToastUtil.showToast("\u8bf7\u5148\u4e0a\u4f20\u623f\u95f4\u5c01\u9762");
                    return;
                }
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("name", roomName);
                jsonObject.put("cover", coverUrl);
                // topicId is the id of the item at the selected position. For example, a selection
                // of 2 sends the id of the third theme.
                jsonObject.put("topicId", adapter.getData().get(adapter.getSelectedPosition()).getId());
                presenter.saveInfo(jsonObject);
                // The loading indicator opens after the request is sent. onTopTextUpdated closes
                // it through onActionCompleted.
                showDefaultLoading();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //如果没有任何数据返回，则直接返回
        if (data == null) {
            return;
        }
        if (requestCode == 188) {       //选择图片返回
            // Turns the picker result into local file paths. Only request code 188 is handled
            // here.
            List<LocalMedia> obtainMedia = PictureSelector.obtainMultipleResult(data);
            ArrayList<String> mediaPicList = new ArrayList<>();
            for (int i = 0; i < obtainMedia.size(); i++) {
                LocalMedia media = obtainMedia.get(i);
                String path;
                // A cropped image uses its crop path. Otherwise a non-empty Android Q copy path
                // wins over the real path, and if the result is still null, getPath is used. For
                // example, an uncropped item with an empty Q path and a null real path ends up
                // with getPath.
                if (media.isCut()) {
                    path = media.getCutPath();
                    mediaPicList.add(path);
                } else {
                    if (TextUtils.isEmpty(media.getAndroidQToPath())) {
                        path = media.getRealPath();
                    } else {
                        path = media.getAndroidQToPath();
                    }
                    if (path == null) {
                        path = media.getPath();
                    }
                    mediaPicList.add(path);
                }
            }
            // The presenter and the loading indicator are used only when at least one path was
            // collected.
            if (mediaPicList.size() > 0) {
                presenter.getImageToken(mediaPicList);
                showDefaultLoading();
            }
        }
    }

    @Override
    public void onTopTextChanged(String url) {
        // Stores the URL as the cover sent on create, shows it center-cropped in the cover view
        // and closes the loading indicator.
        coverUrl = url;
        ImageLoader.loadCenterCrop(this, url, roomCoverImg);
        onActionCompleted();
    }

    @Override
    public void onTopTextUpdated(String top) {
        // Closes the loading indicator first, so an empty result just ends loading and does
        // nothing else.
        onActionCompleted();
        if (TextUtils.isEmpty(top)) {

        } else {
            // Stops any running RoomService before joining the new room. Long.parseLong throws
            // NumberFormatException if top is not a decimal number.
            if (AppUtils.isServiceRunning(this, RoomService.class.getName())) {
                stopService(new Intent(CreateRoomActivity.this, RoomService.class));
            }
            // The new room (its number) is entered as every room is: through RoomService.
            AppUtils.joinRoom(Long.parseLong(top));
        }
    }
}
