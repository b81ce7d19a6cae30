// Stand-in for the NetEase IM SDK (not served with these classes): genders.
package com.netease.nimlib.sdk.uinfo.constant;

public enum GenderEnum {
    UNKNOWN, MALE, FEMALE;

    public Integer getValue() {
        return ordinal();
    }
}
