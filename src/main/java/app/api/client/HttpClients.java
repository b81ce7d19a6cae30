/*
 * Builds the app's OkHttp client: 20-second read, write and connect timeouts, retry on connection
 * failure, a proxy selector that always answers with a direct connection, and an interceptor that
 * signs requests and adds a bearer token when one is stored. GET and DELETE are signed through the
 * URL and every other method through its body, both with the same secret passed to RequestSigner.
 * backendUrl separately lets a system property replace a hard-coded address.
 */
package app.api.client;

import android.text.TextUtils;

import app.common.session.UserPrefsKt;
import app.utils.RequestSigner;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class HttpClients {

    /**
     * The backend address for a literal in the code: the system property "backend.url" (for WebSocket
     * literals "backend.ws.url") when it is set, else the literal itself.
     */
    public static String backendUrl(String literal) {
        return System.getProperty(literal.startsWith("ws") ? "backend.ws.url" : "backend.url", literal);
    }

    public static OkHttpClient createHttpClient() {
        Proxy NO_PROXY = Proxy.NO_PROXY;
        // Answers with the direct proxy for every URI, so device proxy settings are ignored;
        // connectFailed does nothing.
        ProxySelector NO_PROXY_SELECTOR = new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException failure) {
            }
        };
        // Each timeout is 20 * 1000 ms, i.e. 20 seconds.
        return new OkHttpClient.Builder()
                .readTimeout(20 * 1000L, TimeUnit.MILLISECONDS)
                .writeTimeout(20 * 1000L, TimeUnit.MILLISECONDS)//设置写的超时时间
                .connectTimeout(20 * 1000L, TimeUnit.MILLISECONDS)//设置连接超时时间
                .addInterceptor(createAuthInterceptor())
                .retryOnConnectionFailure(true)
                .proxySelector(NO_PROXY_SELECTOR)// 禁用代理
                .build();

    }


    /**
     * 为请求签名并为OkHttp分配token
     */
    public static Interceptor createAuthInterceptor() {
        return chain -> {
            Request request = chain.request();
            String storeToken = UserPrefsKt.getAuthToken();
            // The method match ignores case; GET and DELETE get a signed URL, while every other
            // method (POST, PUT and so on) falls to the body-signing branch.
            if (request.method().equalsIgnoreCase("get")
                    || request.method().equalsIgnoreCase("delete")) {
                HttpUrl newUrl = RequestSigner.signUrl(request, "YOUR_SIGN_SECRET_KEY").build();
                // With no stored token the request is rebuilt with its original URL, so the signed
                // URL built above is not sent and no Authorization header is added.
                if (TextUtils.isEmpty(storeToken)) {
                    request = request.newBuilder().method(request.method(), request.body())
                            .url(request.url()).build();
                } else {
                    request = request.newBuilder().method(request.method(), request.body())
                            .url(newUrl).addHeader("Authorization", "Bearer " + storeToken).build();
                }
            } else {
                RequestBody newBody = RequestSigner.signRequestBody(request,
                        "YOUR_SIGN_SECRET_KEY");
                // Here the signed body is used whether or not a token exists; the token only
                // decides the Authorization header.
                if (TextUtils.isEmpty(storeToken)) {
                    request = request.newBuilder().method(request.method(), newBody)
                            .url(request.url()).build();
                } else {
                    request = request.newBuilder().method(request.method(), newBody)
                            .url(request.url()).addHeader("Authorization", "Bearer " + storeToken).build();
                }
            }
            // Only the rebuilt request goes on down the chain.
            return chain.proceed(request);
        };
    }
}
