// Stand-in for the NetEase IM SDK (not served with these classes): a key/value pair (chat-room queue entries).
package com.netease.nimlib.sdk.util;

import java.io.Serializable;

public class Entry<K extends Serializable, V extends Serializable> implements Serializable {
    public final K key;
    public final V value;

    public Entry(K key, V value) {
        this.key = key;
        this.value = value;
    }
}
