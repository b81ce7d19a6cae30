/*
 * Compresses and uploads a batch of images for the room-settings screen, and also runs a user-info
 * check. getImageToken fetches one upload token and starts a separate compress-then-upload for
 * every path. Each finished upload reports its own URL through onSettingTextUpdated, so the view
 * receives one call per image and in no fixed order. fetchForm is independent: it sends
 * isCertified and randomKey to checkUserInfo and passes the reply to onSettingToggled.
 */
package app.presenter;

import com.qiniu.android.common.FixedZone;
import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import app.main.MainApplication;
import app.mvp.base.BasePresenter2;
import app.mvp.base.LifecycleCallback;
import app.api.client.ApiRepository;
import app.network.callback.ViewResultConsumer;
import app.net.rx.ErrorHandler;
import app.net.rx.IoMainThreadTransformer;
import app.view.RoomSettingCallback;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ImageUploadPresenter extends BasePresenter2<RoomSettingCallback> implements LifecycleCallback<RoomSettingCallback> {

    public ApiRepository model;

    public ImageUploadPresenter(ApiRepository model) {
        this.model = model;
    }

    @SuppressLint("CheckResult")
    public void fetchForm(String isCertified, String randomKey) {
        addSubscribe(model.checkUserInfo(isCertified, randomKey)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onSettingToggled, mView::showError));
    }

    @SuppressLint("CheckResult")
    @Override
    public void getImageToken(List<String> images) {
        addSubscribe(model.getUploadToken()
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(new ViewResultConsumer<String>(mView) {
                    @Override
                    public void onAccept(String randomKey) {
                        // The same token is reused for every image. An empty list starts nothing
                        // and reports nothing to the view.
                        for (int i = 0; i < images.size(); i++) {
                            compressAndUpload(randomKey, images.get(i));
                        }
                    }
                }, this::onTokenError));
    }

    public final void compressAndUpload(String randomKey,String path) {
            // Luban runs the compression off the caller and calls back onSuccess with the
            // resulting file. ignoreBy(500) is its size threshold, so small images are left as
            // they are.
            Luban.with(MainApplication.getApp().getApplicationContext())
                    .load(path)
                    .ignoreBy(500)
                    // 跳过空路径和 GIF 图片
                    .filter(path1 -> !(TextUtils.isEmpty(path1) ||
                            path1.toLowerCase().endsWith(".gif")))
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {}

                        @Override
                        public void onSuccess(File file) {
                            uploadFile(randomKey, file);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A compression failure goes to showError with the library's
                            // throwable, and no upload is attempted for that image.
                            mView.showError(e);
                        }
                    }).launch();
    }

    public final void uploadFile(String randomKey,File file) {
        // The first check stops an upload from starting for a view that is already inactive. The
        // second check, inside the callback, covers a view that leaves while the upload is in
        // flight.
        if (!isActively()) return;
        Configuration config = new Configuration.Builder()
                .zone(FixedZone.zone0)
                .build();
        UploadManager uploader = new UploadManager(config);
        uploader.put(file, null, randomKey, (String key, ResponseInfo info, JSONObject response) -> {
            if (!isActively()) return;
            if (info.isOK()) {
                mView.onSettingTextUpdated("https://static.media.example/" + response.optString("key"));
            } else {
                // showError is called with null here, so the view's showError must accept a null
                // throwable. The toast carries the visible message.
                mView.showError(null);
                mView.showToast("上传失败");
            }
        }, null);
    }


    /**
     * Used as the error consumer for the token request, so a token failure reaches showError and
     * no image is compressed.
     */
    private void onTokenError(Throwable throwable) throws Exception {
        mView.showError(throwable);
    }
}
