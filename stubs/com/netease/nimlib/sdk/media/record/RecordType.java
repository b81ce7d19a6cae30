// Stand-in for the NetEase IM SDK (not served with these classes): recording formats.
package com.netease.nimlib.sdk.media.record;

public enum RecordType {
    AMR(".amr"), AAC(".aac");

    private final String suffix;

    RecordType(String suffix) {
        this.suffix = suffix;
    }

    public String getFileSuffix() {
        return suffix;
    }
}
