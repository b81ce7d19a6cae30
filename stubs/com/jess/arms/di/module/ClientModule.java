// Stand-in for MVPArms (com.jess.arms): the RxCache configuration hook (RxCache itself is not used here).
package com.jess.arms.di.module;

import android.content.Context;

import io.rx_cache2.internal.RxCache;

public class ClientModule {
    public interface RxCacheConfiguration {
        RxCache configRxCache(Context context, RxCache.Builder builder);
    }
}
