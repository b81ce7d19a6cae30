package app.error;

import android.content.Context;

import com.evritec.component.commonsdk.core.CommonGlobalConfiguration;

import j.b.a.a;

public final class ConfigInitializer implements g.v.a.b.b.f_2.d_2 {
    /**
     * The class holds no state, so one shared instance suffices.
     */
    public static final ConfigInitializer instance = new ConfigInitializer();

    @Override
    public final a a(Context app, a.b_2 entrance) {
        CommonGlobalConfiguration.f(app, entrance);
        // Always null; callers must accept a null result.
        return null;
    }
}
