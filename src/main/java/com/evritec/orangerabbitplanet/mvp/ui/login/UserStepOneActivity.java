/*
 * Collects a nickname and an avatar for the first profile step, starting from the values saved in
 * user preferences, and submits both through the presenter before moving on to step two. The text
 * watcher, the avatar controls and the presenter callbacks share the avatarUrl and nickname
 * fields. The next button is selected and clickable only while both fields are non-empty. The
 * avatar comes either from a fixed array of default URLs, cycled by tapping the refresh image, or
 * from the picture picker; a picked image goes to the presenter and comes back through
 * onSettingTextUpdated. When onSettingToggled reports a successful submission, both values are
 * saved and UserStepTwoActivity opens.
 */
package com.evritec.orangerabbitplanet.mvp.ui.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.evritec.orangerabbitplanet.base.BaseActivity;
import com.evritec.orangerabbitplanet.databinding.ActivityUserStepOneBinding;
import com.evritec.orangerabbitplanet.spacetime.R;

import app.meta.RuntimeTypeMarker;
import app.common.session.UserPrefsKt;
import app.common.image.ImageLoader;
import app.common.util.AppExitManager;
import app.common.util.AppUtils;
import app.picture.PictureHelper;
import app.presenter.ImageUploadPresenter;
import app.view.RoomSettingCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/*
 * 用户信息设置页面
 */
@RuntimeTypeMarker
public class UserStepOneActivity extends BaseActivity<ActivityUserStepOneBinding, ImageUploadPresenter> implements View.OnClickListener, RoomSettingCallback {
    /**
     * Avatar URL currently shown: the saved one, a default entry, a cycled default, or the URL
     * returned for a picked image.
     */
    private String avatarUrl;
    /**
     * Nickname after AppUtils.removeWhitespace; this processed value, not the raw field text, is
     * what gets submitted and saved.
     */
    private String nickname;
    private String gender;
    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(com.evritec.orangerabbitplanet.R.id.nickname_edt)
    EditText nicknameEdt;
    @BindView(R.id.clear_img)
    ImageView clearImg;
    @BindView(com.evritec.orangerabbitplanet.R.id.next_btn)
    TextView nextBtn;
    @BindView(com.evritec.orangerabbitplanet.R.id.refresh_img)
    ImageView refreshImg;

    /**
     * Default avatar URLs read from the default_header_urls array; headerIndex selects the entry
     * the next refresh tap will show.
     */
    private List<String> headerUrls = new ArrayList<>();
    private int headerIndex = 0;


    /**
     * If a saved avatar and nickname both exist, they are shown and the next button is enabled at
     * once. Otherwise the default URL at headerIndex, which is still 0 here, is loaded, so
     * avatarUrl always holds a value. A saved avatar is drawn as a circle and a default one as a
     * centre crop.
     */
    @Override
    public void initAdapter() {
        super.initAdapter();
        headerUrls = Arrays.asList(getResources().getStringArray(com.evritec.orangerabbitplanet.R.array.default_header_urls));
        if (!TextUtils.isEmpty(avatarUrl) && !TextUtils.isEmpty(nickname)) {
            nextBtn.setSelected(true);
            nextBtn.setClickable(true);
            ImageLoader.loadCircleUrl(this, avatarUrl, headImg);
            nicknameEdt.setText(nickname);
            clearImg.setVisibility(View.VISIBLE);
        } else {
            avatarUrl = headerUrls.get(headerIndex);
            ImageLoader.loadCenterCrop(this, avatarUrl, headImg);
        }
    }


    @Override
    public void initBeforeCreate() {
        createComponent().inject(this);
    }

    @Override
    public void initIntentData() {
        // Reads the saved profile, passing the nickname through the same removeWhitespace step
        // that the text watcher applies.
        avatarUrl = UserPrefsKt.getHeaderUrl();
        nickname = AppUtils.removeWhitespace(UserPrefsKt.getNickname());
        gender = UserPrefsKt.getGender();
    }

    @Override
    public void initEvents() {
        nicknameEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit recomputes nickname from the whole field, so the clear icon and next
                // button follow the current text. Emptying the field, as clear_img does, takes the
                // else branch and disables next.
                nickname = AppUtils.removeWhitespace(s.toString().trim());
                if (!TextUtils.isEmpty(nickname) && !TextUtils.isEmpty(avatarUrl)) {
                    clearImg.setVisibility(View.VISIBLE);
                    nextBtn.setSelected(true);
                    nextBtn.setClickable(true);
                } else {
                    clearImg.setVisibility(View.GONE);
                    nextBtn.setSelected(false);
                    nextBtn.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        refreshImg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        float x = event.getX();
                        float y = event.getY();
                        // The lift point, in the view's own coordinates, splits the image along
                        // its diagonal. On or above the line x = y (for example x=40, y=10), the
                        // tap cycles the default avatar. Below it (for example x=10, y=40), the
                        // tap opens the picture picker.
                        if (x >= y) {
                            // The URL is read before the index moves, so a tap at headerIndex 0
                            // shows entry 0 and leaves the index at 1. After index 9 the index
                            // wraps back to 0.
                            avatarUrl = headerUrls.get(headerIndex);
                            if (headerIndex < 9)
                                headerIndex++;
                            else headerIndex = 0;
                            ImageLoader.loadCenterCrop(UserStepOneActivity.this, avatarUrl, headImg);
                        } else {
                            PictureHelper.INSTANCE.startPickerWithOptions(UserStepOneActivity.this,
                                    1, new ArrayList<>(), true, false, 1,
                                    1, 1, false, 100000);
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    @Override
    public void initRefreshLayout() {
        super.initRefreshLayout();
        // Disables the next button; the text watcher or onSettingTextUpdated enables it again once
        // both values are present.
        nextBtn.setSelected(false);
        nextBtn.setClickable(false);
    }

    @Override
    public long getDelayDismissTime() {
        return 0;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying a non-null intent and request code 188 are handled.
        if (data != null) {
            if (requestCode == 188) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                ArrayList<String> path = new ArrayList<>();
                String realPath;
                for (LocalMedia media : selectList) {
                    // Picks one path per item: the crop output if the item was cropped; otherwise
                    // getAndroidQToPath when non-empty, else getRealPath, with getPath as the
                    // fallback when that is null. The list is then passed to the presenter, and
                    // the loading view stays up until a callback dismisses it.
                    if (media.isCut()) {
                        realPath = media.getCutPath();
                    } else {
                        if (TextUtils.isEmpty(media.getAndroidQToPath())) {
                            realPath = media.getRealPath();
                        } else {
                            realPath = media.getAndroidQToPath();
                        }
                        if (realPath == null) {
                            realPath = media.getPath();
                        }
                    }
                    path.add(realPath);
                }
                presenter.getImageToken(path);
                showDefaultLoading();
            }
        }
    }

    /**
     * Receives the new avatar URL, dismisses the loading view and draws the image as a circle. It
     * only ever enables the next button, because changing the avatar cannot empty the nickname.
     */
    @Override
    public void onSettingTextUpdated(String avatar) {
        onActionCompleted();
        this.avatarUrl = avatar;
        ImageLoader.loadCircleUrl(this, avatar, headImg);
        if (!TextUtils.isEmpty(nickname) && !TextUtils.isEmpty(avatarUrl)) {
            clearImg.setVisibility(View.VISIBLE);
            nextBtn.setSelected(true);
            nextBtn.setClickable(true);
        }
    }

    /**
     * On success, saves the processed nickname and the current avatar, then opens step two. On
     * failure it only dismisses the loading view, so the form stays editable.
     */
    @Override
    public void onSettingToggled(Boolean isSuccessful) {
        this.onActionCompleted();
        if (isSuccessful) {
            UserPrefsKt.setNickname(nickname);
            UserPrefsKt.setHeaderUrl(avatarUrl);
            navigateTo(UserStepTwoActivity.class, null);
        }
    }

    /**
     * Back does not return to an earlier screen; it exits the app through AppExitManager.
     */
    @Override
    public void onBackPressedSupport() {
        AppExitManager.INSTANCE.exitApp();
    }

    @Override
    public TitleStyle getTitleStyle() {
        return TitleStyle.TransparentLighter;
    }

    @Override
    public Boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void resetToolbarTitle() {
    }


    /**
     * The head image opens the picker. The clear icon empties the field, which lets the watcher
     * hide the icon and disable next. The next button sends the nickname and avatar through
     * fetchForm and shows loading until onSettingToggled runs.
     */
    @Override
    @OnClick({R.id.head_img, R.id.clear_img, com.evritec.orangerabbitplanet.R.id.next_btn})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.head_img://修改头像
                PictureHelper.INSTANCE.startPickerWithOptions(this,
                        1, new ArrayList<>(), true, false, 1,
                        1, 1, false, 100000);
                break;
            case R.id.clear_img:
                nicknameEdt.setText(null);
                break;
            case com.evritec.orangerabbitplanet.R.id.next_btn:
                presenter.fetchForm(nickname,avatarUrl);
                showDefaultLoading();
                break;
        }
    }
}
