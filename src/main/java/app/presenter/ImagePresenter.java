package app.presenter;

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

import g.g0.a.c.l_2;
import g.g0.a.d.i_2;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

import t.a.a.d_2;
import t.a.a.e_2;

/**
 * Uploads each selected image and sends every resulting URL to the view separately.
 */
public class ImagePresenter extends BasePresenter2<ActionCallback> implements LifecycleCallback {

    public ApiRepository apiService;

    public ImagePresenter(ApiRepository apiService) {
        this.apiService = apiService;
    }

    @Override
    @SuppressLint("CheckResult")
    public void getImageToken(List<String> images) {
        Disposable disposable = apiService.getServerTime()
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.handleResultModelTransformer())
                .subscribe(new ViewResultConsumer<String>(mView) {
                    @Override
                    public void onAccept(String token) {
                        // Each path is compressed and uploaded on its own, all with the same
                        // token. An empty list uploads nothing.
                        for (int i = 0; i < images.size(); i++) {
                            uploadImages(token, images.get(i));
                        }
                    }
                }, mView::showError);
        addSubscribe(disposable);
    }

    @SuppressLint("CheckResult")
    public void saveProfile(JSONObject object) {
        // Posts through updateNotificationSettings; success goes to onActionToggled.
        Disposable disposable = apiService.updateNotificationSettings(object)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.handleResultModelTransformer())
                .subscribe(mView::onActionToggled, mView::showError);
        addSubscribe(disposable);
    }

    public final void uploadImages(String token, String filePath) {
        // Skipped when the presenter is inactive. uploadFile checks again because compression runs
        // in between.
        if (!isActively()) {
            return;
        }
        d_2.j(MainApplication.getApp().getApplicationContext())
                .k(filePath)
                .i(100)
                .h(path ->
                        !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"))
                )
                .l(new e_2() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void a(File file) {
                        uploadFile(token, file);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }).j();
    }

    public final void uploadFile(String token, File file) {
        if (!isActively()) {
            return;
        }
        g.g0.a.d.a config = new g.g0.a.d.a
                .b_2()
                .o(g.g0.a.b.b_2.f)
                .n();
        g.g0.a.d.l_2 uploader = new g.g0.a.d.l_2(config);
        uploader.f(file, null, token, new i_2() {
            @Override
            public void a(String key, l_2 info, org.json.JSONObject response) {
                if (info.k()) {
                    mView.onErrorMessage("https://static.example/" + response.optString("key"));
                } else {
                    mView.showToast("上传失败");
                }
                // Called after success and failure alike, once for each image.
                mView.onActionCompleted();
            }
        }, null);
    }
}
