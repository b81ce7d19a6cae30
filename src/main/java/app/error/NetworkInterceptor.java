package app.error;

import android.content.Context;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkInterceptor implements g.v.a.c.b_2 {

    public Context context;

    public NetworkInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Request b(Interceptor.Chain chain, Request request) {
        // The request passes through unchanged.
        return request;
    }

    @Override
    public Response a(String httpResult, Interceptor.Chain chain, Response response) {
        // The response is returned as is; httpResult is not read.
        return response;
    }

}
