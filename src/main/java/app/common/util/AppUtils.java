/*
 * Static helpers that share no state and get their Context or Activity from their arguments,
 * except joinRoom, which takes the topmost activity from AppManager and sends a join intent to
 * RoomService. They cover clipboard access, file and asset reads, duration and whitespace
 * formatting, and checks against the package manager and the running services.
 */
package app.common.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.text.TextUtils;

import com.evritec.orangerabbitplanet.integration.service.RoomService;

import app.common.session.ServiceCompatKt;
import com.jess.arms.integration.AppManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 工具类-app相关操作类
 */
public class AppUtils {

    /**
     * 文件是否存在
     */
    public static boolean fileExists(String path) {
        File file = new File(path);
        return file.exists();
    }

    /**
     * 清除粘贴板
     */
    public static void clearClipboard(Activity activity) {
        ClipboardManager clipboard = (ClipboardManager) activity
                .getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            try {
                clipboard.setPrimaryClip(clipboard.getPrimaryClip());
                clipboard.setText(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 复制内容到粘贴板
     */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", text);
        manager.setPrimaryClip(clipData);
    }

    /**
     * 格式化时长，ms => 00:00
     * @param duration 毫秒
     */
    public static String formatDuration(long duration) {
        // -1 is rendered as 00:00. Any other value is cut to whole seconds, and hours appear only
        // when non-zero and are not padded, so 3725000 gives 1:02:05 and 65000 gives 01:05.
        if (duration == -1) {
            return "00:00";
        }

        duration /= 1000;
        long hour = duration / 3600;
        long min = duration % 3600 / 60;
        long sec = duration % 60;

        StringBuffer sb = new StringBuffer();

        if (hour != 0) {
            sb.append(hour).append(":");
        }
        // Prefixing "00" and keeping the last two characters pads to two digits: 5 becomes "005"
        // and then "05".
        sb.append(("00" + min).substring(("00" + min).length() - 2)).append(":")
                .append(("00" + sec).substring(("00" + sec).length() - 2));
        return sb.toString();
    }

    /**
     * 读取Asset的txt文本
     */
    public static String readAssetText(String file, Context context) {

        // Lines are appended without separators, so the asset's line breaks are lost. On an
        // IOException, whatever was read before the failure is returned, which may be empty.
        StringBuilder sb = new StringBuilder();
        AssetManager am = null;
        am = context.getAssets();

        BufferedReader bfReader = null;
        try {
            bfReader = new BufferedReader(new InputStreamReader(am.open(file)));
            String line = null;
            while ((line = bfReader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bfReader != null) {
                try {
                    bfReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }

    /**
     * 邮箱查找匹配
     */
    public static boolean isEmailMatch(String s, String searchString) {
        if (TextUtils.isEmpty(s) || TextUtils.isEmpty(searchString)) {
            return false;
        }

        if (!s.contains("@")) {
            return false;
        }

        return s.contains(searchString);
    }

    /**
     * 检测是否安装支付宝
     * @return true 已安装
     */
    public static boolean isAlipayInstalled(Context context){
        // True when some installed activity resolves a VIEW intent for this fixed URI scheme.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * 集合是否为空
     */
    public static boolean isCollectionEmpty(Collection collection) {
        // True for both a null collection and an empty one.
        return !(collection != null && !collection.isEmpty());
    }

    /**
     * 判断服务是否开启
     */
    public static boolean isServiceRunning(Context mContext, String className) {
        boolean isRunning = false;
        // An empty name returns false without querying; otherwise at most 1000 running services
        // are checked for an exact match on the fully qualified class name.
        if (TextUtils.isEmpty(className)) {
            return false;
        }

        ActivityManager activityManager = (ActivityManager) mContext
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager
                .getRunningServices(1000);
        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i).service.getClassName().equals(className) == true) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    /**
     * 通过RoomService加入房间
     */
    @SuppressLint("CheckResult")
    public static void joinRoom(long room){
        // Does nothing when no activity is on top. The room id travels as a long extra under
        // jump_data with the action join_room, so the service must read it under those keys.
        Activity activity = AppManager.getAppManager().getTopActivity();
        if(activity!=null){
            Intent intent = new Intent(activity, RoomService.class);
            intent.setAction("join_room");
            intent.putExtra("jump_data", room);
            ServiceCompatKt.startServiceCompat(activity, intent);
        }
    }

    /**
     * 获取剪切板内容
     */
    public static String getClipboardText(Activity activity){
        // Only the first clip item is read. Null comes back for a missing clipboard, no clip, zero
        // items, a non-text item or empty text, so callers never get an empty string.
        ClipboardManager clipboard = (ClipboardManager)activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) return null;
        if (!clipboard.hasPrimaryClip()) return null;
        ClipData clipData = clipboard.getPrimaryClip();
        if (clipData == null || clipData.getItemCount() <= 0) return null;
        CharSequence clipText = clipData.getItemAt(0).getText();
        String resultString = clipText == null ? null : clipText.toString();
        return  TextUtils.isEmpty(resultString)?null:resultString;
    }

    /**
     * 清除换行，空格
     */
    public static String removeWhitespace(String str) {
        String dest = "";
        if (str != null) {
            // The \s* alternative matches every run of whitespace, so all whitespace is removed
            // and not only tabs and line breaks: "a b\n c" becomes "abc". Null input gives an
            // empty string.
            Pattern p = Pattern.compile("\t|\r|\n|\\s*");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }

}
