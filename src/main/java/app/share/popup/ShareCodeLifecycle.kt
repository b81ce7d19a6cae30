/*
 * Checks the clipboard for a shared code one second after an activity resumes, and shows a bottom
 * popup for the profile or room the server resolves it to. onActivityResumed keeps one
 * ShareCodeTask per activity class name in popupTasks and posts it on a main-thread handler.
 * onActivityDestroyed cancels that task. The task holds its activity weakly, sends the
 * whitespace-stripped clipboard text to the invite-code endpoint and clears the clipboard. On a
 * type 1 or 2 reply it builds a popup whose button opens the profile or joins the room. Classes
 * annotated with RuntimeTypeMarker are skipped by both callbacks.
 */
package app.share.popup

import timber.log.Timber
import com.jess.arms.utils.ArmsUtils
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.common.image.ImageLoader
import app.common.util.AppUtils
import app.meta.RuntimeTypeMarker
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.network.api.AppApiService
import app.widget.popup.CustomPopupWindow
import com.jess.arms.integration.lifecycle.Lifecycleable
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew
import com.evritec.orangerabbitplanet.spacetime.R
import com.jess.arms.integration.lifecycle.ActivityLifecycleable
import com.trello.rxlifecycle2.RxLifecycle
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.functions.Consumer
import java.lang.ref.WeakReference

class ShareCodeLifecycle : Application.ActivityLifecycleCallbacks {

    /**
     * Posting and removal both go through the main looper, so run() and the popup code can touch
     * views directly.
     */
    var mainHandler = Handler(Looper.getMainLooper())
    /**
     * Values are nullable because a destroyed activity's entry is set to null rather than removed;
     * the next resume of that class treats the null like a stale task and stores a fresh one.
     */
    var popupTasks = HashMap<String, ShareCodeTask?>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Timber.d("$activity - onActivityCreated")
    }

    override fun onActivityStarted(activity: Activity) {
        Timber.d("$activity - onActivityStarted")
    }

    override fun onActivityResumed(activity: Activity) {
        Timber.d("$activity - onActivityResumed")
        if (activity.javaClass.getAnnotation(RuntimeTypeMarker::class.java) != null) {
            return
        }
        // Tasks are keyed by simple class name. When another instance of the same class resumes,
        // the task is replaced by one that points at the resumed activity.
        val activityName = activity.javaClass.simpleName
        val existingTask = popupTasks[activityName]
        // This is an identity check. It is true when there is no entry, the entry is null, the
        // task's activity was collected, or the task belongs to another instance; only then is the
        // old callback cancelled and replaced.
        if (existingTask?.activityRef?.get() !== activity) {
            existingTask?.let { mainHandler.removeCallbacks(it) }
            popupTasks[activityName] = ShareCodeTask(activity)
        }
        popupTasks[activityName]?.let {
            // Posted with a 1000 ms delay on every resume, so the clipboard is read again each
            // time the screen comes back.
            mainHandler.postDelayed(it, 1000)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        Timber.d("$activity - onActivityPaused")
    }

    override fun onActivityStopped(activity: Activity) {
        Timber.d("$activity - onActivityStopped")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Timber.d("$activity - onActivitySaveInstanceState")
    }

    override fun onActivityDestroyed(activity: Activity) {
        Timber.d("$activity - onActivityDestroyed")
        // This runs for every destroyed activity before the marker check, so marked classes also
        // lose this extra.
        activity.intent.removeExtra("isInitToolbar")
        if (activity.javaClass.getAnnotation(RuntimeTypeMarker::class.java) != null) {
            return
        }
        val activityName = activity.javaClass.simpleName
        // Cancels a still-pending run so it cannot fire after destroy; the key stays in the map
        // with a null value.
        popupTasks[activityName]?.let {
            mainHandler.removeCallbacks(it)
            popupTasks[activityName] = null
        }
    }

    /**
     * The weak reference lets a queued task outlive its activity without keeping it in memory, so
     * each use of the activity rechecks it.
     */
    class ShareCodeTask(activity: Activity) : Runnable {

        var activityRef = WeakReference(activity)
        /**
         * Kept so the button handler can dismiss the popup it sits in; it is replaced each time a
         * type 1 or 2 reply arrives.
         */
        var popupWindow: CustomPopupWindow? = null

        // Resolves a shared code found in the clipboard and offers to open the profile or room it points to
        @SuppressLint("CheckResult", "SetTextI18n")
        override fun run() {
            // The activity was collected before the delay ended.
            if (activityRef.get() == null) {
                return
            }
            // Missing clipboard text becomes an empty string, which fails the marker check below
            // and ends the run.
            val clipboardContent = AppUtils.getClipboardText(activityRef.get()) ?: ""
            // Only text containing the fixed marker is sent, and only from activities that expose
            // a lifecycle, which the binding below needs.
            if (!clipboardContent.contains("时空APP") || activityRef.get() !is Lifecycleable<*>) {
                return
            }
            val mApplication = ArmsUtils.obtainAppComponentFromContext(activityRef.get())
            mApplication.repositoryManager().obtainRetrofitService(AppApiService::class.java).getInviteCodeResolve(
                AppUtils.removeWhitespace(
                    clipboardContent
                )
            ).compose(
                IoMainThreadTransformer()
            ).compose(
                // Bound until destroy, not pause: the clipboard is cleared below, so a lookup
                // stopped at pause would not be asked again on resume.
                RxLifecycle.bindUntilEvent((activityRef.get()!! as ActivityLifecycleable).provideLifecycleSubject(), ActivityEvent.DESTROY)
            ).compose(
                ErrorHandler.resultTransformer()
            ).subscribe({
                // Any other reply type shows nothing.
                if (it.type == 1 || it.type == 2) {
                    popupWindow = CustomPopupWindow.Builder(activityRef.get())
                        .setContentLayoutRes(com.evritec.orangerabbitplanet.R.layout.popup_share_code)
                        .setDimAmount(0.5f)
                        .setFocusable(true)
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setOnViewCreatedListener(object : CustomPopupWindow.OnViewCreatedListener {
                            override fun onViewCreated(view: View, position: Int) {
                                val titleTv = view.findViewById<TextView>(R.id.title_tv)
                                val coverImg = view.findViewById<ImageView>(R.id.cover_img)
                                val nameTv = view.findViewById<TextView>(R.id.name_tv)
                                val enterBtn = view.findViewById<Button>(R.id.enter_btn)
                                // Type 1 shows the recommended user's icon and nickname and names
                                // the recommender; type 2 shows the room's cover and name and
                                // names the inviting user.
                                if (it.type == 1) {
                                    titleTv.text = "【${it.fromNickName}】向你推荐了"
                                    ImageLoader.loadCircleUrl(activityRef.get(), it.toIcon, coverImg)
                                    nameTv.text = it.toNickName
                                    enterBtn.text = "查看资料"
                                } else if (it.type == 2) {
                                    titleTv.text = "【${it.nickName}】邀请你进入房间"
                                    ImageLoader.loadCircleUrl(activityRef.get(), it.roomCover, coverImg)
                                    nameTv.text = it.roomName
                                    enterBtn.text = "进入房间"
                                }
                                enterBtn.setOnClickListener(object : View.OnClickListener {
                                    override fun onClick(v: View?) {
                                        // The click handler repeats the type test, and each branch
                                        // dismisses the popup after starting its action.
                                        if (it.type == 1) {
                                            UserInfoActivityNew.launcher.start(
                                                activityRef.get(),
                                                it.toUserId.toString()
                                            )
                                            popupWindow?.dismiss()
                                        } else if (it.type == 2) {
                                            AppUtils.joinRoom(it.roomNumber)
                                            popupWindow?.dismiss()
                                        }
                                    }
                                })
                            }
                        })
                        .create()
                    // Anchored to the decor view at the bottom edge with no offset.
                    popupWindow?.showAtLocation(activityRef.get()!!.window.decorView, Gravity.BOTTOM, 0, 0)
                }
            }, object : Consumer<Throwable> {
                override fun accept(throwable: Throwable) {
                    // Failures are only printed, with no popup and no retry, and by then the
                    // clipboard has already been cleared.
                    throwable.printStackTrace()
                }
            })
            // This runs right after the request is started, before any reply, so the same
            // clipboard text is not sent again on a later resume.
            AppUtils.clearClipboard(activityRef.get())
        }
    }
}
