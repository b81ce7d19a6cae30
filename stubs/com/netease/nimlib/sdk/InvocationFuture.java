// Stand-in for the NetEase IM SDK (not served with these classes): a pending call's result.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
