// Stand-in for the Qiniu upload SDK (its upload hosts are fixed on the internet): the file is posted
// (multipart: file, key, token, the options' params) to the backend stand-in's upload endpoint,
// <system property backend.url>/upload, whose JSON answer (its key, in data or at the top) is handed back.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class UploadManager {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * The configuration and its zone are ignored here, unlike the Qiniu SDK, which uploads to the
     * zone's hosts.
     */
    public UploadManager(Configuration config) {
    }

    public void put(File file, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        new Thread(() -> {
            ResponseInfo info;
            JSONObject answer = null;
            String base = System.getProperty("backend.url");
            // Checked once, before sending; the Qiniu SDK checks the signal during the upload as
            // well.
            if (options != null && options.cancellationSignal != null && options.cancellationSignal.isCancelled()) {
                info = new ResponseInfo(ResponseInfo.Cancelled, "cancelled by user");
            } else if (base == null) {
                info = new ResponseInfo(ResponseInfo.NetworkError, "no upload host");
            } else {
                MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("file", file.getName(), RequestBody.create(file,
                                MediaType.parse(options != null && options.mimeType != null ? options.mimeType : "application/octet-stream")))
                        .addFormDataPart("token", token == null ? "" : token);
                if (key != null) body.addFormDataPart("key", key);
                if (options != null && options.params != null) {
                    for (Map.Entry<String, String> e : options.params.entrySet()) body.addFormDataPart(e.getKey(), e.getValue());
                }
                try (Response r = CLIENT.newCall(new Request.Builder().url(base + "/upload").post(body.build()).build()).execute()) {
                    answer = new JSONObject(r.body().string());
                    if (!answer.has("key") && answer.optJSONObject("data") != null) answer = answer.getJSONObject("data");
                    info = new ResponseInfo(r.code(), r.isSuccessful() && answer.has("key") ? null : r.message());
                } catch (Exception e) {
                    info = new ResponseInfo(ResponseInfo.NetworkError, String.valueOf(e));
                }
            }
            ResponseInfo done = info;
            JSONObject response = answer;
            String savedKey = response == null ? key : response.optString("key", key);
            main.post(() -> {
                // Progress comes once, at 1.0, only on success; the Qiniu SDK reports it as bytes
                // are sent.
                if (done.isOK() && options != null && options.progressHandler != null) options.progressHandler.progress(savedKey, 1.0);
                handler.complete(savedKey, done, response);
            });
        }, "qiniu-upload").start();
    }
}
