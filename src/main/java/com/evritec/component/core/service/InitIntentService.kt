/*
 * Runs one-off app startup setup on a JobIntentService worker thread: optional SDKs and RPVerify,
 * a 128 MiB HTTP response cache, SVGA parsing, crash reporting with RxJava and Bandage error
 * handlers, and toast settings. Crash reporting is set up before the other handlers that post to
 * it. Toast settings are applied on the main thread through an empty Completable. If OAID is
 * supported, it is fetched, and then user activation is reported at most once, guarded by the
 * persisted "is_user_active" flag.
 */
package com.evritec.component.core.service

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.http.HttpResponseCache
import android.os.Looper
import android.os.Process
import android.text.TextUtils
import android.util.Log
import androidx.core.app.JobIntentService
import app.bandage.Bandage
import app.bandage.BandageHandler
import app.device.SpUtils
import app.init.PluginInitHelper
import app.main.MainApplication
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.network.api.AppApiService
import app.device.identifier.util.DeviceIds
import app.device.identifier.util.DeviceIds.OaidCallback
import app.sdk.SdkInitializer
import app.toast.config.ToastConfig
import app.toast.util.ToastUtils
import app.utils.AppUtils
import com.jess.arms.utils.ArmsUtils
import com.alibaba.fastjson.JSONObject
import com.alibaba.security.realidentity.RPVerify
import com.opensource.svgaplayer.SVGAParser
import com.tencent.bugly.crashreport.CrashReport
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import timber.log.Timber

class InitIntentService : JobIntentService() {
    override fun onHandleWork(intent: Intent) {
        Timber.tag(TAG).d("onHandleIntent start~")
        val context = applicationContext
        // Plugin SDKs start only once "is_show_rule_dialog" has been stored as true; with no
        // stored value the default false skips them.
        if (SpUtils.getInstance("common_sp_key").getBoolean("is_show_rule_dialog", false)) {
            PluginInitHelper.initSdks(context)
        }

        // RPSDK
        if (!AppUtils.isRpVerifyDisabled()) {
            RPVerify.init(context)
        }
        // http cache
        val cacheDir = context.cacheDir
        val httpCache = File(cacheDir, "http")
        // 128 * 1024 * 1024 = 134,217,728 bytes; only the last factor is converted to Long, so the
        // product is a Long.
        val httpCacheSize = 128 * 1024 * 1024.toLong()
        // Installs the cache under cacheDir/http, where HttpURLConnection responses can be cached.
        HttpResponseCache.install(httpCache, httpCacheSize)

        // SVGA
        val svgaParser = SVGAParser.shareParser()
        svgaParser.init(context)

        // error handler
        initErrorHandlers(context)
        // toast
        initToastConfig()

        SdkInitializer.init(context)

        // When OAID is unsupported, no callback runs, so reportUserActive is never reached from
        // this method.
        if (DeviceIds.isOaidSupported(MainApplication.getInstance())){
            DeviceIds.fetchOaid(this, object : OaidCallback {
                override fun onSuccess(oaid: String) {
                    MainApplication.getInstance().oaid = oaid
                    // Reports after storing the OAID, so the request carries the fresh value.
                    reportUserActive()
                }
                override fun onError(throwable: Throwable) {
                    // Reports even when fetching fails, sending whatever OAID the application
                    // already holds.
                    reportUserActive()
                }
            })
        }

        Timber.tag(TAG).d("onHandleIntent end~")
    }

    /**
     * 获取当前进程的名字
     */
    private fun getProcessName(pid: Int): String? {
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
            var processName = reader.readLine()
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim { it <= ' ' }
            }
            return processName
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        } finally {
            try {
                reader?.close()
            } catch (exception: IOException) {
                exception.printStackTrace()
            }
        }
        // Reached only when reading threw; callers treat null as an unknown process.
        return null
    }

    private fun initCrashReport(context: Context){
        val strategy: CrashReport.UserStrategy = CrashReport.UserStrategy(context)
        val packageName = context.packageName
        val processName: String? = getProcessName(Process.myPid())
        // Crash uploads are enabled only in the main process, named after the package, or when the
        // name could not be read.
        strategy.setUploadProcess(processName == null || processName == packageName)
        // 延迟上报
        strategy.setAppReportDelay(10000)
        strategy.setCrashHandleCallback(CrashInfoCallback())
        CrashReport.setIsDevelopmentDevice(context, false) //上线记得修改为false
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy)
    }

    private fun initErrorHandlers(context: Context) {
        initCrashReport(context)
        // Rx异常
        RxJavaPlugins.setErrorHandler(RxErrorHandler2)
        // Captured before Bandage.init, so BandageCallback keeps the handler that was in place
        // before Bandage.
        val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Bandage.init(context, BandageCallback(defaultUncaughtExceptionHandler), false)
    }

    @SuppressLint("CheckResult")
    private fun initToastConfig() {
        val config = ToastConfig()
        config.setTransparent(true)
        config.setIconVisible(false)
        config.setAuthor("jdoe")
        // The empty Completable completes at once; observeOn moves ToastInitAction onto the main
        // thread, and any error is only printed.
        Completable.complete()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ToastInitAction(config), PrintErrorConsumer)
    }

    class CrashInfoCallback : CrashReport.CrashHandleCallback() {
        override fun onCrashHandleStart(
            crashType: Int,
            errorType: String?,
            errorMessage: String?,
            errorStack: String?
        ): MutableMap<String, String>? {
            var map: MutableMap<String, String>? =
                LinkedHashMap()
            // Appending "" turns a missing user_id into the text "null" rather than a null map
            // value.
            map!!["user_id"] = SpUtils.getInstance("user_ps_key").getString("user_id") + ""
            return map
        }

        override fun onCrashHandleStart2GetExtraDatas(
            crashType: Int,
            errorType: String?,
            errorMessage: String?,
            errorStack: String?
        ): ByteArray? {
            // Attaches fixed extra bytes to each crash; on encoding failure no extra data is sent.
            return try {
                "Extra data.".toByteArray(charset("UTF-8"))
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * 做一些异常的通用处理
     */
    private object RxErrorHandler2 : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            // Rx errors that reach the global handler are reported as caught exceptions instead of
            // crashing the app.
            CrashReport.postCatchedException(throwable)
            throwable.printStackTrace()
        }
    }

    /**
     * 记录并上报被兜住的异常
     */
    private class BandageCallback(private val defaultHandler: Thread.UncaughtExceptionHandler?) : BandageHandler() {
        override fun onBandageExceptionHappened(throwable: Throwable?) {
            Log.e(TAG, "onBandageExceptionHappened: ", throwable)
            throwable?.printStackTrace()
            // After Bandage swallows an exception, PluginInitHelper.initRefresh is called.
            PluginInitHelper.initRefresh()
        }

        override fun onEnterSafeMode() {
            Log.e(TAG, "onEnterSafeMode: ")
        }

        override fun onMayBeBlackScreen(throwable: Throwable?) {
            super.onMayBeBlackScreen(throwable)
            throwable?.printStackTrace()
            // Handle error like that default uncaught exception handler does.
            val mainThread = Looper.getMainLooper().thread
            Log.e(
                TAG, "--->" + "onUncaughtExceptionHappened:" +
                        mainThread + "<---", throwable
            )
            // Hands a synthetic "black screen" exception, attributed to the main thread, to the
            // earlier default handler so it is treated like an uncaught crash; nothing happens if
            // no handler was set.
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(
                    mainThread, RuntimeException
                        ("black screen")
                )
            }
        }

        override fun onUncaughtExceptionHappened(thread: Thread?, th: Throwable?) {
            Log.e(TAG, "onUncaughtExceptionHappened: ", th)
            // Only reported, not forwarded to the default handler.
            CrashReport.postCatchedException(th, thread)
        }
    }

    private class ToastInitAction(var config: ToastConfig) : Action {
        override fun run() {
            ToastUtils.getInstance().setConfig(config)
        }
    }

    private object PrintErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable?) {
            throwable!!.printStackTrace()
        }
    }


    private var disposable: Disposable? = null
    private fun reportUserActive() {
        // Once the flag is true, no request is made; only a successful response sets it.
        if(SpUtils.getInstance("common_sp_key").getBoolean("is_user_active", false)){
            return
        }

        val params = JSONObject()
        // os is always sent as 1 from this code.
        params["os"] = 1
        params["imei"] = DeviceIds.getImei(this)
        params["androidId"] = DeviceIds.getAndroidId(this)
        params["oaid"] = MainApplication.getInstance().oaid

        // Builds the clickAd call from the app component's Retrofit service; success marks the
        // user active and failure only prints the error.
        disposable = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(AppApiService::class.java).clickAd(params)
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .subscribe(
                UserActiveConsumer,
                ActiveErrorConsumer
            )
    }


    private object UserActiveConsumer : Consumer<Boolean> {
        override fun accept(result: Boolean) {
            // The flag is set to true whatever Boolean the response carries.
            SpUtils.getInstance("common_sp_key").putBoolean("is_user_active", true)
        }
    }

    private object ActiveErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable?) {
            throwable!!.printStackTrace()
        }
    }

    companion object {
        private val TAG = InitIntentService::class.java.simpleName

        fun enqueueWork(context: Context, work: Intent) {
            Timber.tag(TAG).d("enqueueWork~")
            // Uses job ID 1 for every enqueue of this service.
            JobIntentService.enqueueWork(
                context,
                InitIntentService::class.java, 1,
                work
            )
        }
    }
}
