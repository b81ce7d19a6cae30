/*
 * Shows the account header and the settings entry points. initAdapter asks SwitchPresenter for the
 * settings, and onSetLoaded fills the avatar, nickname and ID from the returned SetBean. Clicks
 * open the sub-screens, clear caches in two stages, or ask for logout confirmation. logout() asks
 * the presenter to log out, and onSetFlagUpdated leaves through AppExitManager whatever flag it
 * receives.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tencent.smtt.sdk.QbSdk;
import com.evritec.component.core.model.entity.SetBean;
import com.evritec.orangerabbitplanet.base.BaseActivity;
import com.evritec.orangerabbitplanet.databinding.ActivitySettingBinding;
import com.evritec.orangerabbitplanet.mvp.ui.main.TeenagerActivity;
import com.evritec.orangerabbitplanet.spacetime.R;

import app.common.toast.ToastUtil;
import app.common.toast.DialogManager;
import app.common.image.ImageLoader;
import app.common.util.AppDirs;
import app.common.util.AppExitManager;
import app.presenter.SwitchPresenter;
import app.view.SetCallback;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, SwitchPresenter> implements View.OnClickListener, SetCallback {

    @BindView(R.id.head_img)
    public ImageView headImg;
    @BindView(com.evritec.orangerabbitplanet.R.id.tv_cache_size)
    public TextView tvCacheSize;
    @BindView(R.id.nickname_tv)
    public TextView nicknameTv;
    @BindView(R.id.user_id_tv)
    public TextView userIdTv;

    @Override
    public void initBeforeCreate() {
        createComponent().inject(this);
    }

    @Override
    public void resetToolbarTitle() {
        super.resetToolbarTitle();
        titleView.setText("设置");
        setSupportActionBar(toolbar);
        toolbar.findViewById(R.id.tv_back).setOnClickListener(this::onBackClick);
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
        presenter.loadSwitch();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSetLoaded(SetBean setBean) {
        ImageLoader.loadCenterCrop(this, setBean.getIcon(), headImg);
        nicknameTv.setText(setBean.getNickName());
        // The ID line shows the unionId with an "ID:" prefix; for example, 12345 shows as
        // "ID:12345".
        userIdTv.setText("ID:" + setBean.getUnionId());
    }

    @Override
    public void onSetSwitchChanged(Boolean in) {
        // Any switch change reloads the settings, so the header stays current.
        presenter.loadSwitch();
    }

    @Override
    @OnClick({com.evritec.orangerabbitplanet.R.id.account_security_tv, com.evritec.orangerabbitplanet.R.id.teenager_model_tv, com.evritec.orangerabbitplanet.R.id.clear_tv, com.evritec.orangerabbitplanet.R.id.privacy_tv, com.evritec.orangerabbitplanet.R.id.login_out_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case com.evritec.orangerabbitplanet.R.id.account_security_tv:
                navigateTo(AccountSecurityActivity.class, null);
                break;
            //青少年模式
            case com.evritec.orangerabbitplanet.R.id.teenager_model_tv:
                navigateTo(TeenagerActivity.class, null);
                break;
            //清理缓存
            case com.evritec.orangerabbitplanet.R.id.clear_tv:
                // File deletion and Glide's disk cache clearing run on a new thread, because Glide
                // requires clearDiskCache off the main thread. The follow-up runs on the main
                // thread, where Glide requires clearMemory.
                Flowable.create(emitter -> clearDiskCacheAsync(emitter), BackpressureStrategy.BUFFER)
                        // 磁盘读写，新开线程
                        .subscribeOn(Schedulers.newThread())
                        // 删除后，主线程中执行
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(v1 -> onCacheCleared(v1), Throwable::printStackTrace);
                break;
            //隐私设置
            case com.evritec.orangerabbitplanet.R.id.privacy_tv:
                navigateTo(PrivacySettingActivity.class, null);
                break;
            case com.evritec.orangerabbitplanet.R.id.login_out_btn:
                // Logout goes through a confirmation dialog, and the LogoutListener holds this
                // activity.
                DialogManager.getInstance().showSimpleConfirm(this, null, "是否退出登录?", true, new LogoutListener(this));
                break;
            default:
                break;
        }
    }

    /**
     * Emits one timestamp only after both deletions finish, then completes. If either step
     * throws, the error goes to printStackTrace and no done toast is shown.
     */
    private void clearDiskCacheAsync(FlowableEmitter emitter) throws Exception {
        // 清除缓存目录
        FileUtil.clearDir(getCacheDir().getPath());
        // 清除 glide 全局磁盘缓存
        Glide.get(SettingActivity.this).clearDiskCache();
        // 末尾发送数据
        emitter.onNext(System.currentTimeMillis());
        // Completing after the single value ends the stream, so onCacheCleared runs once per
        // clear.
        emitter.onComplete();
    }

    /**
     * The emitted timestamp is not used; only its arrival matters, as the signal that disk
     * clearing finished.
     */
    private void onCacheCleared(Object value) throws Exception {
        // 清理腾讯浏览服务【QbSdk】
        QbSdk.clearAllWebViewCache(this, true);
        // 清理glide图片内存缓存
        Glide.get(SettingActivity.this).clearMemory();

        // The toast comes last, after every clearing step on this thread has returned.
        CommonUtils.getInstance().clearCache(SettingActivity.this);
        ToastUtil.showToast("清理完毕");
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Public entry point for the logout path; it only forwards to requestAppFlag.
     */
    public void logout() {
        requestAppFlag();
    }

    @Override
    public void onSetFlagUpdated(Boolean flag) {
        // The flag is ignored, so any result leads to the app-level logout.
        AppExitManager.INSTANCE.logout2(this);
    }

    private void requestAppFlag() {
        // Only the presenter call happens here; the exit itself is in onSetFlagUpdated.
        presenter.logout();
    }
}
