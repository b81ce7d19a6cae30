// Stand-in for the Bugly crash report (served one loads native code and uploads to its server) (not served): calls are accepted and do nothing visible.
package com.tencent.bugly.crashreport;

import android.content.Context;

import java.util.Map;

public class CrashReport {
    public static class UserStrategy {
        public UserStrategy(Context context) {
        }

        public UserStrategy setAppReportDelay(long delay) {
            return this;
        }

        public UserStrategy setUploadProcess(boolean upload) {
            return this;
        }

        /**
         * The callback is dropped, so its methods never run on a crash, unlike Bugly, which calls
         * them to add data to a report.
         */
        public UserStrategy setCrashHandleCallback(CrashHandleCallback callback) {
            return this;
        }
    }

    public static class CrashHandleCallback {
        public Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
            return null;
        }

        public byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType, String errorMessage, String errorStack) {
            return null;
        }
    }

    public static void initCrashReport(Context context, String appId, boolean debug, UserStrategy strategy) {
    }

    public static void setIsDevelopmentDevice(Context context, boolean development) {
    }

    public static void postCatchedException(Throwable t) {
    }

    public static void postCatchedException(Throwable t, Thread thread) {
    }
}
