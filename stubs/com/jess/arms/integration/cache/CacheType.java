// Stand-in for MVPArms (com.jess.arms): the kinds of cache the Cache.Factory builds.
package com.jess.arms.integration.cache;

public enum CacheType {
    ACTIVITY_CACHE
}
