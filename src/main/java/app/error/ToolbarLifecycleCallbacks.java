package app.error;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.umeng.analytics.MobclickAgent;

import s.a.a;

/**
 * Logs every lifecycle step, pairs MobclickAgent resume/pause, and sets up the toolbar once per
 * activity.
 */
public class ToolbarLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        a.d("%s - onActivityCreated", activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The flag is stored in the activity's Intent, so later onActivityStarted calls after a
        // stop/start skip the setup below.
        a.d("%s - onActivityStarted", activity);
        //每个activity执行一次toolbar初始化
        if (!activity.getIntent().getBooleanExtra("isInitToolbar", false)) {
            //设置标识记录该activity已经进行过toolbar的初始化
            activity.getIntent().putExtra("isInitToolbar", true);
            //自动设置toolbar
            if (g.v.a.f.a.a(activity.getApplicationContext(), activity, "public_toolbar") != null) {
                // Checked before the framework branch; at most one branch sets an action bar.
                if (activity instanceof e.b.a.d_2) {
                    ((e.b.a.d_2) activity).setSupportActionBar((Toolbar) g.v.a.f.a.a(activity.getApplicationContext(), activity, "public_toolbar"));
                    ((e.b.a.d_2) activity).getSupportActionBar().t(false);
                } else if (Build.VERSION.SDK_INT >= 21) {
                    // setActionBar needs API 21; below that the toolbar is never set as the action
                    // bar.
                    activity.setActionBar((android.widget.Toolbar) g.v.a.f.a.a(activity.getApplicationContext(), activity, "public_toolbar"));
                    activity.getActionBar().setDisplayShowTitleEnabled(false);
                }
            }
            // The title and back lookups run even if no toolbar was found above.
            if (g.v.a.f.a.a(activity.getApplicationContext(), activity, "public_toolbar_title") != null) {
                ((TextView) g.v.a.f.a.a(activity.getApplicationContext(), activity, "public_toolbar_title")).setText(activity.getTitle());
            }
            if (g.v.a.f.a.a(activity.getApplicationContext(), activity, "public_toolbar_back") != null) {
                // A click behaves the same as the system back button.
                g.v.a.f.a.a(activity.getApplicationContext(), activity, "public_toolbar_back").setOnClickListener(view -> activity.onBackPressed());
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // MobclickAgent.onResume and onPause must stay paired for each activity.
        a.d("%s - onActivityResumed", activity);
        // 友盟统计
        MobclickAgent.onResume(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        a.d("%s - onActivityPaused", activity);
        // 友盟统计
        MobclickAgent.onPause(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        a.d("%s - onActivityStopped", activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        a.d("%s - onActivitySaveInstanceState", activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        a.d("%s - onActivityDestroyed", activity);
        // Removes the flag written in onActivityStarted so it does not remain in the Intent.
        activity.getIntent().removeExtra("isInitToolbar");
    }
}
