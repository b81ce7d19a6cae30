/*
 * Shows up to three floating overlay windows, each announcing a queued user state, and moves each
 * one across the screen along a curve. pushData starts a 500 ms Timer once and appends to
 * screenQueues; each tick posts message 2 to the handler, which counts down the items on screen,
 * removes expired ones and creates views for waiting items. createView inflates a view or reuses
 * one from screenStack, then after a random delay adds it as an overlay window and starts both the
 * SVGA playback and the motion animator. screenQueues, screenFloatingInfoMap (item id to view) and
 * screenStack (recycled views) are shared by all these steps. onDestroy clears all of them and
 * resets the singleton.
 */
package com.evritec.orangerabbitplanet.mvp.widget.floatwindow.view

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.PointF
import android.os.Build
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.evritec.component.core.model.entity.UserStateQueue
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew
import app.device.DeviceInfo
import app.main.MainApplication
import app.common.session.dpToPx
import app.ui.BezierEvaluator
import app.common.util.AppUtils
import app.common.util.ClickUtils
import app.common.util.GiftEffectPlayer
import com.jess.arms.integration.AppManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.Random
import java.util.Timer
import java.util.TimerTask

class UserStateWindowManager(
    var context: WeakReference<Context>?
) {
    /**
     * Items stay here from pushData until their delayTime reaches zero while shown; the index of
     * an item in this list decides which item gets a view next.
     */
    private val screenQueues: MutableList<UserStateQueue> = mutableListOf()
    private var screenTimer: Timer? = Timer()
    private var screenTimerTask: TimerTask? = null
    /**
     * Ids of items whose view is shown or waiting to be shown; its size is the number of open
     * slots used, capped at three.
     */
    private val screenFloatingInfoMap = HashMap<Long, View>()
    private val screenStack = LinkedList<View>()
    private val pageWidth = DeviceInfo.getScreenWidth()
    /**
     * The Handler is bound to the looper of the thread that builds this object, and all queue and
     * map changes from timer ticks run there.
     */
    private val handler = Handler(Handler.Callback { msg ->
        if (msg.what == 2) {
            val iterator = screenQueues.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item.delayTime <= 0) {
                    val view = screenFloatingInfoMap[item.id]
                    if (view != null) {
                        val parent = view.parent
                        if (parent is ViewGroup) {
                            parent.removeView(view)
                        }
                        dismissWindow(view)
                        screenStack.offer(view)
                        screenFloatingInfoMap.remove(item.id)
                    }
                    iterator.remove()
                    // After a removal, the item at index screenFloatingInfoMap.size is the first
                    // one without a view. For example, with three shown and one expired, the map
                    // size is 2 and screenQueues[2] is started.
                    if (screenQueues.size > screenFloatingInfoMap.size) {
                        judge2AddNewScreenView(screenQueues[screenFloatingInfoMap.size])
                    }
                } else {
                    if (screenFloatingInfoMap.containsKey(item.id) && item.isAnim) {
                        // The countdown starts only once the delayed show has set isAnim. Each
                        // tick takes 0.5 off, matching the 500 ms period, so a delayTime of 3
                        // lasts six ticks, about three seconds.
                        item.delayTime -= 0.5
                    }
                    // Called for every waiting item; judge2AddNewScreenView skips items already
                    // shown and stops once three views exist.
                    judge2AddNewScreenView(item)
                }
            }
        }
        false
    })

    private val animTime = 6000L
    private var disposable: Disposable? = null
    private val svgaLoads = HashMap<View, Disposable>()
    private var curAnimSet: AnimatorSet? = null
    private var mHeight = 0
    private var viewWidth = 0
    private var viewHeight = 0
    private var windowManager: WindowManager? = null
    private val random = Random()


    /**
     * Returns false instead of throwing when the window manager refuses the overlay.
     */
    private fun addView(view: View, params: WindowManager.LayoutParams): Boolean {
        try {
            windowManager?.addView(view, params)
        } catch (ex: Exception) {
            ex.printStackTrace()
            return false
        }
        return true
    }

    private fun createScreenTimerTask() {
        // Runs only once per lifetime, because screenTimerTask stays set until onDestroy clears
        // it.
        if (screenTimerTask == null) {
            screenTimerTask = object : TimerTask() {
                override fun run() {
                    // Runs on the Timer thread and posts no message while the queue is empty.
                    if (screenQueues.size == 0) {
                        return
                    }
                    handler.sendEmptyMessage(2)
                }
            }
            // Replaces any earlier Timer, then ticks at once and every 500 ms after that.
            screenTimer?.cancel()
            screenTimer = Timer()
            screenTimer?.schedule(screenTimerTask, 0, 500)
        }
    }

    private fun createView(bean: UserStateQueue) {
        if (context?.get() == null) {
            return
        }
        if (viewWidth == 0) {
            viewWidth = 125.dpToPx()
            viewHeight = 80.dpToPx()
        }
        // Takes a recycled view from screenStack if one exists, otherwise inflates a new one with
        // no parent.
        val view: View = screenStack.poll() ?: LayoutInflater.from(MainApplication.getInstance())
            .inflate(R.layout.pop_user_enter, null)
        val svga = view.findViewById<SVGAImageView>(R.id.iv_svga)
        // Type 4 joins the room given by businessId and type 3 opens that user's profile from the
        // top activity; other types do nothing on click.
        ClickUtils.throttleClick(svga, {
            if (bean.type==4){//直播
                AppUtils.joinRoom(bean.businessId)
            }else if (bean.type==3){//跳转用户资料
                UserInfoActivityNew.launcher.start(AppManager.getAppManager().getTopActivity(),bean.businessId.toString()
                )
            }
        })
        // The view is registered before it appears, so the three-view cap and the duplicate check
        // also count views still waiting for their delay.
        screenFloatingInfoMap[bean.id] = view
        // Spreads start times between 400 and 799 ms, so items queued together don't appear at the
        // same instant.
        val delay = 400L + random.nextInt(400)
        handler.postDelayed({
            try {
                bean.isAnim = true
                startSvgaAnim(svga, bean)
                // Built from the application context when judgePageInit did not already set it.
                if (windowManager == null) {
                    windowManager =
                        context!!.get()!!.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                }
                val point = Point()
                windowManager?.defaultDisplay?.getSize(point)
                val screenWidth = point.x
                val params = WindowManager.LayoutParams()
                params.packageName = context!!.get()!!.packageName
                params.width = this.viewWidth
                params.height = this.viewHeight
                params.flags =
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                params.type =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_SYSTEM_ERROR //窗口类型
                params.format = PixelFormat.RGBA_8888 //支持透明
                params.gravity = Gravity.START or Gravity.TOP
                // Places the window flush with the right edge, 200 dp from the top; the animator
                // replaces these coordinates on its first frame.
                params.x = screenWidth - this.viewWidth
                params.y = 200.dpToPx()
                addView(view, params)
                startAnim(view, svga, params)
                // Removes the window after 6000 ms, the same length as the motion animation. The
                // item itself leaves screenQueues only when its countdown expires.
                view.postDelayed(Runnable { dismissWindow(view) }, this.animTime)
            } catch (e: Exception) {
            }
        }, delay)
    }

    private fun dismissWindow(view: View?) {
        val wm = windowManager ?: return
        // view could be a stale reference; check
        if (view == null || !view.isAttachedToWindow) return
        wm.removeViewImmediate(view)
    }

    /**
     * Wraps the single curve animator in an AnimatorSet, so onDestroy can cancel it through
     * curAnimSet.
     */
    private fun getAnimator(
        view: View,
        view1: View,
        params: WindowManager.LayoutParams
    ): AnimatorSet {
        val valueAnimator = getBeziValueAnimator(view, view1, params)
        val set = AnimatorSet()
        set.play(valueAnimator)
        set.setTarget(view)
        return set
    }

    private fun getBeziValueAnimator(
        view: View,
        view1: View,
        params: WindowManager.LayoutParams
    ): ValueAnimator {
        // The start point sits at the lower right of a band 200 dp high and the end point lies
        // fully off screen at the upper left. At 3x density with a 1080 px width this gives a
        // start of (705, 360), a control point of (540, 480) and an end of (-375, -240).
        if (mHeight == 0) {
            mHeight = 200.dpToPx()
        }
        //起点
        val startPointF = PointF(pageWidth - viewWidth.toFloat(), mHeight - viewHeight.toFloat())
        //贝塞尔曲线中间过程的两个点
        val controllPointF = getPointF(1)
        getPointF(2)
        //终点
        val endPointF = PointF(-1.0f * viewWidth, -1.0f * viewHeight)
        //属性动画
        val valueAnimator = ValueAnimator.ofObject(BezierEvaluator(controllPointF), startPointF, endPointF)
        // Writes each curve point into the same params object passed to addView, then relayouts
        // the window so the overlay moves frame by frame.
        valueAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val pointF = animation.animatedValue as PointF
                //让imageview跟随动画沿着轨迹运动  改变x与y坐标值
                params.x = pointF.x.toInt()
                params.y = pointF.y.toInt()
                updateView(view, params)
            }
        })
        valueAnimator.setTarget(view)
        valueAnimator.setDuration(animTime)
        return valueAnimator
    }

    /**
     * For i == 1 this returns (pageWidth / 2, mHeight * 4 / 5), for example (540, 480) when
     * mHeight is 600; i == 2 returns the origin.
     */
    private fun getPointF(i: Int): PointF {
        val pointF = PointF()
        if (1 == i) {
            pointF.x = pageWidth.toFloat() / 2
            pointF.y = mHeight.toFloat() / 5 * 4
        } else if (2 == i) {
            //左上角
            pointF.x = 0f
            pointF.y = 0f
        }
        return pointF
    }

    private fun judge2AddNewScreenView(bean: UserStateQueue) {
        // Allows at most three views at a time and never two views for the same item id.
        if (!screenFloatingInfoMap.containsKey(bean.id) && screenFloatingInfoMap.size < 3) {
            createView(bean)
        }
    }

    private fun judgePageInit() {
        if (windowManager == null) {
            // Uses the stored context rather than its application context; the result is null once
            // the context is gone.
            windowManager = context?.get()?.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        }
        createScreenTimerTask()
    }

    private fun removeView(view: View): Boolean {
        try {
            windowManager?.removeView(view)
        } catch (ex: Exception) {
            ex.printStackTrace()
            return false
        }
        return true
    }

    /**
     * The context is dropped early so that startSvgaAnim returns at once for any show still
     * pending. Clearing instance makes the next getInstance build a new manager.
     */
    fun onDestroy() {
        screenTimerTask?.cancel()
        screenTimer?.cancel()
        screenTimerTask = null
        curAnimSet?.cancel() // 停止动画
        curAnimSet = null
        context = null

        try {
            // Only windows still attached are removed; dismissWindow skips the others.
            for ((_, view) in screenFloatingInfoMap) {
                view.clearAnimation()
                dismissWindow(view)
            }
        } catch (e: Exception) {
        }

        try {
            for (view in screenStack) {
                view.clearAnimation()
            }
        } catch (e: Exception) {
        }

        screenFloatingInfoMap.clear()
        screenStack.clear()
        windowManager = null
        screenQueues.clear()
        instance = null
    }

    /**
     * The new item appears no sooner than the next tick, up to 500 ms later, plus the random show
     * delay.
     */
    fun pushData(item: UserStateQueue) {
        judgePageInit()
        screenQueues.add(item)
    }

    private fun startAnim(tv: View, ivSvga: View, params: WindowManager.LayoutParams) {
        // curAnimSet refers only to the most recently started set.
        curAnimSet = getAnimator(tv, ivSvga, params)
        curAnimSet?.start()
    }

    private fun startSvgaAnim(view: SVGAImageView, bean: UserStateQueue) {
        if (context?.get() == null) {
            return
        }
        // Only the latest bitmap load per view is kept. An earlier pending one on this view is disposed.
        svgaLoads[view]?.dispose()
        // A recycled view may still be playing the previous item's animation.
        if (view.isAnimating) view.stopAnimation()
        val instance: GiftEffectPlayer = GiftEffectPlayer.getInstance()
        // Without the asset nothing is loaded or played, so the view shows no animation.
        val assetExists = instance.assetExists(context?.get(), "user_enter.svga")
        if (!assetExists) {
            return
        }
        // Glide's get() blocks until the bitmap is ready, so both loads run on the io scheduler,
        // and the result is used back on the main thread. A failed load ends in the error handler.
        disposable = Observable.just(bean)
            .subscribeOn(Schedulers.io())
            .map {
                // Slot 0 holds the status badge (the living badge for type 4, the enter badge
                // otherwise) at 71x34; slot 1 holds the avatar cropped to a circle at 200x200.
                val bitmaps = arrayOfNulls<Bitmap>(2)
                bitmaps[0] = Glide.with(context!!.get()!!).asBitmap()
                    .load(if (bean.type==4) R.drawable.ic_user_living else R.drawable.ic_user_enter).submit(71, 34).get()
                bitmaps[1] = Glide.with(context!!.get()!!).asBitmap()
                    .load(it.icon ?: "").apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .submit(200, 200).get() // 使用裁剪变换,
                bitmaps
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ images ->
                val parser: SVGAParser = SVGAParser.shareParser()
                parser.init(MainApplication.getInstance())
                SVGAParser.shareParser().decodeFromAssets("user_enter.svga", object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        // Each bitmap that loaded replaces the image under its key in the SVGA
                        // file, and the avatar key is made clickable.
                        val options = SVGADynamicEntity()
                        if (images[0] != null) {
                            options.setDynamicImage(images[0]!!, "zhuangtai")
                        }
                        if (images[1] != null) {
                            options.setDynamicImage(images[1]!!, "usertx")
                        }
                        options.setClickArea("usertx")

                        val drawable = SVGADrawable(videoItem, options)
                        view.visibility = View.VISIBLE
                        // Plays once and keeps the last frame. The view is hidden in onStep when
                        // playback reaches 100 percent, and the image is cleared when the window
                        // is detached.
                        view.loops = 1
                        view.clearsAfterStop = false
                        view.clearsAfterDetached = true
                        view.setImageDrawable(drawable)
                        view.setCallback(object : SVGACallback {
                            override fun onPause() {

                            }

                            override fun onFinished() {

                            }

                            override fun onRepeat() {

                            }

                            override fun onStep(frame: Int, percentage: Double) {

                                if (percentage == 1.0) {
                                    view.clearAnimation()
                                    view.visibility = View.GONE
                                }
                            }
                        })
                        view.startAnimation()
                    }

                    override fun onError() {

                    }
                })
            }, {
                it.printStackTrace()
            })
        // Saves this load under its view, so the next item that reuses the view can dispose of it.
        disposable?.let { svgaLoads[view] = it }
    }

    /**
     * Returns false when updateViewLayout throws, for example if a frame arrives after the window
     * was removed at the 6000 ms mark.
     */
    private fun updateView(view: View, params: WindowManager.LayoutParams): Boolean {
        try {
            windowManager?.updateViewLayout(view, params)
        } catch (ex: Exception) {
            ex.printStackTrace()
            return false
        }
        return true
    }

    companion object {
        private const val TAG = "UserStateWindowManager"
        private var instance: UserStateWindowManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): UserStateWindowManager {
            if (instance == null) {
                synchronized(UserStateWindowManager::class.java) {
                    if (instance == null) {
                        instance = UserStateWindowManager(WeakReference(context))
                    }
                }
            }
            return instance!!
        }
    }
}
