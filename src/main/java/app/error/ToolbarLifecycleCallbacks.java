/*
 * Application-wide activity lifecycle listener that logs each callback through Timber, reports
 * resume and pause to the MobclickAgent analytics agent, and wires a shared toolbar layout on
 * first start. Views are found by resource name through ArmsUtils, so any activity whose layout
 * contains public_toolbar, public_toolbar_title or public_toolbar_back is set up without its own
 * code. A boolean extra on the activity's Intent marks setup as done so later starts skip it.
 */
package app.error;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.utils.ArmsUtils;
import com.umeng.analytics.MobclickAgent;

import timber.log.Timber;

public class ToolbarLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Timber.i("%s - onActivityCreated", activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Timber.i("%s - onActivityStarted", activity);
        //每个activity执行一次toolbar初始化
        if (!activity.getIntent().getBooleanExtra("isInitToolbar", false)) {
            //设置标识记录该activity已经进行过toolbar的初始化
            activity.getIntent().putExtra("isInitToolbar", true);
            //自动设置toolbar
            if (ArmsUtils.findViewByName(activity.getApplicationContext(), activity, "public_toolbar") != null) {
                // AppCompat activities take the androidx Toolbar as their support action bar;
                // others need API 21 or above for the framework Toolbar, and below that only the
                // title and back views are set up.
                if (activity instanceof AppCompatActivity) {
                    ((AppCompatActivity) activity).setSupportActionBar((Toolbar) ArmsUtils.findViewByName(activity.getApplicationContext(), activity, "public_toolbar"));
                    ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowTitleEnabled(false);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.setActionBar((android.widget.Toolbar) ArmsUtils.findViewByName(activity.getApplicationContext(), activity, "public_toolbar"));
                    activity.getActionBar().setDisplayShowTitleEnabled(false);
                }
            }
            // The title view gets the activity's title even when no public_toolbar view exists.
            if (ArmsUtils.findViewByName(activity.getApplicationContext(), activity, "public_toolbar_title") != null) {
                ((TextView) ArmsUtils.findViewByName(activity.getApplicationContext(), activity, "public_toolbar_title")).setText(activity.getTitle());
            }
            if (ArmsUtils.findViewByName(activity.getApplicationContext(), activity, "public_toolbar_back") != null) {
                // A tap on the back view calls onBackPressed, matching the system back key for
                // that activity.
                ArmsUtils.findViewByName(activity.getApplicationContext(), activity, "public_toolbar_back").setOnClickListener(view -> activity.onBackPressed());
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Timber.i("%s - onActivityResumed", activity);
        // 友盟统计
        MobclickAgent.onResume(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Timber.i("%s - onActivityPaused", activity);
        // 友盟统计
        MobclickAgent.onPause(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Timber.i("%s - onActivityStopped", activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Timber.i("%s - onActivitySaveInstanceState", activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Timber.i("%s - onActivityDestroyed", activity);
        // Clears the mark set in onActivityStarted so the Intent no longer reports the toolbar as
        // initialized.
        activity.getIntent().removeExtra("isInitToolbar");
    }
}
