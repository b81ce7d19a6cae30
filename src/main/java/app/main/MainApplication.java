/*
 * Acts as the process-wide application object. onCreate sets up preferences, screen sizing,
 * UMConfigure pre-init, the repository component, the SVGA cache and a notification channel, then
 * conditionally runs initNim and enqueues a background init service. It publishes itself through
 * two static fields so other code can reach it. It lazily creates shared resources on demand: the
 * RTC worker thread, the WeChat API handle, the cache manager and a GreenDAO session. The
 * worker-thread methods are synchronized on the instance, so start, get and stop never run at the
 * same time.
 */
package app.main;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import com.amap.api.location.AMapLocationClientOption;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.opensource.svgaplayer.SVGACache;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;
import com.evritec.component.core.model.entity.MapBundleBean;
import com.evritec.component.core.service.InitIntentService;

import com.opensource.svgaplayer.utils.log.SVGALogger;

import app.db.AppDatabaseHelper;
import app.device.SpUtils;
import app.di.component.RepositoryComponent;
import app.di.component.RepositoryComponentImpl;
import app.di.module.ContextHolder;
import app.di.module.RetrofitModule;
import app.font.FontHolder;
import app.init.PluginInitHelper;
import app.rtc.engine.RtcThread;
import app.rtc.engine.SetupBase;
import app.storage.DbManager;

import greendao.DaoMaster;
import greendao.DaoSession;

import java.util.LinkedList;
import java.util.List;

import me.jessyan.autosize.AutoSize;

import org.greenrobot.greendao.database.DatabaseOpenHelper;

import timber.log.Timber;

public class MainApplication extends FontHolder {
    public static final SetupBase sharedConfig = new SetupBase();

    /**
     * Set to this in onCreate. getApp returns this field, which stays null until onCreate reaches
     * that assignment.
     */
    public static MainApplication instance = null;

    /**
     * Also set in onCreate. initCacheManager reads it to get the application context.
     */
    public static MainApplication mainInstance;

    public RepositoryComponent apiComponent;
    /**
     * getPendingMessages returns this list by reference. LinkedList is not thread-safe, so callers
     * that share it across threads have to synchronize themselves.
     */
    public LinkedList<ChatRoomMessage> pendingMessages = new LinkedList<>();
    public RtcThread workerThread;
    public DaoMaster cacheDatabase = null;
    public DaoSession cacheDao = null;
    public Intent intent;
    private DbManager cacheManager = null;
    /**
     * Volatile so that writes made inside the class lock are visible. Once set, it stops
     * InitIntentService from being enqueued again by this application object.
     */
    public volatile boolean isEnqueued = false;


    public Intent getIntent() {
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    private IWXAPI wxApi;

    public static MainApplication getApp() {
        return instance;
    }

    public static synchronized MainApplication getInstance() {
        if (mainInstance == null) {
            synchronized (MainApplication.class) {
                if (mainInstance == null) {
                    mainInstance = new MainApplication();
                }
            }
        }
        return mainInstance;
    }

    public RepositoryComponent getApiComponent() {
        return apiComponent;
    }


    @Override
    public void onCreate() {
        // Runs before super.onCreate so that preferences are ready before anything in the parent's
        // onCreate executes.
        SpUtils.init(this);
        super.onCreate();
        AutoSize.initCompatMultiProcess(this);
        AutoSize.checkAndInit(this);
        // The static references are assigned only here, so code that calls getApp during
        // super.onCreate still sees null.
        instance = this;
        mainInstance = this;
        UMConfigure.preInit(this, null, null);
        initReserved();
        // Must run before anything calls getApiComponent, because the component field is null
        // until then.
        initApiComponent();
        initSvgaCache();
        createNotificationChannel2();
        initIntentService();
        PluginInitHelper.INSTANCE.initRefresh();
    }

    public final void createNotificationChannel2() {
        // Notification channels exist only from Android O (API 26). Older versions skip this block
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "Channel id";
            String name = "默认通知渠道";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.setShowBadge(true);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.createNotificationChannel(mChannel);
        }
    }

    public final void initReserved() {
    }

    public final void initIntentService() {
        // Reads a flag from the common_sp_key preferences, defaulting to false. While it is false,
        // neither initNim nor the service enqueue runs.
        boolean isShowDialog = SpUtils.getInstance("common_sp_key").getBoolean("is_show_rule_dialog", false);
        if (isShowDialog) {
            PluginInitHelper.INSTANCE.initNim(MainApplication.this);
            // The class lock together with isEnqueued makes the check and the set one atomic step,
            // so concurrent calls enqueue the work at most once.
            synchronized (MainApplication.class) {
                Timber.tag("InitIntentService").e(getProcessName(this) + "  " + getPackageName());
                // Enqueues only in the main process, whose name equals the package name. In any
                // other process, or when getProcessName finds no match and returns null, nothing
                // is enqueued.
                if (TextUtils.equals(getProcessName(this), getPackageName()) && !isEnqueued) {
                    isEnqueued = true;
                    Timber.tag("InitIntentService").d("App do enqueueWork~");
                    InitIntentService.Companion.enqueueWork(getApplicationContext(), new Intent());
                }
            }
        }
    }

    public final void initSvgaCache() {
        SVGACache.INSTANCE.onCreate(this, SVGACache.Type.FILE);
        SVGALogger.INSTANCE.setLogEnabled(false);
    }

    /**
     * Starts the thread on first use, so this call may block until the worker is ready.
     */
    public synchronized RtcThread getWorkerThread() {
        startWorkerThread();
        return workerThread;
    }

    public synchronized void startWorkerThread() {
        if (workerThread == null) {
            workerThread = new RtcThread(getApplicationContext());
            // Runs while holding this object's lock, so the other synchronized worker methods wait
            // until waitReady returns.
            workerThread.start();
            // 等待初始化完成
            workerThread.waitReady();
        }
    }

    public synchronized void stopWorkerThread() {
        if (workerThread == null) return;
        // Asks the thread to finish, and join waits for it before the field is cleared. If join is
        // interrupted, the stack trace is printed and the field is cleared anyway.
        workerThread.quitThread();
        try {
            workerThread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        workerThread = null;
    }

    public LinkedList<ChatRoomMessage> getPendingMessages() {
        return pendingMessages;
    }

    public final void initApiComponent() {
        // Both modules are set explicitly, so build neither throws for a missing context nor falls
        // back to creating its own RetrofitModule.
        apiComponent = RepositoryComponentImpl.createBuilder()
                .setContextModule(new ContextHolder(this))
                .setNetworkModule(new RetrofitModule())
                .build();
    }

    public IWXAPI getWxApi() {
        // Created and registered with the app id on the first call, then reused on later calls.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
            wxApi.registerApp("YOUR_WX_APP_ID");
        }
        return wxApi;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * Scans the running processes for this process id. Returns null if none matches.
     */
    public final String getProcessName(Context cxt) {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) cxt.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == pid) {
                return procInfo.processName;
            }
        }
        return null;
    }

    public DbManager getCacheManager() {
        // Initialized lazily. initCacheManager reads mainInstance, so onCreate must already have
        // run.
        if (cacheManager == null) {
            initCacheManager();
        }
        return cacheManager;
    }

    public void initCacheManager() {
        cacheManager = DbManager.Companion.getInstance(mainInstance.getApplicationContext());
    }

    /**
     * Each call opens a helper and replaces cacheDatabase. getCacheDao calls it only while that
     * field is null.
     */
    public final DaoMaster initDatabase(Context context) {
        DatabaseOpenHelper helper = new AppDatabaseHelper(context, "orange_rabbit.db", null);
        // The encrypted db (getEncryptedWritableDb("YOUR_DB_PASSWORD")) needs SQLCipher's native library,
        // which this host lacks: the plain writable db is used.
        cacheDatabase = new DaoMaster(helper.getWritableDb());
        return cacheDatabase;
    }

    public DaoSession getCacheDao(Context context) {
        // Builds the DaoMaster first if needed, then creates one session that is reused. The
        // context matters only on the first call.
        if (cacheDao == null) {
            if (cacheDatabase == null) {
                cacheDatabase = initDatabase(context);
            }
            cacheDao = cacheDatabase.newSession();
        }
        return cacheDao;
    }

    public AMapLocationClientOption createLocationOption() {
        // Requests one high-accuracy location fix for a sign-in purpose, without the latest-fix
        // option.
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn)
                .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                .setOnceLocation(true)
                .setOnceLocationLatest(false);
        return option;
    }

    public MapBundleBean mapBundle;

    /** The device's OAID, when its identity service gave one. */
    public String oaid;

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public MapBundleBean getMapBundle() {
        return mapBundle;
    }

    public void setMapBundle(MapBundleBean mapBundle) {
        this.mapBundle = mapBundle;
    }
}
