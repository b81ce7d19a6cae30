/*
 * Final class of static helpers that take a PayMealCallback together with a JSONObject or a raw,
 * untyped ArrayList.
 */
package app.view;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

public final class PayMealCallbackUtil {
    public static void notifyJsonResult(PayMealCallback callback, JSONObject json) {

    }

    public static void notifyListResult(PayMealCallback callback, ArrayList list) {

    }
}
