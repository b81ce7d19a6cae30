// Stand-in for the NetEase IM SDK (not served with these classes): history query directions.
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    QUERY_OLD, QUERY_NEW
}
