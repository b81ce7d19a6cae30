// Stand-in for MVPArms (com.jess.arms): what AppDelegate asks of an activity.
package com.jess.arms.base.delegate;

import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;

public interface IActivity {
    Cache<String, Object> provideCache();

    void setupActivityComponent(AppComponent appComponent);

    boolean useEventBus();

    void initData(Bundle savedInstanceState);

    boolean useFragment();
}
