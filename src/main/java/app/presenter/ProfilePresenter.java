/*
 * Loads the top list, uploads one image and creates a live room for a DefaultTopCallback view.
 * getImageToken fetches a token and hands the first path to compressAndUpload. That method
 * compresses the image with Luban and passes the file to uploadFile for the Qiniu upload, and the
 * stored file's URL reaches onTopTextChanged. saveInfo posts its parameters separately through
 * createLiveRoom. The Luban error path and the upload callback guard on mView being null, not on
 * isActively().
 */
package app.presenter;

import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.common.FixedZone;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import app.api.client.ApiRepository;
import app.main.MainApplication;
import app.mvp.base.BasePresenter2;
import app.mvp.base.LifecycleCallback;
import app.net.rx.ErrorHandler;
import app.net.rx.IoMainThreadTransformer;
import app.network.callback.ViewResultConsumer;
import app.view.DefaultTopCallback;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ProfilePresenter extends BasePresenter2<DefaultTopCallback> implements LifecycleCallback<DefaultTopCallback> {

    public ApiRepository apiService;

    public ProfilePresenter(ApiRepository apiService) {
        this.apiService = apiService;
    }

    /**
     * Reads getTopListItems and delivers the list to onDefaultTopsLoaded.
     */
    public void loadProfile() {
        Disposable disposable = apiService.getTopListItems()
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onDefaultTopsLoaded, mView::showError);
        addSubscribe(disposable);
    }

    @Override
    public void getImageToken(List<String> images) {
        Disposable disposable = apiService.getUploadToken()
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(new ViewResultConsumer<String>(mView) {
                    @Override
                    public void onAccept(String token) {
                        // Only the first path is used; any further paths are ignored. With an
                        // empty list, get(0) throws IndexOutOfBoundsException inside onAccept.
                        compressAndUpload(images.get(0), token);
                    }
                }, mView::showError);
        addSubscribe(disposable);
    }

    public void saveInfo(JSONObject params) {
        // Posts through createLiveRoom; success is reported to onTopTextUpdated.
        Disposable disposable = apiService.createLiveRoom(params)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onTopTextUpdated, mView::showError);
        addSubscribe(disposable);
    }

    public void compressAndUpload(String filePath, String token) {
        // ignoreBy(100) and the filter keep images under 100 KB, empty paths and .gif names out of
        // compression. No view check runs before Luban starts.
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
                        uploadFile(file, token);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Compression errors reach the view through showError only while mView is
                        // non-null.
                        if (mView != null) {
                            mView.showError(e);
                        }
                    }
                }).launch();
    }

    public void uploadFile(File file, String token) {
        Configuration config = new Configuration.Builder()
                .zone(FixedZone.zone0)
                .build();
        UploadManager uploader = new UploadManager(config);
        // A fresh UploadManager is built for each call with the fixed zone zone0 and a null key.
        // The callback drops the result once mView has been cleared.
        uploader.put(file, null, token, (key, info, response) -> {
            if (mView == null) {
                return;
            }
            if (info.isOK()) {
                // The URL is the fixed prefix plus the stored key. A failure gets only a toast,
                // and neither branch sends a separate completion call.
                mView.onTopTextChanged("https://static.example/" + response.optString("key"));
            } else {
                mView.showToast("上传失败");
            }
        }, null);
    }
}
