/*
 * Bound service that listens for the messaging SDK's custom notifications while it exists.
 * onCreate registers the observer, and onDestroy removes it and tears down the user-state floating
 * window manager. Every notification is handed to the main thread, read as JSON and routed by its
 * integer type: a kick broadcast, a forced exit with a popup, a floating user-state notice, or an
 * EventBus event carrying an integer.
 */
package com.evritec.orangerabbitplanet.integration.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import app.main.MainApplication
import app.popup.showForbiddenPopup
import app.bean.IntHolder
import app.common.util.AppExitManager
import com.alibaba.fastjson.JSON
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.google.gson.Gson
import com.evritec.component.core.model.entity.UserStateQueue
import com.evritec.component.core.model.entity.UserStateQueueInfo
import com.evritec.orangerabbitplanet.mvp.widget.floatwindow.view.UserStateWindowManager
import kotlin.random.Random
import org.simple.eventbus.EventBus
import com.jess.arms.integration.AppManager
import app.common.session.authToken
import app.common.session.tryCatch

/**
 * @desc: 自定义通知、包括 踢人、自己被封禁、视频动态消息
 */
class SysMsgService : Service() {
    /**
     * All notification handling is posted to this handler, so broadcasts, popups and window
     * updates run on the main looper.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val binder: IBinder = LocalBinder()

    //系统消息
    private val socketObserver: Observer<CustomNotification> =
        Observer { message ->
            mainHandler.post {
                val jsonObject = JSON.parseObject(message.content)
                // Notifications without a type field are ignored, as are type values that match
                // none of the enum codes.
                if (jsonObject.containsKey("type")) {
                    val type = jsonObject.getIntValue("type")
                    if (type == Type.Kick.code) {
                        val currentToken = authToken
                        val token = jsonObject.getString("token")
                        // Only a kick whose token equals the current session token sends the
                        // broadcast; any other kick is dropped. A missing msg falls back to a
                        // fixed text.
                        if (token == currentToken) {
                            //系统通知 被踢下线
                            val intent = Intent().apply {
                                action = "com.heartorange.planet.blackcat.kick"
                                val msg =
                                    if (jsonObject.containsKey("msg")) jsonObject.getString("msg") else "未知消息"
                                putExtra("content", msg)
                            }
                            sendBroadcast(intent)
                        }
                    } else if (type == Type.Forbidden.code) {
                        // Services are stopped first, and then the forbidden popup is shown over
                        // the current top activity.
                        AppExitManager.stopServices(AppManager.getAppManager().getApplication())
                        // 禁止登录
                        showForbiddenPopup(AppManager.getAppManager().getTopActivity())

                    } else if (type == Type.Online.code) {
                        //用户进出房间
                        pushUserStateNotice(jsonObject.getString("msg"),
                            Type.Online)
                    } else if (type == Type.LivingStart.code) {
                        //直播开始悬浮消息
                        pushUserStateNotice(jsonObject.getString("msg"),
                            Type.LivingStart)
                    } else if (type == Type.Dynamic.code) {
                        val content = jsonObject.getString("msg")
                        tryCatch {
                            // toInt throws for non-numeric or null msg content, and tryCatch wraps
                            // both the conversion and the post.
                            EventBus.getDefault().post(IntHolder(content.toInt()))
                        }
                    }
                }
            }
        }

    /**
     * Integer values of the notification's type field that the observer handles.
     */
    enum class Type(val code: Int) {
        Kick(1),
        Forbidden(2),
        Online(3), //进入直播间，用户进出直播间消息推送
        LivingStart(4), //直播开播时，悬浮角标推送
        Dynamic(5), //动态推送
    }

    private fun pushUserStateNotice(s:String?,type: Type){
        // The msg payload is parsed into UserStateQueueInfo, and a null payload creates no notice.
        if (s == null) return
        val loaderObject =
            Gson().fromJson(s, UserStateQueueInfo::class.java)

        //WindowManager去处理的信息的模型
        val queue = UserStateQueue()
        // The id is the current millisecond time scaled by a random factor in [0, 100); for
        // example, 2,000,000 ms times 0.25 gives 500,000.
        queue.id = (System.currentTimeMillis() * Random.nextDouble(100.0)).toLong()
        queue.delayTime = 6.0

        queue.businessId =loaderObject.businessId
        queue.icon = loaderObject.icon
        // The queue type copies the notification code, 3 or 4, because this method is only called
        // with these two types.
        if (type.code == Type.Online.code) {
            queue.type = 3
        } else if (type.code == Type.LivingStart.code) {
            queue.type = 4
        }

        // When getInstance gives null, the notice is dropped.
        val instance = UserStateWindowManager.getInstance(MainApplication.getInstance());
        instance?.pushData(queue)
    }

    inner class LocalBinder : Binder()

    override fun onBind(intent: Intent?): IBinder? {
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        // Passing true registers the observer. The matching false call in onDestroy must stay so
        // the observer is not left attached after the service ends.
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeCustomNotification(socketObserver, true)
    }

    override fun onDestroy() {
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeCustomNotification(socketObserver, false)
        val instance = UserStateWindowManager.getInstance(MainApplication.getInstance())
        instance?.onDestroy()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }
}
