// Stand-in for the NetEase IM SDK (not served with these classes): a friend.
package com.netease.nimlib.sdk.friend.model;

import java.io.Serializable;
import java.util.Map;

public interface Friend extends Serializable {
    String getAccount();

    String getAlias();

    Map<String, Object> getExtension();
}
