/*
 * Builds and creates the app's working directories once per process. The getInstance singleton
 * constructs AppDirs, and its init runs initDirs with the name OrangeRabbit. initDirs first
 * records the context's internal cache path in the shared cacheRoot, then gets each path from the
 * companion create functions and makes any folder that is missing. Every folder except the
 * external cache sits under <cacheDir>/OrangeRabbit/, e.g. <cacheDir>/OrangeRabbit/video/. Only
 * baseDir and videoDir can be read from outside the class.
 */
package app.common.util

import android.content.Context
import android.os.Environment
import app.main.MainApplication
import java.io.File

class AppDirs {

    var baseDir: File? = null
        private set

    private var dbDir: File? = null

    private var audioDir: File? = null

    private var imageDir: File? = null

    private var crashDir: File? = null

    var videoDir: File? = null
        private set

    private var externalCacheDir: File? = null

    private var fileDir: File? = null

    private var logDir: File? = null


    /**
     * When MainApplication.getInstance() yields null, initDirs is skipped and every directory
     * field stays null.
     */
    init {
        MainApplication.getInstance()?.let {
            initDirs("OrangeRabbit", it)
        }
    }


    private fun initDirs(appName: String, context: Context) {
        // This has to run before the create calls below, because they build their paths from
        // cacheRoot; if it were unset, each concatenated path would start with the text null.
        cacheRoot = context.cacheDir.absolutePath

        // 基础路径
        baseDir = createBaseDir(appName, context)
        // The exists check skips folders that are already there; mkdirs also creates any missing
        // parent folders.
        if (baseDir?.exists() == false) {
            baseDir?.mkdirs()
        }

        // db 库
        dbDir = createDbDir(appName, context)
        if (dbDir?.exists() == false) {
            dbDir?.mkdirs()
        }

        // 音频
        audioDir = createAudioDir(appName, context)
        if (audioDir?.exists() == false) {
            audioDir?.mkdirs()
        }

        // 图片
        imageDir = createImageDir(appName, context)
        if (imageDir?.exists() == false) {
            imageDir?.mkdirs()
        }

        crashDir = createCrashDir(appName, context)
        if (crashDir?.exists() == false) {
            crashDir?.mkdirs()
        }

        videoDir = createVideoDir(appName, context)
        if (videoDir?.exists() == false) {
            videoDir?.mkdirs()
        }

        fileDir = createFileDir(appName, context)
        if (fileDir?.exists() == false) {
            fileDir?.mkdirs()
        }

        // The platform returns null for the external cache dir when shared storage is unavailable;
        // the safe calls then leave it null and create nothing.
        externalCacheDir = createExternalCacheDir(context)
        if (externalCacheDir?.exists() == false) {
            externalCacheDir?.mkdirs()
        }

        logDir = createLogDir(appName, context)
        if (logDir?.exists() == false) {
            logDir?.mkdirs()
        }
    }


    /**
     * Builds the path from shared external storage, not from cacheRoot; e.g. a storage root of
     * /storage/emulated/0 gives /storage/emulated/0/DCIM/.
     */
    fun getDcimPath(): String {
        return Environment.getExternalStorageDirectory().path + "/" + Environment.DIRECTORY_DCIM + "/"
    }


    companion object {

        @Volatile
        private var instance: AppDirs? = null

        /**
         * Read by every create function and written only by initDirs.
         */
        private var cacheRoot: String? = null

        fun getInstance(): AppDirs {
            if (instance == null) {
                synchronized(AppDirs::class.java) {
                    if (instance == null) {
                        instance = AppDirs()
                    }
                }
            }
            return instance!!
        }


        /**
         * Each create function only builds a File and never creates the folder; it relies on
         * cacheRoot already having been set by initDirs.
         */
        fun createAudioDir(appName: String, context: Context): File {
            // 音频目录
            return File(
                cacheRoot + File.separator + appName + "/audio/"
            )
        }

        fun createBaseDir(appName: String, context: Context): File {
            return File(
                cacheRoot + File.separator + appName + "/"
            )
        }

        fun createExternalCacheDir(context: Context): File? {
            return context.externalCacheDir
        }

        fun createCrashDir(appName: String, context: Context): File {
            return File(
                cacheRoot + File.separator + appName + "/crash/"
            )
        }

        fun createDbDir(appName: String, context: Context): File {
            return File(
                cacheRoot + File.separator + appName + "/db/"
            )
        }

        fun createFileDir(appName: String, context: Context): File {
            return File(
                cacheRoot + File.separator + appName + "/file/"
            )
        }

        fun createImageDir(appName: String, context: Context): File {
            return File(
                cacheRoot + File.separator + appName + "/image/"
            )
        }

        fun createLogDir(appName: String, context: Context): File {
            return File(
                cacheRoot + File.separator + appName + "/log/"
            )
        }

        fun createVideoDir(appName: String, context: Context): File {
            return File(
                cacheRoot + File.separator + appName + "/video/"
            )
        }

    }


}
