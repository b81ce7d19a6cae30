// Stand-in for the NetEase IM SDK (not served with these classes): builds messages.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.NimCore;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

/**
 * Every builder makes a NimCore.Message of the matching message type, filling only the text or
 * attachment passed in.
 */
public class MessageBuilder {
    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum type, String text) {
        NimCore.Message m = new NimCore.Message(sessionId, type, MsgTypeEnum.text);
        m.setContent(text);
        return m;
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum type, File file, String displayName) {
        NimCore.Message m = new NimCore.Message(sessionId, type, MsgTypeEnum.image);
        m.setAttachment(new ImageAttachment(file, displayName));
        return m;
    }

    public static IMMessage createAudioMessage(String sessionId, SessionTypeEnum type, File file, long duration) {
        NimCore.Message m = new NimCore.Message(sessionId, type, MsgTypeEnum.audio);
        m.setAttachment(new AudioAttachment(file, duration));
        return m;
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum type, MsgAttachment attachment) {
        NimCore.Message m = new NimCore.Message(sessionId, type, MsgTypeEnum.custom);
        m.setAttachment(attachment);
        return m;
    }

    public static IMMessage createTipMessage(String sessionId, SessionTypeEnum type) {
        return new NimCore.Message(sessionId, type, MsgTypeEnum.tip);
    }

    // An anchor for history queries: no content, only session and time.
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum type, long time) {
        NimCore.Message m = new NimCore.Message(sessionId, type, MsgTypeEnum.undef);
        m.time = time;
        return m;
    }
}
