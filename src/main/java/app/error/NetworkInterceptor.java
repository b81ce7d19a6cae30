/*
 * Global HTTP handler whose request and response hooks return the same Request and Response
 * objects, leaving the OkHttp chain unchanged; the constructor's Context is kept in a public
 * field.
 */
package app.error;

import android.content.Context;

import com.jess.arms.http.GlobalHttpHandler;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkInterceptor implements GlobalHttpHandler {

    public Context context;

    public NetworkInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        return request;
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        return response;
    }

}
