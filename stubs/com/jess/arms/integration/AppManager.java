// Stand-in for MVPArms (com.jess.arms): the stack of live activities (fed by AppDelegate's lifecycle callbacks).
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activities = new ArrayList<>();
    private Application application;
    private Activity currentActivity;

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public AppManager init(Application application) {
        this.application = application;
        return this;
    }

    public Application getApplication() {
        return application;
    }

    public void addActivity(Activity activity) {
        activities.remove(activity);
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
        if (currentActivity == activity) currentActivity = null;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public Activity findActivity(Class<?> activityClass) {
        for (Activity a : activities) {
            if (a.getClass() == activityClass) return a;
        }
        return null;
    }

    public void startActivity(Class<?> activityClass) {
        Activity top = getTopActivity();
        if (top != null) {
            top.startActivity(new Intent(top, activityClass));
        } else {
            application.startActivity(new Intent(application, activityClass).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public void killAll() {
        for (Activity a : new ArrayList<>(activities)) {
            activities.remove(a);
            a.finish();
        }
    }

    public void killAll(Class<?>... excludeActivityClasses) {
        List<Class<?>> keep = Arrays.asList(excludeActivityClasses);
        for (Activity a : new ArrayList<>(activities)) {
            if (keep.contains(a.getClass())) continue;
            activities.remove(a);
            a.finish();
        }
    }
}
