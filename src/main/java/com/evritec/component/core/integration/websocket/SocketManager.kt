/*
 * Keeps one shared WebSocket connection tied to the lifecycle of the attached activity. attach
 * stores the parser and activity, builds and connects a client, and registers an ON_DESTROY
 * observer that clears the callbacks and disconnects. Once a socket opens, a heartbeat on the
 * manager's handler checks every 10 seconds. It reconnects a closed client on a background thread
 * and rebuilds a missing one. disconnect bumps a counter, stops the heartbeat and drops the
 * client. Late callbacks and queued reconnects compare client identity and that counter to detect
 * that they were superseded.
 */
package com.evritec.component.core.integration.websocket

import android.os.Handler
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.http.marker.ResultMarker
import app.api.client.HttpClients
import app.common.session.authToken
import com.evritec.component.core.integration.websocket.socket.SocketMsgAttachmentParser
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import timber.log.Timber
import java.lang.ref.WeakReference
import java.net.URI
import java.net.URISyntaxException

/**
 * 与服务器的 WebSocket 连接是双向的, 可以同时相互发送数据。
 * createClient 创建客户端后调用 connectClient 连接服务器, 连接成功之后启动一个定时任务
 * handler.postDelayed(heartbeatRunnable, 10000);
 * attach 的页面销毁时会调用 disconnect, disconnect 内会移除定时任务
 */

class SocketManager {

    private constructor()

    companion object {
        @Synchronized
        fun getInstance(): SocketManager? {
            if (null == instance) {
                instance = SocketManager()
            }
            return instance
        }

        private var instance: SocketManager? = null
    }

    private val tag = SocketManager::class.java.simpleName
    private var client: WebSocketClient? = null
    private var lifecycle: Lifecycle? = null
    private var activityRef: WeakReference<FragmentActivity>? = null
    private var parser: SocketMsgAttachmentParser? = null
    /**
     * Counts disconnect calls; reconnectInBackground snapshots it so that a reconnect queued
     * before a disconnect gives up.
     */
    @Volatile
    private var disconnects = 0

    private var openCallback: ((Boolean) -> Unit)? = null
    private var messageCallback: ((ResultMarker) -> Unit)? = null
    private var closeCallback: ((Boolean) -> Unit)? = null
    private var errorCallback: ((String) -> Unit)? = null

    /**
     * Binds to the Looper of the thread that first calls getInstance, so that thread must have
     * one; the heartbeat runs there.
     */
    private val handler = Handler()
    /**
     * reconnectInBackground removes pending runs, but the postDelayed below still queues the next
     * check, so the loop continues until disconnect.
     */
    private val heartbeatRunnable = object : Runnable {
        override fun run() {
            client?.let {
                if (!it.isOpen) {
                    reconnectInBackground()
                }
            } ?: createClient()
            handler.postDelayed(this, 10_000) // 10秒间隔
        }
    }

    fun attach(activity: FragmentActivity, parser: SocketMsgAttachmentParser) {
        // A repeat attach logs, closes the earlier client and then carries on.
        this.lifecycle?.let { Timber.tag(tag).e("Socket Already attached"); disconnect() }
        this.activityRef = WeakReference(activity)
        this.parser = parser
        createClient()
        val owner = activity.lifecycle
        // Set only after the repeat-attach check above, which treats a non-null lifecycle as an
        // existing attachment.
        lifecycle = owner
        lifecycle?.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroyView() {
                // Only the page that is still attached tears the socket down.
                if (lifecycle !== owner) return
                // Clearing the callbacks before disconnect means events from the closing socket
                // find no page listener to invoke.
                openCallback = null
                messageCallback = null
                closeCallback = null
                errorCallback = null
                disconnect()
            }
        })
    }

    fun createClient() {
        try {
            val serverUri = URI.create(HttpClients.backendUrl("wss://api.service.example/websocket/") + authToken)
            // Assigned before connecting, so onOpen's identity check compares against the newest
            // client.
            client = object : WebSocketClient(serverUri) {
                override fun onOpen(handshakedata: ServerHandshake?) {
                    // A socket replaced or disconnected while it was still connecting closes itself.
                    if (client !== this) { close(); return }
                    openCallback?.invoke(true)
                    // Removing first keeps a single heartbeat queued when onOpen fires again after
                    // a reconnect.
                    handler.removeCallbacks(heartbeatRunnable)
                    handler.postDelayed(heartbeatRunnable, 10_000)
                }

                override fun onMessage(message: String?) {
                    Timber.tag(tag).d(message ?: "")
                    // A null message or a null parse result skips the message callback.
                    message?.let { parser?.parse(it) }?.let { messageCallback?.invoke(it) }
                }

                override fun onClose(code: Int, reason: String?, remote: Boolean) {
                    // remote is true when the server side started the close.
                    closeCallback?.invoke(remote)
                }

                override fun onError(ex: Exception?) {
                    ex?.printStackTrace()
                }
            }
            // connect returns at once and opens the connection on the library's own thread.
            connectClient()
        } catch (e: URISyntaxException) {
            e.printStackTrace()
            errorCallback?.invoke(e.toString())
        }
    }

    /**
     * Does nothing when no client exists.
     */
    fun connectClient() {
        try {
            client?.let {
                client?.connect()
            }
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }
    }

    /**
     * activity 销毁时会调用此方法
     */
    fun disconnect() {
        // Incrementing invalidates any reconnect thread that captured the old count.
        disconnects++
        handler.removeCallbacks(heartbeatRunnable)

        try {
            client?.let { client }?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Nulling the client makes a late onOpen from this socket see itself replaced and
            // close.
            client = null
        }

        // Cleared so the next attach is not treated as a repeat.
        lifecycle = null
    }

    /**
     * False both with no client and while a client is still connecting or already closed.
     */
    fun isConnected(): Boolean = client?.isOpen ?: false

    /**
     * 设置消息监听器
     */
    fun setOnMessageListener(callback: (ResultMarker) -> Unit) {
        // Replaces any earlier listener; the attached page's destroy resets it to null.
        messageCallback = callback
    }

    fun reconnectInBackground() {
        handler.removeCallbacks(heartbeatRunnable)
        val current = client
        // Together with current, this lets the thread notice a replacement or disconnect made
        // before it runs.
        val epoch = disconnects

        object : Thread() {
            override fun run() {
                try {
                    // Only reconnect threads lock the manager here, so queued reconnects run one
                    // after another.
                    synchronized(this@SocketManager) {
                        if (client !== current || disconnects != epoch) return
                        // With no client at scheduling time, a fresh one is built and connected on
                        // this thread.
                        current?.reconnect() ?: createClient()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }.start()
    }

}
