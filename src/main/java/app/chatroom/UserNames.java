/*
 * Looks up a user's nickname through the NIM UserService and returns an empty string instead of
 * null.
 */
package app.chatroom;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * 从user中获取昵称类
 */
public class UserNames {


    /**
     * 查询用户昵称，没有昵称时返回空字符串
     * @param account 账号
     * @return 用户昵称
     */
    public static String getUserName(String account) {
        String nickname =null;
        UserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(account);
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getName())) {
            nickname = userInfo.getName();
        }
        // Covers both an unknown account and an empty name, so callers never receive null.
        if (nickname == null) {
            nickname = "";
        }
        return nickname;
    }
}
