/*
 * Uploads one image for a JsonResultCallback view and submits verify data. uploadWithToken fetches
 * a token and compressAndUpload shrinks the file with Luban. uploadFile then sends it to Qiniu
 * storage, and onTextAndCodeResult gets the stored file's URL together with the caller's code,
 * letting the view tell several uploads apart. submitInfo posts its parameters separately through
 * submitVerify.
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
import app.view.JsonResultCallback;

import io.reactivex.disposables.Disposable;

import java.io.File;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class UploadPresenter extends BasePresenter2<JsonResultCallback> implements LifecycleCallback<JsonResultCallback> {

    public ApiRepository apiService;

    public UploadPresenter(ApiRepository apiService) {
        this.apiService = apiService;
    }

    /**
     * The string emitted by getUploadToken is used as the upload token, then the file is compressed
     * and uploaded. Code is passed through unchanged to onTextAndCodeResult.
     */
    @SuppressLint("CheckResult")
    public void uploadWithToken(String filePath, int Code) {
        Disposable disposable = apiService.getUploadToken()
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(new ViewResultConsumer<String>(mView) {
                    @Override
                    public void onAccept(String token) {
                        // The consumer captures filePath, token and Code, so each call keeps its
                        // own values even when calls overlap.
                        compressAndUpload(filePath, token, Code);
                    }
                }, mView::showError);
        addSubscribe(disposable);
    }

    public void compressAndUpload(String filePath, String token, int code) {
        // ignoreBy(100) leaves images under 100 KB uncompressed, and the filter keeps empty paths
        // and .gif names out of compression. No isActively() check runs before Luban starts.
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
                        uploadFile(file, token, code);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Compression errors reach the view only while isActively() is true. This
                        // path shows no toast and carries no code.
                        if (isActively()) {
                            mView.showError(e);
                        }
                    }
                }).launch();
    }

    public void uploadFile(File file, String token, int code) {
        // Checked before the upload starts and again in the callback, because the view can go
        // inactive while the upload runs.
        if (!isActively()) {
            return;
        }
        Configuration config = new Configuration.Builder()
                .zone(FixedZone.zone0)
                .build();
        UploadManager uploader = new UploadManager(config);
        // A new UploadManager is built for each call with the fixed zone zone0 and a null key. The
        // stored key is read from the response.
        uploader.put(file, null, token, (key, info, response) -> {
            if (!isActively()) {
                return;
            }
            if (info.isOK()) {
                // The URL is the fixed prefix plus the stored key, and code is echoed unchanged. A
                // failure gives only a toast, without the code.
                mView.onTextAndCodeResult("https://static.example/" + response.optString("key"), code);
            } else {
                mView.showToast("上传失败");
            }
        }, null);
    }

    /**
     * Posts params through submitVerify; the reply goes to onJsonResult.
     */
    public void submitInfo(JSONObject params) {
        Disposable disposable = apiService.submitVerify(params)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onJsonResult, mView::showError);
        addSubscribe(disposable);
    }
}
