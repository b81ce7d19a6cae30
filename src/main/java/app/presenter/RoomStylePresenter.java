/*
 * Backs the "my room" screen: it loads room info, creates or starts a live room, saves edits, and
 * uploads a cover image. loadRoomStyle and loadDefaultStyle call different endpoints but both
 * deliver to onRoomTitleChanged. The image path runs getImageToken, then compressAndUpload on the
 * first path, then uploadFile, which reports the URL through onRoomNameChanged. The compress and
 * upload steps stop when isExecuted() is false.
 */
package app.presenter;

import com.qiniu.android.common.FixedZone;
import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.evritec.component.core.model.entity.DefaultStyleBean;
import com.evritec.component.core.model.entity.MyRoomBean;

import app.main.MainApplication;
import app.mvp.base.BasePresenter2;
import app.mvp.base.LifecycleCallback;
import app.api.client.ApiRepository;
import app.network.callback.ViewResultConsumer;
import app.net.rx.ErrorHandler;
import app.net.rx.IoMainThreadTransformer;
import app.view.MyRoomCallback;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class RoomStylePresenter extends BasePresenter2<MyRoomCallback> implements LifecycleCallback<MyRoomCallback> {

    public ApiRepository model;

    public RoomStylePresenter(ApiRepository model) {
        this.model = model;
    }

    public DefaultStyleBean defaultStyle;

    @SuppressLint("CheckResult")
    public void loadRoomStyle(com.alibaba.fastjson.JSONObject params) {
        // params is passed as given to createLiveRoom.
        addSubscribe(model.createLiveRoom(params)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onRoomTitleChanged, mView::showError));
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
                        // Only the first path is compressed and uploaded, and any others are
                        // ignored. An empty list makes get(0) throw inside onAccept.
                        compressAndUpload(randomKey, images.get(0));
                    }
                }, mView::showError));
    }

    @SuppressLint("CheckResult")
    public void loadMyRoom() {
        addSubscribe(model.getMyRoomInfo()
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(new ViewResultConsumer<MyRoomBean>(mView) {
                    @Override
                    public void onAccept(MyRoomBean bean) {
                        mView.onMyRoomLoaded(bean);
                    }
                }, mView::showError));
    }

    @SuppressLint("CheckResult")
    public void loadDefaultStyle() {
        // Takes no parameters and calls startLive, delivering to the same view method as
        // loadRoomStyle.
        addSubscribe(model.startLive()
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(mView::onRoomTitleChanged, mView::showError));
    }

    @SuppressLint("CheckResult")
    public void saveRoom(com.alibaba.fastjson.JSONObject params, boolean exit) {
        // If exit is true the hosting activity finishes and the result is not shown. Otherwise it
        // goes to onHasRoomResult.
        addSubscribe(model.updateRoomInfo(params)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(new ViewResultConsumer<Boolean>(mView) {
                    @Override
                    public void onAccept(Boolean result) {
                        if (exit) {
                            // Finishing goes through the view's getActivity, so the view must
                            // still have its activity at this point.
                            mView.getActivity().finish();
                        } else {
                            mView.onHasRoomResult(result);
                        }
                    }
                }, mView::showError));
    }

    public final void compressAndUpload(String randomKey, String path) {
        // Checked before compression starts, so no Luban work is launched for a view that is no
        // longer executing.
        if (!isExecuted()) return;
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
                        uploadFile(randomKey,file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure only shows a toast and is not forwarded to
                        // showError.
                        if (isExecuted()) mView.showToast("上传失败");
                    }
                }).launch();
    }
    public final void uploadFile(String randomKey, File file) {
        // Checked again after compression because Luban calls back later and the view may have
        // left since compressAndUpload began.
        if (!isExecuted()) return;
        Configuration config = new Configuration.Builder()
                .zone(FixedZone.zone0)
                .build();
        UploadManager uploader = new UploadManager(config);
        // The upload callback returns early once the view has gone. It builds the public URL by prefixing
        // the static media host to the returned key.
        uploader.put(file, null, randomKey, (String key, ResponseInfo info, JSONObject response) -> {
            if (!isExecuted()) return;
            if (info.isOK()) {
                mView.onRoomNameChanged("https://static.media.example/" + response.optString("key"));
            } else {
                mView.showToast("上传失败");
            }
        }, null);
    }

}
