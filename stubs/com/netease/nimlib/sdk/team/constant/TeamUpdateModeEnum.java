// Stand-in for the NetEase IM SDK (not served with these classes): team settings.
package com.netease.nimlib.sdk.team.constant;

public enum TeamUpdateModeEnum {
    Manager, All
}
