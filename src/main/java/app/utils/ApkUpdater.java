/*
 * Installs an APK, downloading it first when no non-empty copy exists at the computed path.
 * downloadAndInstall creates the shared static progress dialog. It then either installs the
 * existing file or starts a download whose listener shows, advances and dismisses that dialog
 * before installing. Installation goes through a catching wrapper around an ACTION_VIEW intent.
 */
package app.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.toast.util.ToastUtils;
import app.download.listener.DownloadListener;

import java.io.File;

public class ApkUpdater {
  /**
   * Shared by all calls. Download callbacks read it when they run, so a second downloadAndInstall
   * call replaces the dialog that the first call's callbacks update.
   */
  public static ProgressDialog progressDialog;

  public static ProgressDialog getProgressDialog() {
    return progressDialog;
  }

  public static void installApkSafe(Context context, final String path, final String packageName) {
    installApkCatching(context, path, packageName);
  }

  /**
   * Any exception from building or starting the install intent is printed and reported with a long
   * toast instead of propagating.
   */
  public static void installApkCatching(Context context, final String path, final String packageName) {
    try {
      startInstallIntent(context, path);
    } catch (Exception e) {
      e.printStackTrace();
      Toast.makeText(context, "安装失败", Toast.LENGTH_LONG).show();
    }
  }

  /**
   * Example: url a/b/app.apk with prefix demo gives <external storage>/Download/demo_app.apk; a
   * url with no slash gives lastIndexOf -1, so the whole string becomes the name.
   */
  public static String buildDownloadPath(String url, final String packageName) {
    String name = url.substring(url.lastIndexOf("/") + 1);
    return Environment.getExternalStorageDirectory() + "/Download/" + packageName + "_" + name;
  }

  public static void startInstallIntent(Context context, String path) {
    File file = new File(path);
    Intent intent = new Intent(Intent.ACTION_VIEW);
    Uri apkUri;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      apkUri = FileProvider.getUriForFile(context, "com.evritec.orangerabbitplanet.provider", file);
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    } else {
      apkUri = Uri.fromFile(file);
    }
    intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
    // Needed because the context may not be an Activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  public static void downloadAndInstall(final Context context, final String url, final String title, final String packageName) {
    progressDialog = new ProgressDialog(context);
    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
    progressDialog.setMessage("正在下载新版本...");
    progressDialog.setCancelable(false);
    String path = buildDownloadPath(url, title);
    File file = new File(path);
    // Reuse an already downloaded, non-empty file instead of downloading again
    if (file.exists() && file.length() > 0) {
      installApkCatching(context, path, packageName);
    } else {
      ToastUtils.getInstance().download(url, path, null, new DownloadListener() {
        @Override
        public void onComplete() {
          Toast.makeText(context, "下载完成", Toast.LENGTH_LONG).show();
          getProgressDialog().dismiss();
          installApkSafe(context, path, packageName);
        }

        @Override
        public void onProgress(long heartbeatSize, long allSize, float percent, float speed) {
          // The percent value is read as a fraction: 0.42 becomes 42 on the 0..100 scale set in
          // onStart.
          getProgressDialog().setProgress((int)(percent * 100));
        }

        @Override
        public void onStart(long allSize) {
          getProgressDialog().setMax(100);
          getProgressDialog().show();
        }
      });
    }
  }
}
