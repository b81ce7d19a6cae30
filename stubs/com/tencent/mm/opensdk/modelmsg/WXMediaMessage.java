// Stand-in for the WeChat OpenSDK: a shared message.
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {
    public String title;
    public String description;

    public String toString() {
        return title + " " + description;
    }
}
