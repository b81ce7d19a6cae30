// Stand-in for the SandPay cashier SDK (not served; its cashier page is its server's): the cashier returns to
// the calling activity (request code 10) with pay_result cancel (unpaid) unless a test has called
// setPaidForTest(true), then success.
package com.pay.paytypelibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public class PayUtil {
    private static boolean paid;

    /** Only a test's own call may make payments succeed. */
    public static void setPaidForTest(boolean paidForTest) {
        paid = paidForTest;
    }

    public static void CashierPay(Context context, String orderJson) {
        if (!(context instanceof Activity)) return;
        Intent data = new Intent().putExtra("pay_result", paid ? "success" : "cancel");
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                m.setAccessible(true);
                m.invoke(context, 10, Activity.RESULT_OK, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
