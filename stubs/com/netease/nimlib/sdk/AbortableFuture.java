// Stand-in for the NetEase IM SDK (not served with these classes): a pending call that can be aborted.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
