package app.room.callback;

import android.view.View;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

/**
 * Interface for message item events
 */
public interface MessageItemListener {
    /**
     * position indexes the clicked item; type is its NIM message type.
     */
    void onMessageItemClick(View view, MsgTypeEnum type, int position);
}
