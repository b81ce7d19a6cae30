// Stand-in for RxCache 2 (io.rx_cache2): the types the code names; nothing here caches.
package io.rx_cache2.internal;

public final class RxCache {
    public static class Builder {
    }
}
