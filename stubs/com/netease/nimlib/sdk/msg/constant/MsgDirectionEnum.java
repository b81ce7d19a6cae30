// Stand-in for the NetEase IM SDK (not served with these classes): message directions.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum {
    Out, In
}
