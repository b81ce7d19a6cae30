// Stand-in for the NetEase IM SDK (not served with these classes): a user's profile.
package com.netease.nimlib.sdk.uinfo.model;

import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;

import java.util.Map;

public interface NimUserInfo extends UserInfo {
    GenderEnum getGenderEnum();

    String getExtension();

    Map<String, Object> getExtensionMap();
}
