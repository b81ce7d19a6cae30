/*
 * Uploads one local file to Qiniu storage and hands the view a public URL for it. fetchAndUpload
 * first asks the model for an upload token. On the main-thread result it wraps the path in a File
 * and passes both to uploadFile. uploadFile starts an upload whose callback either reports the URL
 * through onNoticeUpdated or shows a failure toast, and it does nothing once isActively() is
 * false.
 */
package app.presenter;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import app.mvp.base.BasePresenter2;
import app.mvp.base.LifecycleCallback;
import app.api.client.ApiRepository;
import app.network.callback.ViewResultConsumer;
import app.net.rx.ErrorHandler;
import app.net.rx.IoMainThreadTransformer;
import app.view.RoomNoticeCallback;

import java.io.File;

import org.json.JSONObject;

public class AvatarUploadPresenter extends BasePresenter2<RoomNoticeCallback> implements LifecycleCallback<RoomNoticeCallback> {

    public ApiRepository model;

    public AvatarUploadPresenter(ApiRepository model) {
        this.model = model;
    }

    public void fetchAndUpload(String path) {
        // Errors from this chain are shown on the view as an upload failure.
        addSubscribe(model.getUploadToken()
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(new ViewResultConsumer<String>(mView) {
                    @Override
                    public void onAccept(String randomKey) {
                        File file = new File(path);
                        // The path is not checked for existence here, so a missing file surfaces
                        // only as a failed upload in the callback.
                        uploadFile(file, randomKey);
                    }
                }, throwable -> {
                    if (isActively()) mView.showToast("上传失败");
                }));
    }

    /**
     * The value named randomKey goes into the token slot of UploadManager.put. The key slot is
     * null, so the stored key is read back from the response JSON instead of being chosen here.
     */
    public final void uploadFile(File file, String randomKey) {
        Configuration config = new Configuration.Builder()
                .zone(FixedZone.zone0)
                .build();
        // A new UploadManager with a fixed zone0 configuration is built on every call, so no
        // uploader state is shared between uploads.
        UploadManager uploader = new UploadManager(config);
        uploader.put(file, null, randomKey, (String key, ResponseInfo info, JSONObject response) -> {
            // The callback runs asynchronously after the upload ends, so the view may be gone by
            // then; this check keeps mView from being touched in that case.
            if (!isActively()) return;
            if (info.isOK()) {
                mView.onNoticeUpdated("https://static.media.example/" + response.optString("key"));
            } else {
                mView.showToast("上传失败");
            }
        }, null);
    }
}
