// Stand-in for the NetEase IM SDK (not served with these classes): result codes.
package com.netease.nimlib.sdk;

public final class ResponseCode {
    public static final short RES_SUCCESS = 200;
    public static final short RES_ENONEXIST = 404;
    public static final short RES_ECONNECTION = 415;
    public static final short RES_CHATROOM_MUTED = 13004;
    public static final short RES_EXCEPTION = 1000;
}
