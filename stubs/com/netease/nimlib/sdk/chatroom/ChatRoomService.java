// Stand-in for the NetEase IM SDK (not served with these classes): the chat-room service.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.util.Entry;

import java.util.List;
import java.util.Map;

/**
 * Declares the chat-room calls the app makes; each returns a future that takes a RequestCallback
 * through setCallback, except exitChatRoom, which returns nothing.
 */
public interface ChatRoomService {
    AbortableFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount);

    void exitChatRoom(String roomId);

    InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend);

    InvocationFuture<List<ChatRoomMessage>> pullMessageHistoryEx(String roomId, long startTime, int limit, QueryDirectionEnum direction);

    InvocationFuture<ChatRoomInfo> fetchRoomInfo(String roomId);

    InvocationFuture<List<ChatRoomMember>> fetchRoomMembers(String roomId, MemberQueryType type, long time, int limit);

    InvocationFuture<List<ChatRoomMember>> fetchRoomMembersByIds(String roomId, List<String> accounts);

    InvocationFuture<List<Entry<String, String>>> fetchQueue(String roomId);

    // Called by the app's server side (the backend stand-in), as the server's API would be.
    InvocationFuture<Void> updateQueue(String roomId, String key, String value);

    InvocationFuture<Entry<String, String>> pollQueue(String roomId, String key);

    InvocationFuture<Void> kickMember(String roomId, String account, Map<String, Object> notifyExtension);

    InvocationFuture<Void> markChatRoomTempMute(boolean add, long duration, MemberOption option);

    InvocationFuture<ChatRoomMember> markChatRoomManager(boolean add, MemberOption option);
}
