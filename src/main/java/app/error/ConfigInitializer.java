/*
 * Shared singleton RxCache configuration hook that delegates builder setup to
 * CommonGlobalConfiguration.configRxCache and hands back null rather than a built RxCache.
 */
package app.error;

import android.content.Context;

import com.evritec.component.commonsdk.core.CommonGlobalConfiguration;

import com.jess.arms.di.module.ClientModule;

import io.rx_cache2.internal.RxCache;

public final class ConfigInitializer implements ClientModule.RxCacheConfiguration {
    public static final ConfigInitializer instance = new ConfigInitializer();

    @Override
    public final RxCache configRxCache(Context app, RxCache.Builder entrance) {
        CommonGlobalConfiguration.configRxCache(app, entrance);
        return null;
    }
}
