/*
 * Runs a Runnable on view clicks and drops rapid repeats by passing a ClickEmitter stream through
 * throttleFirst.
 */
package app.common.util;

import android.annotation.SuppressLint;
import android.view.View;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * 点击帮助类
 */
public class ClickUtils {
    public static void throttleClick(View view, Runnable runnable) {
        throttleClickWithDelay(view, runnable, 800);
    }

    @SuppressLint("CheckResult")
    public static void throttleClickWithDelay(View view, Runnable runnable, long delay) {
        // The first click passes and later ones inside the window are ignored: with 800 ms, clicks
        // at 0, 300 and 900 ms run the task twice.
        if (view != null && runnable != null) {
            Observable.create(new ClickEmitter(view))
                    .throttleFirst(delay, TimeUnit.MILLISECONDS)
                    .subscribe(v -> runnable.run());
        }
    }
}
