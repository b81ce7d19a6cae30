// Stand-in for the NetEase IM SDK (not served with these classes): an event observer.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
