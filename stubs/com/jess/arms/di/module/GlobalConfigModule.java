// Stand-in for MVPArms (com.jess.arms): the options ConfigModules set (base URL, interceptors, error listener).
package com.jess.arms.di.module;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.Interceptor;

public class GlobalConfigModule {
    private final Builder builder;

    private GlobalConfigModule(Builder builder) {
        this.builder = builder;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String provideBaseUrl() {
        return builder.baseUrl;
    }

    public List<Interceptor> provideInterceptors() {
        return builder.interceptors;
    }

    public ResponseErrorListener provideResponseErrorListener() {
        return builder.responseErrorListener != null ? builder.responseErrorListener : (context, t) -> { };
    }

    public static final class Builder {
        private String baseUrl;
        private final List<Interceptor> interceptors = new ArrayList<>();
        private ResponseErrorListener responseErrorListener;

        /**
         * This stub stores a null or empty URL as given, whereas MVPArms's builder throws a
         * NullPointerException ("BaseUrl can not be empty") for it.
         */
        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
