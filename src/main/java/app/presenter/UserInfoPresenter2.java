/*
 * Loads and updates the current user's info and uploads images for a UserInfoCallback view.
 * getImageToken fetches one token. For each path, uploadImage compresses the image with Luban and
 * uploadFile sends the file to Qiniu storage, passing the stored file's URL to onUserNameUpdated.
 * loadUserInfo reaches the view through the private showUserInfo. saveInfo reports a failure both
 * as a false flag and through showError.
 */
package app.presenter;

import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.common.FixedZone;
import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.evritec.component.core.model.entity.UserInfoBean;

import app.api.client.ApiRepository;
import app.main.MainApplication;
import app.mvp.base.BasePresenter2;
import app.mvp.base.LifecycleCallback;
import app.net.rx.ErrorHandler;
import app.net.rx.IoMainThreadTransformer;
import app.network.callback.ViewResultConsumer;
import app.view.UserInfoCallback;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class UserInfoPresenter2 extends BasePresenter2<UserInfoCallback> implements LifecycleCallback<UserInfoCallback> {

    public ApiRepository apiService;

    public UserInfoPresenter2(ApiRepository apiService) {
        this.apiService = apiService;
    }

    @Override
    @SuppressLint("CheckResult")
    public void getImageToken(List<String> images) {
        Disposable disposable = apiService.getUploadToken()
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(new ViewResultConsumer<String>(mView) {
                    @Override
                    public void onAccept(String token) {
                        // One token is shared by all paths, and each path runs its own
                        // compress-and-upload. onUserNameUpdated can therefore fire once per
                        // image, in whatever order the uploads complete. An empty list uploads
                        // nothing.
                        for (int i = 0; i < images.size(); i++) {
                            uploadImage(token, images.get(i));
                        }
                    }
                }, mView::showError);
        addSubscribe(disposable);
    }

    @SuppressLint("CheckResult")
    public void loadUserInfo() {
        Disposable disposable = apiService.getCurrentUserInfo()
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(this::showUserInfo, mView::showError);
        addSubscribe(disposable);
    }

    /**
     * Method-reference target for loadUserInfo's success path; it forwards the bean to
     * onUserInfoLoaded unchanged.
     */
    private void showUserInfo(UserInfoBean userInfoBean) throws Exception {
        mView.onUserInfoLoaded(userInfoBean);
    }

    @SuppressLint("CheckResult")
    public void saveInfo(JSONObject object) {
        Disposable disposable = apiService.updateUserInfo(object)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onUserFlagChanged, throwable -> {
                    // On error the view first gets onUserFlagChanged(false) and then showError.
                    // Code listening on the flag therefore sees both outcomes.
                    mView.onUserFlagChanged(false);
                    mView.showError(throwable);
                });
        addSubscribe(disposable);
    }

    public final void uploadImage(String token, String filePath) {
        Luban.with(MainApplication.getApp().getApplicationContext())
                .load(filePath)
                .ignoreBy(500)
                .filter(s -> !(TextUtils.isEmpty(s) || s.toLowerCase().endsWith(".gif")))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        uploadFile(token, file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Compression errors reach the view only while isActively() is true.
                        if (isActively()) {
                            mView.showError(e);
                        }
                    }
                }).launch();
    }

    public final void uploadFile(String token, File file) {
        // A new UploadManager is built for each file with the fixed zone zone0 and a null key. The
        // stored key is read back from the response.
        Configuration config = new Configuration.Builder()
                .zone(FixedZone.zone0)
                .build();
        UploadManager uploader = new UploadManager(config);
        uploader.put(file, null, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, org.json.JSONObject response) {
                if (info.isOK()) {
                    // The fixed prefix plus the stored key forms the URL passed to
                    // onUserNameUpdated.
                    mView.onUserNameUpdated("https://static.example/" + response.optString("key"));
                } else {
                    // A failure calls showError with null and then shows a toast. What the first
                    // call does depends on how showError handles a null throwable.
                    mView.showError(null);
                    mView.showToast("上传失败");
                }
            }
        }, null);
    }
}
