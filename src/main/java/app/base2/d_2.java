package app.base2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.App;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DaggerAppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;

import java.util.ArrayList;
import java.util.List;

/**
 * The application base (MVPArms' BaseApplication with its AppDelegate): reads the ConfigModules named in the
 * manifest's meta-data (value "ConfigModule"), applies their options to one GlobalConfigModule for the
 * AppComponent, and runs the app, activity and fragment lifecycles they add.
 */
public class d_2 extends Application implements App {
    private final List<ConfigModule> modules = new ArrayList<>();
    private final List<AppLifecycles> appLifecycles = new ArrayList<>();
    private final List<ActivityLifecycleCallbacks> activityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();
    private AppComponent appComponent;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        try {
            ApplicationInfo info = base.getPackageManager().getApplicationInfo(base.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                for (String key : info.metaData.keySet()) {
                    if ("ConfigModule".equals(info.metaData.get(key))) {
                        modules.add((ConfigModule) Class.forName(key).getDeclaredConstructor().newInstance());
                    }
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("Unable to read the ConfigModules", e);
        }
        for (ConfigModule module : modules) {
            module.injectAppLifecycle(base, appLifecycles);
            module.injectActivityLifecycle(base, activityLifecycles);
            module.injectFragmentLifecycle(base, fragmentLifecycles);
        }
        for (AppLifecycles lifecycle : appLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : modules) {
            module.applyOptions(this, builder);
        }
        appComponent = DaggerAppComponent.builder().application(this).globalConfigModule(builder.build()).build();
        AppManager.getAppManager().init(this);
        registerActivityLifecycleCallbacks(new ActivityTracker());
        for (ActivityLifecycleCallbacks lifecycle : activityLifecycles) {
            registerActivityLifecycleCallbacks(lifecycle);
        }
        for (AppLifecycles lifecycle : appLifecycles) {
            lifecycle.onCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        for (AppLifecycles lifecycle : appLifecycles) {
            lifecycle.onTerminate(this);
        }
    }

    @Override
    public AppComponent getAppComponent() {
        return appComponent;
    }

    /** Keeps AppManager's activity stack and hands each FragmentActivity the modules' fragment lifecycles. */
    private class ActivityTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            AppManager.getAppManager().addActivity(activity);
            if (activity instanceof FragmentActivity) {
                for (FragmentManager.FragmentLifecycleCallbacks lifecycle : fragmentLifecycles) {
                    ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(lifecycle, true);
                }
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            AppManager.getAppManager().setCurrentActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (AppManager.getAppManager().getCurrentActivity() == activity) {
                AppManager.getAppManager().setCurrentActivity(null);
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            AppManager.getAppManager().removeActivity(activity);
        }
    }
}
