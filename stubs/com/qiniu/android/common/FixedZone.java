// Stand-in for the Qiniu upload SDK: the fixed upload regions (the stand-in sends every upload to the backend).
package com.qiniu.android.common;

public final class FixedZone extends Zone {
    public static final FixedZone zone0 = new FixedZone("up.qiniup.com");
    public static final FixedZone zone1 = new FixedZone("up-z1.qiniup.com");
    public static final FixedZone zone2 = new FixedZone("up-z2.qiniup.com");
    public static final FixedZone zoneNa0 = new FixedZone("up-na0.qiniup.com");
    public static final FixedZone zoneAs0 = new FixedZone("up-as0.qiniup.com");

    private FixedZone(String host) {
        super(host);
    }
}
