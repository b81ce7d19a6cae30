// Stand-in for the Alipay SDK (needs the Alipay app or its server): a payment answers unpaid (user cancelled,
// 6001) unless a test has called setPaidForTest(true), then 9000.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static boolean paid;

    public PayTask(Activity activity) {
    }

    /** Only a test's own call may make payments succeed. */
    public static void setPaidForTest(boolean paidForTest) {
        paid = paidForTest;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", paid ? "" : "user cancelled");
        return result;
    }
}
