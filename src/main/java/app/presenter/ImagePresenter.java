/*
 * Uploads images and files reports for an ActionCallback view. getImageToken fetches one upload
 * token. Then, for each path, uploadImages compresses the image with Luban and uploadFile sends it
 * to Qiniu storage. onErrorMessage receives the stored file's URL on success. Both the upload
 * callback and the compression error path call onActionCompleted. submitReport is a separate
 * request through reportUser. The upload steps return early when isActively() is false.
 */
package app.presenter;

import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.common.FixedZone;
import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import app.api.client.ApiRepository;
import app.main.MainApplication;
import app.mvp.base.BasePresenter2;
import app.mvp.base.LifecycleCallback;
import app.net.rx.ErrorHandler;
import app.net.rx.IoMainThreadTransformer;
import app.network.callback.ViewResultConsumer;
import app.view.ActionCallback;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ImagePresenter extends BasePresenter2<ActionCallback> implements LifecycleCallback<ActionCallback> {

    public ApiRepository apiService;

    public ImagePresenter(ApiRepository apiService) {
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
                        // One token is reused for every path, and each path starts its own
                        // compress-and-upload run. onActionCompleted can therefore fire once per
                        // image rather than once per batch. An empty list uploads nothing and
                        // completes nothing.
                        for (int i = 0; i < images.size(); i++) {
                            uploadImages(token, images.get(i));
                        }
                    }
                }, mView::showError);
        addSubscribe(disposable);
    }

    @SuppressLint("CheckResult")
    public void submitReport(JSONObject object) {
        // Posts through reportUser; success goes to onActionToggled.
        Disposable disposable = apiService.reportUser(object)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onActionToggled, mView::showError);
        addSubscribe(disposable);
    }

    public final void uploadImages(String token, String filePath) {
        // Checked before compression starts. The error callback checks again because the view's
        // state can change while Luban runs.
        if (!isActively()) {
            return;
        }
        // ignoreBy(100) leaves images under Luban's 100 KB threshold uncompressed. The filter
        // keeps empty paths and names ending in .gif, in any case, out of compression.
        Luban.with(MainApplication.getApp().getApplicationContext())
                .load(filePath)
                .ignoreBy(100)
                .filter(path ->
                        !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"))
                )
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
                        if (!isActively()) {
                            return;
                        }
                        mView.showToast("上传失败");
                        mView.onActionCompleted();
                    }
                }).launch();
    }

    public final void uploadFile(String token, File file) {
        if (!isActively()) {
            return;
        }
        // A new UploadManager is built for each file with the fixed zone zone0. The key argument
        // is null, and the stored key is read back from the response.
        Configuration config = new Configuration.Builder()
                .zone(FixedZone.zone0)
                .build();
        UploadManager uploader = new UploadManager(config);
        uploader.put(file, null, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, org.json.JSONObject response) {
                if (info.isOK()) {
                    // The stored key is appended to a fixed URL prefix. The result is sent through
                    // onErrorMessage, so that callback carries the URL on success.
                    mView.onErrorMessage("https://static.example/" + response.optString("key"));
                } else {
                    mView.showToast("上传失败");
                }
                // Runs on both success and failure, so the view hears that this image is finished
                // either way.
                mView.onActionCompleted();
            }
        }, null);
    }
}
