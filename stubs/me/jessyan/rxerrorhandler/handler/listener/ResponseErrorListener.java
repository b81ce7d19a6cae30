// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler): told of every error an ErrorHandleSubscriber sees.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
