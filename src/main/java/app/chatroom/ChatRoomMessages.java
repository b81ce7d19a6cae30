/*
 * Builds NIM chat room text and image messages, each with anti-spam checking switched on before it
 * goes back to the caller for sending. It also has a helper that copies string varargs into a new
 * mutable list.
 */
package app.chatroom;

import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 聊天室数据构造器。可构造发送不同类型的数据
 */
public class ChatRoomMessages {



    /**
     * 创建聊天室图片消息
     * @param roomId 聊天室Id
     * @param file 图片文件
     * @return 聊天室消息
     */
    public static ChatRoomMessage createImageMessage(String roomId, File file) {
        // The file's own name is passed as the image's display name.
        final ChatRoomMessage messages = ChatRoomMessageBuilder.createChatRoomImageMessage(roomId, file,
                file.getName());
        NIMAntiSpamOption nimAntiSpamOption = new NIMAntiSpamOption();
        // Every message built here has anti-spam enabled; sending it is left to the caller.
        nimAntiSpamOption.enable = true;
        messages.setNIMAntiSpamOption(nimAntiSpamOption);
        return messages;
    }

    /**
     * 将String数组转化成string的list
     */
    public static List<String> toList(String... objects) {
        List<String> list = new ArrayList<>();
        // The local list keeps a strong reference, so get() cannot return null inside the loop;
        // toList("a", "b") gives ["a", "b"] and no arguments give an empty list.
        WeakReference<List<String>> weakReference = new WeakReference<>(list);
        for (String object : objects) {
            weakReference.get().add(object);
        }
        return list;
    }

    /**
     * 创建聊天室文本消息
     * @param roomId 聊天室Id
     * @param content 文本内容
     * @return 聊天室消息
     */
    public static ChatRoomMessage createTextMessage(String roomId, String content) {
        ChatRoomMessage textMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, content);
        NIMAntiSpamOption nimAntiSpamOption = new NIMAntiSpamOption();
        nimAntiSpamOption.enable = true;
        textMessage.setNIMAntiSpamOption(nimAntiSpamOption);
        return textMessage;
    }
}
