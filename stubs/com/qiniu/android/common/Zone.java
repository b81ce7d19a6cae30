// Stand-in for the Qiniu upload SDK: an upload region.
package com.qiniu.android.common;

public class Zone {
    final String host;

    Zone(String host) {
        this.host = host;
    }
}
