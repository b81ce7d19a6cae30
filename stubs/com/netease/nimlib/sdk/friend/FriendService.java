// Stand-in for the NetEase IM SDK (not served with these classes): the friend service.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.netease.nimlib.sdk.friend.model.Friend;

import java.util.Map;

public interface FriendService {
    Friend getFriendByAccount(String account);

    boolean isMyFriend(String account);

    boolean isInBlackList(String account);

    InvocationFuture<Void> updateFriendFields(String account, Map<FriendFieldEnum, Object> fields);
}
