// Stand-in for the Huawei HMS base's activity tracker (not served): calls are accepted and do nothing visible.
package com.huawei.hms.support.common;

import android.app.Application;

public enum ActivityMgr {
    INST;

    public void init(Application app) {
    }
}
