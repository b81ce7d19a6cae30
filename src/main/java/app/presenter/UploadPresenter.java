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
import app.view.JsonResultCallback;

import io.reactivex.disposables.Disposable;

import java.io.File;

import t.a.a.d_2;
import t.a.a.e_2;

/**
 * Fetches an upload token, uploads one file and reports the resulting URL together with the
 * caller's Code.
 */
public class UploadPresenter extends BasePresenter2<JsonResultCallback> implements LifecycleCallback {

    public ApiRepository apiService;

    public UploadPresenter(ApiRepository apiService) {
        this.apiService = apiService;
    }

    /**
     * The string emitted by getServerTime is used as the upload token, then the file is compressed
     * and uploaded. Code is passed through unchanged to onTextAndCodeResult.
     */
    @SuppressLint("CheckResult")
    public void uploadWithToken(String filePath, int Code) {
        Disposable disposable = apiService.getServerTime()
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.handleResultModelTransformer())
                .subscribe(new ViewResultConsumer<String>(mView) {
                    @Override
                    public void onAccept(String token) {
                        compressAndUpload(filePath, token, Code);
                    }
                }, mView::showError);
        addSubscribe(disposable);
    }

    public void compressAndUpload(String filePath, String token, int code) {
        // The path filter returns false for an empty path or one ending in ".gif" in any letter
        // case, e.g. "A.GIF".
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
                        uploadFile(file, token, code);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }).j();
    }

    public void uploadFile(File file, String token, int code) {
        // Nothing is uploaded once the presenter is no longer active.
        if (!isActively()) {
            return;
        }
        g.g0.a.d.a config = new g.g0.a.d.a
                .b_2()
                .o(g.g0.a.b.b_2.f)
                .n();
        g.g0.a.d.l_2 uploader = new g.g0.a.d.l_2(config);
        uploader.f(file, null, token, (key, info, response) -> {
            // The upload finishes later, so activity is checked again before touching mView.
            if (!isActively()) {
                return;
            }
            if (info.k()) {
                mView.onTextAndCodeResult("https://static.example/" + response.optString("key"), code);
            } else {
                mView.showToast("上传失败");
            }
        }, null);
    }

    public void submitInfo(JSONObject params) {
        Disposable disposable = apiService.submitReport(params)
                .compose(new IoMainThreadTransformer<>())
                .compose(ErrorHandler.handleResultModelTransformer())
                .subscribe(mView::onJsonResult, mView::showError);
        addSubscribe(disposable);
    }
}
