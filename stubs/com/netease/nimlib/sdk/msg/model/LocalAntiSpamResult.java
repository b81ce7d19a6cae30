// Stand-in for the NetEase IM SDK (not served with these classes): the result of the local word check.
package com.netease.nimlib.sdk.msg.model;

public class LocalAntiSpamResult {
    private final int operator;
    private final String content;

    public LocalAntiSpamResult(int operator, String content) {
        this.operator = operator;
        this.content = content;
    }

    // 0: no word of the local list; 1: words replaced; 2: blocked; 3: to the server's check.
    public int getOperator() {
        return operator;
    }

    public String getContent() {
        return content;
    }
}
