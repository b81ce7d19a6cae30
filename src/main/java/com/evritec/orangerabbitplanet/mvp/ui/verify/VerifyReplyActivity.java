/*
 * Manual real-name verification form that collects a name, an ID number and three ID photos, then
 * submits them together. Text watchers copy the trimmed text into realName and cardNo and toggle
 * each field's clear icon. Tapping a photo slot records its number in pickTarget (1 front, 2 back,
 * 3 handheld) and opens the picker. The picked file is uploaded through the presenter with that
 * number, and onTextAndCodeResult stores the returned path in the slot its fileType names. The
 * commit button validates the five values in order and sends them as JSON. onJsonResult opens the
 * result screen when the reply's reviewStatus is 1.
 */
package com.evritec.orangerabbitplanet.mvp.ui.verify;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.base.BaseActivity;
import com.evritec.orangerabbitplanet.databinding.ActivityVerifyReplyBinding;

import app.common.image.ImageLoader;
import app.common.toast.ToastUtil;
import app.view.JsonResultCallback;
import app.presenter.UploadPresenter;
import app.picture.PictureHelper;
import app.common.util.TextHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 人工实名认证
 */
public class VerifyReplyActivity extends BaseActivity<ActivityVerifyReplyBinding, UploadPresenter> implements View.OnClickListener, JsonResultCallback {

    @BindView(com.evritec.orangerabbitplanet.spacetime.R.id.rule_tv)
    public CheckBox ruleTv;
    @BindView(R.id.username_edt)
    public EditText usernameEdt;
    @BindView(R.id.clear_name_img)
    public ImageView clearNameImg;
    @BindView(R.id.card_num_edt)
    public EditText cardNumEdt;
    @BindView(R.id.clear_num_img)
    public ImageView clearNumImg;
    @BindView(com.evritec.orangerabbitplanet.spacetime.R.id.commit_btn)
    public Button commitBtn;
    @BindView(R.id.navigate_img)
    public ImageView navigateImg;
    @BindView(R.id.positive_img)
    public ImageView positiveImg;
    @BindView(R.id.hold_img)
    public ImageView holdImg;
    public String frontImagePath;//正面照
    public String backImagePath;//反面照
    public String handImagePath;//手持照
    public String realName;
    public String cardNo;

    /**
     * Slot number for the next upload; each photo tap sets it before the picker opens, and
     * onActivityResult reads it when the picked file comes back.
     */
    public int pickTarget = 1;

    private void onBackClick(View view) {
        finish();
    }



    @Override
    public void initBeforeCreate() {
        // Dependency injection runs before creation, which is what supplies the presenter used by
        // uploadWithToken and submitInfo.
        createComponent().inject(this);
    }



    @Override
    public void initAdapter() {
        super.initAdapter();
    }

    @Override
    public void initEvents() {
        usernameEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // realName is stored trimmed, so input of only spaces still counts as empty at
                // commit. The icon check uses the untrimmed s, though, so the clear icon shows for
                // it.
                realName = s.toString().trim();
                if (!TextUtils.isEmpty(s)){
                    clearNameImg.setVisibility(View.VISIBLE);
                }else {
                    clearNameImg.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        cardNumEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same pattern as the name field: cardNo is trimmed, while the icon visibility
                // follows the raw text.
                cardNo = s.toString().trim();
                if (!TextUtils.isEmpty(s)){
                    clearNumImg.setVisibility(View.VISIBLE);
                }else {
                    clearNumImg.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void resetToolbarTitle() {
        super.resetToolbarTitle();
        titleView.setText("实名认证");
        setSupportActionBar(toolbar);
        toolbar.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.tv_back).setOnClickListener(view -> onBackClick(view));
    }

    @Override
    public void initRefreshLayout() {
        super.initRefreshLayout();
        TextHelper.setUserAgreementText(this,ruleTv);
        // setRawInputType changes only the keyboard shown and installs no key listener, so
        // characters are not filtered to digits.
        cardNumEdt.setRawInputType(InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    public void onTextAndCodeResult(String path,int fileType) {
        // onActionCompleted runs for every callback, and a fileType outside 1 to 3 changes no path
        // or image.
        onActionCompleted();
        if (fileType == 1){
            frontImagePath = path;
            ImageLoader.loadCenterCrop(this,path,navigateImg);
        }else if (fileType == 2){
            backImagePath = path;
            ImageLoader.loadCenterCrop(this,path,positiveImg);
        }else if (fileType == 3){
            handImagePath = path;
            ImageLoader.loadCenterCrop(this,path,holdImg);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null){
            return;
        }
        // Only request code 188 is handled as a picker result; any other code with non-null data
        // is ignored.
        if (requestCode == 188){
            List<LocalMedia> photoes = PictureSelector.obtainMultipleResult(data);
            List<String> imageUrls = new ArrayList<>();
            for(LocalMedia media:photoes) {
                // Path choice per item: the cropped path if the image was cut; otherwise the
                // Android Q copy path when non-empty, else the real path, and if that is null the
                // plain path. Example: not cut, AndroidQToPath empty, realPath null, so getPath is
                // used.
                if(media.isCut()) {
                    imageUrls.add(media.getCutPath());
                }else{
                    String fileUrl = TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getRealPath() : media.getAndroidQToPath();
                    if(fileUrl == null)
                        fileUrl = media.getPath();
                    imageUrls.add(fileUrl);
                }
            }
            // Only the first picked file is uploaded, and it is tagged with whichever slot was
            // tapped last. An empty selection starts no upload and no loading indicator.
            if (imageUrls.size() > 0){
                presenter.uploadWithToken(imageUrls.get(0),pickTarget);
                showDefaultLoading();
            }
        }
    }

    @OnClick({R.id.clear_name_img,R.id.clear_num_img,com.evritec.orangerabbitplanet.spacetime.R.id.commit_btn,R.id.navigate_img,R.id.positive_img,R.id.hold_img})
    @Override
    public void onClick(View v){
        switch (v.getId()){
            case R.id.clear_name_img:
                // Clearing with null fires the text watcher, which resets realName to an empty
                // string and hides the clear icon.
                usernameEdt.setText(null);
                break;
            case R.id.clear_num_img:
                cardNumEdt.setText(null);
                break;
            case com.evritec.orangerabbitplanet.spacetime.R.id.commit_btn:
                // Checks run in a fixed order (name, ID number, front, back, handheld) and the
                // first missing value shows its toast and stops, so only one message appears per
                // tap.
                if (TextUtils.isEmpty(realName)){
                    ToastUtil.showToast("请输入你的真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(cardNo)){
                    ToastUtil.showToast("请输入你的身份证号");
                    return;
                }
                if (TextUtils.isEmpty(frontImagePath)){
                    ToastUtil.showToast("请上传身份证正面照");
                    return;
                }
                if (TextUtils.isEmpty(backImagePath)){
                    ToastUtil.showToast("请上传身份证反面照");
                    return;
                }
                if (TextUtils.isEmpty(handImagePath)){
                    ToastUtil.showToast("请上传手持身份证半身照");
                    return;
                }
                // The three image values are the paths stored by onTextAndCodeResult after upload,
                // not the local picker paths; type is fixed at 2 for this manual route.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("type",2);
                jsonObject.put("idCardName",realName);
                jsonObject.put("idCardNo",cardNo);
                jsonObject.put("idCardPositiveImage",frontImagePath);
                jsonObject.put("idCardObverseImage",backImagePath);
                jsonObject.put("idCardHandImage",handImagePath);
                presenter.submitInfo(jsonObject);
                showDefaultLoading();
                break;
            case R.id.navigate_img:
                // The slot number must be set before the picker launches because the result
                // arrives later in onActivityResult, which reads pickTarget then.
                pickTarget = 1;
                PictureHelper.INSTANCE.startPickerDefault(this,1,new ArrayList<>());
                break;
            case R.id.positive_img:
                pickTarget = 2;
                PictureHelper.INSTANCE.startPickerDefault(this,1,new ArrayList<>());
                break;
            case R.id.hold_img:
                pickTarget = 3;
                PictureHelper.INSTANCE.startPickerDefault(this,1,new ArrayList<>());
                break;
            default:
                break;
        }
    }

    @Override
    public void onJsonResult(JSONObject obj) {
        // A reply without reviewStatus, or with any status other than 1, leaves the user on this
        // form; status 1 opens the result screen with result_code 0, the under-review state.
        if (obj.containsKey("reviewStatus")){
            int status = obj.getIntValue("reviewStatus");
            if (status == 1){
                navigateTo(VerifyResultActivity.class,new Intent().putExtra("result_code",0));
            }
        }

    }
}
