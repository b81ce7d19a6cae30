// Stand-in for MVPArms (com.jess.arms): what BaseApplication delegates to. Reads the ConfigModules named in the
// manifest (meta-data value "ConfigModule"), builds the AppComponent from their options and runs their lifecycles;
// tracks activities in AppManager, registers IActivity ones on EventBus, hands them the AppComponent and feeds
// ActivityLifecycleable ones their ActivityEvents.
package com.jess.arms.base.delegate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.LruCache;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.trello.rxlifecycle2.android.ActivityEvent;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppDelegate implements App, AppLifecycles {
    private final List<ConfigModule> modules = new ArrayList<>();
    private final List<AppLifecycles> appLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> activityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();
    private AppComponent appComponent;
    private Application application;

    public AppDelegate(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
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
            module.injectAppLifecycle(context, appLifecycles);
            module.injectActivityLifecycle(context, activityLifecycles);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        for (AppLifecycles l : appLifecycles) l.attachBaseContext(base);
    }

    @Override
    public void onCreate(Application application) {
        this.application = application;
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : modules) {
            module.applyOptions(application, builder);
            module.injectFragmentLifecycle(application, fragmentLifecycles);
        }
        GlobalConfigModule config = builder.build();
        Gson gson = new Gson();
        OkHttpClient.Builder client = RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder());
        for (Interceptor i : config.provideInterceptors()) client.addInterceptor(i);
        IRepositoryManager repository = new RepositoryManager(() -> new Retrofit.Builder()
                .baseUrl(config.provideBaseUrl())
                .client(client.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build());
        RxErrorHandler errorHandler = RxErrorHandler.builder().with(application)
                .responseErrorListener(config.provideResponseErrorListener()).build();
        AppManager appManager = AppManager.getAppManager().init(application);
        appComponent = new AppComponent() {
            public Application application() { return application; }
            public AppManager appManager() { return appManager; }
            public IRepositoryManager repositoryManager() { return repository; }
            public RxErrorHandler rxErrorHandler() { return errorHandler; }
            public Gson gson() { return gson; }
            // The type argument is ignored here, so every cache this factory builds is an LRU map
            // of at most 50 entries, whereas MVPArms sizes each cache from the CacheType it is
            // given.
            public Cache.Factory cacheFactory() { return type -> new LruBackedCache(); }
        };
        application.registerActivityLifecycleCallbacks(activityLifecycle);
        for (Application.ActivityLifecycleCallbacks l : activityLifecycles) application.registerActivityLifecycleCallbacks(l);
        for (AppLifecycles l : appLifecycles) l.onCreate(application);
    }

    @Override
    public void onTerminate(Application application) {
        application.unregisterActivityLifecycleCallbacks(activityLifecycle);
        for (Application.ActivityLifecycleCallbacks l : activityLifecycles) application.unregisterActivityLifecycleCallbacks(l);
        for (AppLifecycles l : appLifecycles) l.onTerminate(application);
    }

    @Override
    public AppComponent getAppComponent() {
        return appComponent;
    }

    private static final class LruBackedCache implements Cache<Object, Object> {
        private final LruCache<Object, Object> cache = new LruCache<>(50);

        public Object get(Object key) { return cache.get(key); }

        public Object put(Object key, Object value) { return cache.put(key, value); }
    }

    private static void emit(Activity activity, ActivityEvent event) {
        if (activity instanceof ActivityLifecycleable) {
            ((ActivityLifecycleable) activity).provideLifecycleSubject().onNext(event);
        }
    }

    private final Application.ActivityLifecycleCallbacks activityLifecycle = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            AppManager.getAppManager().addActivity(activity);
            if (activity instanceof IActivity) {
                IActivity a = (IActivity) activity;
                if (a.useEventBus()) EventBus.getDefault().register(activity);
                a.setupActivityComponent(appComponent);
            }
            // Only the fragment callbacks supplied by the ConfigModules are registered, so no
            // fragment gets its component set up here, unlike MVPArms, whose own fragment
            // lifecycle calls setupFragmentComponent on IFragment fragments.
            if (activity instanceof FragmentActivity && (!(activity instanceof IActivity) || ((IActivity) activity).useFragment())) {
                for (FragmentManager.FragmentLifecycleCallbacks l : fragmentLifecycles) {
                    ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(l, true);
                }
            }
            emit(activity, ActivityEvent.CREATE);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            emit(activity, ActivityEvent.START);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            AppManager.getAppManager().setCurrentActivity(activity);
            emit(activity, ActivityEvent.RESUME);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            emit(activity, ActivityEvent.PAUSE);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            emit(activity, ActivityEvent.STOP);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            AppManager.getAppManager().removeActivity(activity);
            if (activity instanceof IActivity && ((IActivity) activity).useEventBus()) EventBus.getDefault().unregister(activity);
            emit(activity, ActivityEvent.DESTROY);
        }
    };
}
