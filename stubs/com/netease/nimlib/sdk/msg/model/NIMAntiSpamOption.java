// Stand-in for the NetEase IM SDK (not served with these classes): anti-spam option of a message.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class NIMAntiSpamOption implements Serializable {
    public boolean enable;
    public String content;
}
