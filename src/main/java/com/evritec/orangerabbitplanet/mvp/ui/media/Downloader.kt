/*
 * Fetches a URL into a file, on a new thread for each task. It reports pending, progress,
 * completion, pause or error to an optional listener, and those calls run on the download thread.
 * The shared Downloader tracks tasks while they run: start adds a task, the thread removes it on
 * any outcome, and pauseAll sets the flag of each listed task.
 */
package com.evritec.orangerabbitplanet.mvp.ui.media

import android.content.Context
import java.io.File
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList

/** Download callbacks; sizes in bytes (-1 when the server gives no length). */
interface DownloadListener {
    fun pending(task: DownloadTask?, soFarBytes: Int, totalBytes: Int)
    fun progress(task: DownloadTask?, soFarBytes: Int, totalBytes: Int)
    fun paused(task: DownloadTask?, soFarBytes: Int, totalBytes: Int)
    fun completed(task: DownloadTask?)
    fun error(task: DownloadTask?, e: Throwable?)
    fun warn(task: DownloadTask?)
}

/** One file fetched from url into path on its own thread; pause stops it between chunks. */
class DownloadTask(val url: String) {
    var path: String? = null
        private set
    private var listener: DownloadListener? = null
    @Volatile
    private var paused = false

    fun setPath(path: String) = apply { this.path = path }

    fun setListener(listener: DownloadListener) = apply { this.listener = listener }

    fun start() {
        Downloader.getInstance().tasks.add(this)
        Thread {
            var soFar = 0
            try {
                val connection = URL(url).openConnection()
                // -1 when the length is unknown; this value is passed on to every callback.
                val total = connection.contentLength
                listener?.pending(this, 0, total)
                connection.getInputStream().use { input ->
                    File(path!!).apply { parentFile?.mkdirs() }.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            // The flag is checked before each read, so a pause takes effect after
                            // the current chunk. The partial file is left in place and completed
                            // is not called.
                            if (paused) {
                                listener?.paused(this, soFar, total)
                                return@Thread
                            }
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            soFar += n
                            // Example: a 20000-byte file read in full 8192-byte chunks reports
                            // 8192, 16384 and then 20000.
                            listener?.progress(this, soFar, total)
                        }
                    }
                }
                listener?.completed(this)
            } catch (e: Exception) {
                listener?.error(this, e)
            } finally {
                // Runs on completion, pause and error alike.
                Downloader.getInstance().tasks.remove(this)
            }
        }.start()
    }

    fun pause() {
        paused = true
    }
}

/** The shared downloader: creates tasks and pauses or forgets the running ones. */
class Downloader private constructor() {
    /**
     * Copy-on-write, so pauseAll can iterate over the list while download threads add and remove
     * tasks.
     */
    internal val tasks = CopyOnWriteArrayList<DownloadTask>()

    fun create(url: String) = DownloadTask(url)

    fun pauseAll() = tasks.forEach { it.pause() }

    /**
     * Only empties the list; downloads already running keep going.
     */
    fun clearAll() = tasks.clear()

    companion object {
        private val INSTANCE = Downloader()

        fun setup(context: Context) {}

        fun getInstance() = INSTANCE
    }
}
