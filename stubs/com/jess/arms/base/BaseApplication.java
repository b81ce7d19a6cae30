// Stand-in for MVPArms (com.jess.arms): the Application base that hands its lifecycle to AppDelegate.
package com.jess.arms.base;

import android.app.Application;
import android.content.Context;

import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;

/**
 * Hands its lifecycle to the AppDelegate, which runs the ConfigModules named in the manifest and builds the
 * AppComponent.
 */
public class BaseApplication extends Application implements App {
    private AppLifecycles appDelegate;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        if (appDelegate == null) {
            appDelegate = new AppDelegate(base);
        }
        appDelegate.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appDelegate.onCreate(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        appDelegate.onTerminate(this);
    }

    @Override
    public AppComponent getAppComponent() {
        return ((App) appDelegate).getAppComponent();
    }
}
