/*
 * Shows app-wide pop-up banners for gift, egg and treasure broadcasts that arrive from NIMClient,
 * and forwards broadcast-station messages to EventBus and BroadcastStationWindowManager. The
 * broadcast observer turns each gift message into an AllScreenQueue entry and adds it to `queue`.
 * A 500 ms RxJava timer polls that queue on the main thread and hands one entry at a time to
 * `queueHandler`. That handler builds a CustomPopupWindow over the current FragmentActivity, and
 * SvgaPlayManager fills its SVGA animation with names and Glide-loaded images. `currentQueue` is
 * the lock between these steps: polling stops while it is set, and only `reset()` clears it, after
 * a timeout, a swipe, activity destruction or a failed show.
 */
package com.evritec.orangerabbitplanet.integration.service

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.BroadcastMessage
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.evritec.component.core.model.entity.FloatGiftBean
import com.evritec.component.core.model.entity.queue.AllScreenQueue
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.model.entity.station.BroadcastStationMsgItem
import com.evritec.orangerabbitplanet.mvp.widget.floatwindow.view.BroadcastStationWindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.widget.popup.CustomPopupWindow
import app.device.DensityUtil
import app.common.util.AppUtils
import app.common.util.TextHelper
import app.bean.BroadcastMsgHolder
import app.room.callback.AnimationListenerAdapter
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.simple.eventbus.EventBus
import java.lang.ref.WeakReference
import java.net.MalformedURLException
import java.net.URL
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import app.common.session.dpToPx
import app.device.DeviceInfo
import app.main.MainApplication
import com.alibaba.fastjson.JSON
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ArmsUtils

/**
 * Started service with no binding; the observer is registered in onCreate, but the polling timer
 * only runs once onStartCommand has been called.
 */
class AllScreenService : Service() {

	/**
	 * Runs the auto-dismiss runnable, which is posted after each show and cancelled on swipe or
	 * activity destruction.
	 */
	private val mainHandler = Handler(Looper.getMainLooper())
	/**
	 * FIFO of pending banners; the broadcast observer fills it and pollNextQueued drains it, one
	 * entry at a time.
	 */
	private val queue: Queue<AllScreenQueue> = LinkedList()
	/**
	 * Entry on screen now; while it is non-null, nothing more is taken from `queue`.
	 */
	private var currentQueue: AllScreenQueue? = null

	/**
	 * 下一个可展示的时间点
	 */
	var nextShowTime = 0L
	/**
	 * Assigned in showPopup before any use, so it must not be read before the first show.
	 */
	private lateinit var activityRef: WeakReference<FragmentActivity>

	/**
	 * Egg and treasure banners (types 1 and 4) stay up for 6 s; gift banners (types 2 and 3) stay
	 * up for 8 s.
	 */
	private val eggDuration = 6000L
	private val giftDuration = 8000L
	/**
	 * Chosen per banner type in showPopup; an unmatched type keeps the value set for the previous
	 * banner.
	 */
	private var displayDuration = giftDuration
	private var popup: CustomPopupWindow? = null
	/**
	 * Content view of the current popup, set when its view is created; swipe-to-dismiss slides it
	 * out, or dismisses at once when it is null.
	 */
	private var floatView: View? = null
	private var timerDisposable: Disposable? = null
	/**
	 * One manager per shown banner; reset releases it so late image loads or decodes do not start
	 * an animation.
	 */
	private var svgaManager: SvgaPlayManager? = null

	//监听广播
	private val broadcastObserver =
		Observer<BroadcastMessage> { broadcastMessage ->
			//广播内容转换成FastJson对象
			val json: JSONObject = JSON.parseObject(broadcastMessage.content)
			// Messages without a "type" key are ignored; type 5 is a broadcast-station message,
			// and every other type is treated as a gift banner.
			if (json.containsKey("type")) {
				if (json.getIntValue("type") != 5) {
					//礼物广播
					val broadcastGift = JSON.parseObject(broadcastMessage.content, FloatGiftBean::class.java)
					val allScreenQueue = AllScreenQueue()
					allScreenQueue.data = broadcastGift
					// Moves the expected show time forward by the previous banner's length plus
					// 500 ms. For example, with nextShowTime = 10 000 and a type-1 gift, the new
					// value is 10 000 + 6 000 + 500 = 16 500; on the first message (value 0) it
					// becomes now + 500.
					nextShowTime = nextShowTime.takeIf { it != 0L }?.let {
						it + (if (broadcastGift?.type == 1) eggDuration else giftDuration) + 500
					} ?: kotlin.run { System.currentTimeMillis() + 500 }
					// If the computed time has already passed, because the queue sat idle, it is
					// pulled up to now + 500 so the schedule does not lag behind the clock.
					nextShowTime = nextShowTime.takeIf { it >= System.currentTimeMillis() } ?: kotlin.run {
						System.currentTimeMillis() + 500
					}
					allScreenQueue.time = nextShowTime
					// Queued with no limit on size; entries are only removed by pollNextQueued.
					queue.offer(allScreenQueue)
				} else {
					//广播站的消息
					val broadcastMsgJson = json.getString("msg")
					// Returning from the observer drops this message and leaves the gift queue
					// untouched.
					if (broadcastMsgJson == null) return@Observer
					try {
						// A JSON mismatch or a failing consumer is caught below and only printed,
						// so one bad message does not break the observer.
						val broadcastMsg: BroadcastStationMsgItem =
							ArmsUtils.obtainAppComponentFromContext(this@AllScreenService).gson()
								.fromJson(broadcastMsgJson, BroadcastStationMsgItem::class.java)
						// The same parsed item goes both to EventBus subscribers and to the
						// floating station window.
						EventBus.getDefault().post(BroadcastMsgHolder(broadcastMsg))
						BroadcastStationWindowManager.getInstance(MainApplication.getInstance())?.pushData(broadcastMsg)
					} catch (e: Exception) {
						e.printStackTrace()
					}
				}
			}
		}

	/**
	 * Created on the thread that builds the service, which for a Service is the main thread, so
	 * showPopup runs on the UI thread.
	 */
	private val queueHandler = Handler {
		val allScreenQueue = it.obj as AllScreenQueue
		//界面展示
		if (AppManager.getAppManager().currentActivity is FragmentActivity) {
			// Only a FragmentActivity can host the popup and its lifecycle observer; in any other
			// case the entry is dropped and reset() frees the queue for the next one.
			val currentActivity = AppManager.getAppManager().currentActivity as FragmentActivity
			showPopup(currentActivity, allScreenQueue.data)
		} else {
			reset()
		}
		false
	}


	/**
	 * Disposes any earlier timer first, so repeated start commands never run two pollers at once.
	 */
	private fun startTimer() {
		timerDisposable?.dispose()
		// Emits every 500 ms after a 1 s delay; onBackpressureDrop discards ticks that pile up
		// while the main thread is busy, instead of failing.
		timerDisposable = Flowable.intervalRange(Long.MIN_VALUE, Long.MAX_VALUE, 1000, 500, TimeUnit.MILLISECONDS)
			.onBackpressureDrop()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
				pollNextQueued()
				// When the emitted counter nears Long.MAX_VALUE, the timer is recreated so that
				// polling goes on.
				if (it > Long.MAX_VALUE - 10000) {
					startTimer()
				}
			}
			.doFinally {
			}
			.doOnError {
				it.printStackTrace()
			}
			.subscribe({
			}, {
				it.printStackTrace()
			})
	}

	/**
	 * The observer is registered as soon as the service is created, so gifts may queue up before
	 * the first start command.
	 */
	override fun onCreate() {
		super.onCreate()
		registerBroadcast(true)
	}

	private fun registerBroadcast(register: Boolean) {
		NIMClient.getService(MsgServiceObserve::class.java).observeBroadcastMessage(broadcastObserver, register)
	}

	/**
	 * Pending show messages are removed and the observer unregistered first, so no new banner can
	 * begin while the rest is torn down.
	 */
	override fun onDestroy() {
		queueHandler.removeCallbacksAndMessages(null)
		registerBroadcast(false)
		svgaManager?.release()
		timerDisposable?.dispose()
		svgaManager = null
		//广播站的view清除
		BroadcastStationWindowManager.getInstance(MainApplication.getInstance())?.onDestroy()
		super.onDestroy()
	}

	override fun onBind(intent: Intent?): IBinder? {
		return null
	}

	/**
	 * Each start command restarts the polling timer; the return value is whatever the base Service
	 * returns.
	 */
	override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
		startTimer()
		return super.onStartCommand(intent, flags, startId)
	}

	override fun onUnbind(intent: Intent?): Boolean {
		return super.onUnbind(intent)
	}

	override fun stopService(intent: Intent?): Boolean {
		return super.stopService(intent)
	}

	//滑出动画
	private fun slideOut(slidingView: View) {
		// Slide duration scales with the distance from the view's x to the screen width. For
		// example, with width 1080 and x = 540, costTime = 540 / 1080 × 800 = 400 ms, and with x =
		// 0 it is the full 800 ms.
		val screenWidth = DeviceInfo.getScreenWidth()
		val costTime = abs(slidingView.x - screenWidth) * 1.0 / screenWidth * 800
		val animator = ObjectAnimator.ofFloat(slidingView, "translationX", slidingView.x, -1 * screenWidth.toFloat()).setDuration(costTime.toLong())
		animator.interpolator = AccelerateInterpolator(4f)
		animator.addListener(object : Animator.AnimatorListener {
			override fun onAnimationEnd(animation: Animator) {
				// The popup is only dismissed and the queue freed once the slide finishes, so the
				// next banner cannot show up under the sliding one.
				mainHandler.post(dismissRunnable)
			}

			override fun onAnimationStart(animation: Animator) {}
			override fun onAnimationCancel(animation: Animator) {}
			override fun onAnimationRepeat(animation: Animator) {}
		})
		animator.start()
	}

	/**
	 * Called on every timer tick; it takes at most one entry, and only while no banner is current.
	 */
	private fun pollNextQueued() {
		if (currentQueue == null) {
			val allScreenQueue = queue.poll()
			if (allScreenQueue != null) {
				currentQueue = allScreenQueue
				// Handing off through queueHandler keeps the popup creation in a separate
				// main-thread message, apart from the timer callback.
				val obtain = Message.obtain()
				obtain.obj = allScreenQueue
				//展示全屏的界面
				queueHandler.sendMessage(obtain)
			}
		}
	}

	/**
	 * Shared instance, so removeCallbacks can cancel exactly the auto-dismiss posted by showPopup.
	 */
	private val dismissRunnable = Runnable { reset() }

	/**
	 * Single teardown path for every way a banner ends; clearing currentQueue last is what lets
	 * pollNextQueued show the next entry.
	 */
	private fun reset() {
		svgaManager?.release()
		svgaManager = null
		try {
			// Dismiss may throw if the host window is already gone; the error is only printed so
			// the fields below are still cleared.
			popup?.dismiss()
		} catch (e: Exception) {
			e.printStackTrace()
		}
		popup = null
		floatView = null
		currentQueue = null
	}

	/**
	 * Touch state shared across the events of one gesture; ACTION_DOWN resets all of it.
	 */
	private var touchDownX = 0f
	private var touchDownY = 0f
	private var moveRawX = 0f
	private var moveRawY = 0f
	private var downRawX = 0f
	private var downRawY = 0f
	//获取点击事件
	@SuppressLint("ClickableViewAccessibility")
	private fun attachTouchListener(view: View) {
		// A tap opens the gift's room, a left swipe of at least 300 px slides the banner away, and
		// other gestures fall through.
		view.setOnTouchListener { v, event ->
			when (event.action) {
				MotionEvent.ACTION_DOWN -> {
					touchDownX = event.x
					touchDownY = event.y
					downRawX = event.rawX
					downRawY = event.rawY
					moveRawX = event.rawX
					moveRawY = event.rawY
				}
				MotionEvent.ACTION_MOVE -> {
					moveRawX = event.rawX
					moveRawY = event.rawY
				}
				// A release within the system touch slop on both axes counts as a tap.
				MotionEvent.ACTION_UP -> {
					if (abs(downRawX - moveRawX) <= ViewConfiguration.get(this).scaledTouchSlop
						&& abs(downRawY - moveRawY) <= ViewConfiguration.get(this).scaledTouchSlop
					) {
						try {
							// Joins only when roomNumber is non-empty; a number that toLong cannot
							// parse throws, is swallowed, and the tap is still consumed.
							if (!(currentQueue?.data?.roomNumber == null || currentQueue?.data?.roomNumber?.isEmpty() == true)) {
								AppUtils.joinRoom(currentQueue?.data?.roomNumber!!.toLong())
							}
						} catch (e: Exception) {
						} finally {
							return@setOnTouchListener true
						}
					}
					//横向滑动时去除动画
					if (abs(downRawY - moveRawY) <= abs(downRawX - moveRawX)) {
						// The swipe counts only when horizontal movement is at least as large as
						// vertical and the finger moved at least 300 px to the left.
						if ((downRawX - moveRawX) >= 300) {
							// Handler.hasCallbacks exists only from API 29; on older versions
							// removeCallbacks is called directly, which does nothing when no
							// callback is pending.
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
								if (mainHandler.hasCallbacks(dismissRunnable)) {
									mainHandler.removeCallbacks(dismissRunnable)
								}
							} else {
								mainHandler.removeCallbacks(dismissRunnable)
							}
							if (floatView == null) {
								mainHandler.post(dismissRunnable)
							} else {
								// The pending timeout is cancelled first, so the slide's end is
								// the only dismiss.
								slideOut(floatView!!)
							}
							// A leftward swipe consumes the event.
							if (downRawX > moveRawX) {
								//向左滑动
								return@setOnTouchListener true
							} else {
								return@setOnTouchListener false
							}
						} else {
							return@setOnTouchListener false
						}
					} else {
						return@setOnTouchListener false
					}
				}
			}
			true
		}
	}

	/**
	 * Any missing or closing activity, or null data, resets at once so the queue is not stuck on
	 * an entry that cannot be shown.
	 */
	@SuppressLint("SetTextI18n")
	private fun showPopup(activity: FragmentActivity?, floatGiftBean: FloatGiftBean?) {
		if (activity == null || activity.isFinishing
			|| activity.isDestroyed || floatGiftBean == null
		) {
			reset()
			return
		}
		activityRef = WeakReference(activity)
		// Built before the popup, so that onViewCreated can start the SVGA playback that matches
		// the type.
		svgaManager = SvgaPlayManager(activityRef.get()!!, floatGiftBean)
		var offsetY = 0
		// Types: 1 = egg banner (105 dp), 2 = gift with sender, receiver and room (88 dp), 3 =
		// user gift SVGA (170 dp), 4 = treasure (105 dp). Types 2 and 4 sit 12 dp lower.
		when (floatGiftBean.type) {
			2 -> {
				offsetY = 12.dpToPx()
				displayDuration = giftDuration
				popup = CustomPopupWindow.Builder(activityRef.get())
					.setContentLayoutRes(R.layout.popup_all_screen_gift)
					.setDimAmount(1f)
					.setSize(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(activityRef.get(), 88f))
					.setFocusable(false)
					.setOnViewCreatedListener(object : CustomPopupWindow.OnViewCreatedListener {
						override fun onViewCreated(contentView: View, layoutResId: Int) {
							val contentLayout = contentView.findViewById<View>(R.id.content_layout)!!
							val svgaImageView = contentView.findViewById<SVGAImageView>(R.id.sgva)
							attachTouchListener(contentLayout)
							floatView = contentView
							svgaManager?.playGiftWithUsers(svgaImageView)
						}
					})
					.create()
			}
			3 -> {
				displayDuration = giftDuration
				popup = CustomPopupWindow.Builder(activityRef.get())
					.setContentLayoutRes(R.layout.popup_all_screen_svga)
					.setDimAmount(1f)
					.setFocusable(false)
					.setSize(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(activityRef.get(), 170f))
					.setOnViewCreatedListener(object : CustomPopupWindow.OnViewCreatedListener {
						override fun onViewCreated(contentView: View, layoutResId: Int) {
							val contentLayout =
								contentView.findViewById<View>(R.id.content_layout)!!
							val svgaImageView = contentView.findViewById<SVGAImageView>(R.id.iv_svga)!!
							attachTouchListener(contentLayout)
							floatView = contentView
							svgaManager?.playUserGiftAnimation(svgaImageView)
						}
					})
					.create()
			}
			1 -> {
				displayDuration = eggDuration
				popup = CustomPopupWindow.Builder(activityRef.get())
					.setContentLayoutRes(R.layout.popup_all_screen_box_egg)
					.setDimAmount(1f)
					.setFocusable(false)
					.setSize(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(activityRef.get(), 105f))
					.setOnViewCreatedListener(object : CustomPopupWindow.OnViewCreatedListener {
						override fun onViewCreated(contentView: View, layoutResId: Int) {
							val contentLayout =
								contentView.findViewById<View>(R.id.content_layout)!!
							val svgaImageView = contentView.findViewById<SVGAImageView>(R.id.iv_svga)!!
							attachTouchListener(contentLayout)
							floatView = contentView
							svgaManager?.playEggAnimation(svgaImageView)
						}
					})
					.create()
			}
			4 -> {
				offsetY = 12.dpToPx()
				displayDuration = eggDuration
				popup = CustomPopupWindow.Builder(activityRef.get())
					.setContentLayoutRes(R.layout.popup_all_treasure)
					.setDimAmount(1f)
					.setFocusable(false)
					.setSize(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(activityRef.get(), 105f))
					.setOnViewCreatedListener(object : CustomPopupWindow.OnViewCreatedListener {
						override fun onViewCreated(contentView: View, layoutResId: Int) {
							val contentLayout = contentView.findViewById<View>(R.id.content_layout)!!
							val svgaImageView = contentView.findViewById<SVGAImageView>(R.id.treasure_svga)
							attachTouchListener(contentLayout)
							floatView = contentView
							svgaManager?.playGiftWithIcon(svgaImageView)
						}
					})
					.create()
			}
		}

		// The popup is only shown on a live activity; the auto-dismiss below is posted either way,
		// so a banner that never shows still frees the queue.
		activityRef.get()?.takeIf {
			!it.isFinishing
		}?.let {
			// Captures the entry being shown, so a later activity destruction does not reset a
			// different banner that has taken its place.
			val shownQueue = currentQueue
			it.lifecycle.addObserver(object : DefaultLifecycleObserver {
				override fun onCreate(owner: LifecycleOwner) {
				}

				override fun onStart(owner: LifecycleOwner) {
				}

				override fun onResume(owner: LifecycleOwner) {
				}

				override fun onPause(owner: LifecycleOwner) {
				}

				override fun onStop(owner: LifecycleOwner) {
				}

				// Removes itself so the observer fires once; when the activity dies under the
				// current banner, the pending timeout is cancelled and state is cleared at once.
				override fun onDestroy(owner: LifecycleOwner) {
					owner.lifecycle.removeObserver(this)
					if (currentQueue === shownQueue) {
						mainHandler.removeCallbacks(dismissRunnable)
						reset()
					}
					super.onDestroy(owner)
				}
			})
			// Placed below the status bar. For example, with a 72 px status bar, density 3 and
			// type 2, y = 72 + 90 + 36 = 198 px.
			popup?.showAtLocation(
				it.window.decorView,
				Gravity.NO_GRAVITY,
				0,
				DeviceInfo.getStatusBarHeight(this) + 30.dpToPx() + offsetY
			)
		}
		// The extra 300 ms lets the animation end first; for a gift banner this is 8 300 ms.
		mainHandler.postDelayed(dismissRunnable, displayDuration + 300)
	}


	/**
	 * Plays one banner's SVGA: it loads bitmaps through Glide on the io scheduler, decodes the
	 * SVGA from `url` on the main thread, and injects dynamic text and images by layer key.
	 */
	class SvgaPlayManager(private val context: Context, var giftBean: FloatGiftBean) {
		/**
		 * Cleared by release(); every stage checks it, so a released manager never starts an
		 * animation.
		 */
		private var playing = true
		private var disposable: Disposable? = null
		/**
		 * Parsed once, on first use. A null svgaUrl becomes "", which URL rejects as malformed,
		 * giving null, and then every play method returns without doing anything.
		 */
		private val urlLazy = lazy {
			try {
				URL(giftBean.svgaUrl ?: "")
			} catch (e: MalformedURLException) {
				e.printStackTrace()
				null
			}
		}
		private val url by urlLazy

		/**
		 * Disposing cancels any Glide load still running; a decode already in flight is stopped by
		 * the `playing` check in onComplete.
		 */
		fun release() {
			playing = false
			disposable?.dispose()
			disposable = null
		}

		/**
		 * Egg banner: shows the nickname and gift text, and injects the box cover into the
		 * "liwutubiao" layer.
		 */
		fun playEggAnimation(svgaImageView: SVGAImageView) {
			// Disposes the previous pipeline and stops any running animation, so calling it again
			// on the same view replaces the earlier playback.
			disposable?.dispose()
			if (svgaImageView.isAnimating) {
				svgaImageView.stopAnimation()
			}
			if (url == null) {
				return
			}
			val vTextPaint = TextPaint()
			vTextPaint.color = Color.parseColor("#FF795A")
			vTextPaint.textSize = 27F
			val option = SVGADynamicEntity()
			// For example, giftName "Rose" and number 3 give "Rosex3"; a null name gives "x3".
			val vGiftText = "${giftBean.giftName ?: ""}x${giftBean.number}"
			val nMaxLimit = 5
			// The limit of 5 is passed to TextHelper.truncateText before the name goes into the
			// "username" layer.
			val nickName = TextHelper.truncateText(nMaxLimit, giftBean.nickName ?: "")
			option.setDynamicText(nickName, vTextPaint, "username")
			option.setDynamicText(vGiftText, vTextPaint, "liwuname")
			// Glide's submit().get() blocks, which is why the map runs on Schedulers.io(); a
			// failed load ends in the error branch below.
			disposable = Observable.just(giftBean).map {
				val bitmaps = listOf<String>(it.boxCover ?: "").map {
					Glide.with(context).asBitmap().load(it).submit(200, 200).get()
				}
				bitmaps
			}.subscribeOn(Schedulers.io())
				.doOnSubscribe {
					// Catches a release that happened before subscription, so the load never
					// starts.
					if (!playing) {
						it.dispose()
					}
				}
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally {
					if (svgaImageView.isAnimating) {
						svgaImageView.stopAnimation(true)
					}
					svgaImageView.clearAnimation()
				}
				.subscribe({ bitmaps ->
					val parser = SVGAParser.shareParser()
					parser.init(MainApplication.getInstance())
					// Non-null here because the method returned earlier when url was null; decode
					// errors are ignored and the view stays as it was.
					parser.decodeFromURL(url!!, object : SVGAParser.ParseCompletion {
						override fun onError() {

						}

						override fun onComplete(videoItem: SVGAVideoEntity) {
							//防止外部停掉
							if (!playing) {
								// The manager may have been released while the decode ran; setting
								// up the drawable now would play into a dismissed popup.
								return
							}
							bitmaps[0]?.let {
								option.setDynamicImage(it, "liwutubiao")
							}
							val svgaDrawable = SVGADrawable(videoItem, option)
							svgaImageView.visibility = View.VISIBLE
							// Plays once; when the last frame is reached, onStep hides the view so
							// it does not linger on the final frame.
							svgaImageView.loops = 1
							svgaImageView.clearsAfterStop = true
							svgaImageView.clearsAfterDetached = true
							svgaImageView.setImageDrawable(svgaDrawable)
							svgaImageView.callback = object : SVGACallback {
								override fun onPause() {
								}

								override fun onFinished() {

								}

								override fun onRepeat() {

								}

								override fun onStep(frame: Int, percentage: Double) {
									if (percentage == 1.0) {
										svgaImageView.clearAnimation()
										svgaImageView.visibility = View.GONE
									}
								}
							}
							svgaImageView.startAnimation()
						}
					})
				}, {
					// A failed image load leaves no animation; the error is only printed.
					svgaImageView.clearAnimation()
					it.printStackTrace()
				})
		}

		/**
		 * User-gift banner: the sender and receiver names go into "username1"/"username2", and
		 * their circle-cropped avatars into "usertx1"/"usertx2".
		 */
		fun playUserGiftAnimation(svgaImageView: SVGAImageView) {
			disposable?.dispose()
			if (svgaImageView.isAnimating) {
				svgaImageView.stopAnimation()
			}
			if (url == null) {
				return
			}
			val nTextPaint = TextPaint()
			nTextPaint.color = Color.parseColor("#F2D9CF")
			nTextPaint.textSize = 26F

			val rTextPaint = TextPaint()
			rTextPaint.color = Color.parseColor("#B79283")
			rTextPaint.textSize = 24F

			val option = SVGADynamicEntity()
			option.setDynamicText(giftBean.fromUserNickName ?: "", nTextPaint, "username1")
			option.setDynamicText(giftBean.toUserNickName ?: "", rTextPaint, "username2")
			disposable = Observable.just(giftBean).map {
				//头像
				val bitmaps = listOf(it.fromUserIcon ?: "", it.toUserIcon ?: "").map {
					// The list always holds two entries in sender, receiver order, which indexes 0
					// and 1 below depend on; a null icon is loaded as "".
					Glide.with(context)
						.asBitmap()
						.load(it)
						.apply(RequestOptions.bitmapTransform(CircleCrop()))
						.submit(200, 200).get()
				}
				bitmaps
			}.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally {
					if (svgaImageView.isAnimating) {
						svgaImageView.stopAnimation(true)
					}
					svgaImageView.clearAnimation()
				}
				.doOnSubscribe {
					if (!playing) {
						it.dispose()
					}
				}
				.subscribe({ bitmaps ->
					val parser = SVGAParser.shareParser()
					parser.init(MainApplication.getInstance())
					parser.decodeFromURL(url!!, object : SVGAParser.ParseCompletion {
						override fun onError() {

						}

						override fun onComplete(videoItem: SVGAVideoEntity) {
							if (!playing) {
								return
							}
							//头像设置
							bitmaps[0]?.let {
								// The sender avatar goes in "usertx1" and the receiver avatar in
								// "usertx2", matching the order of the list.
								option.setDynamicImage(it, "usertx1")
							}
							bitmaps[1]?.let {
								option.setDynamicImage(it, "usertx2")
							}
							val svgaDrawable = SVGADrawable(videoItem, option)
							svgaImageView.visibility = View.VISIBLE
							svgaImageView.loops = 1
							svgaImageView.clearsAfterStop = true
							svgaImageView.clearsAfterDetached = true
							svgaImageView.setImageDrawable(svgaDrawable)
							svgaImageView.callback = object : SVGACallback {
								override fun onPause() {
								}

								override fun onFinished() {

								}

								override fun onRepeat() {

								}

								override fun onStep(frame: Int, percentage: Double) {
									if (percentage == 1.0) {
										svgaImageView.clearAnimation()
										svgaImageView.visibility = View.GONE
									}
								}
							}
							svgaImageView.startAnimation()
						}
					})
				}, {
					svgaImageView.clearAnimation()
					it.printStackTrace()
				})
		}

		/**
		 * Treasure banner: the nickname, point count and gift text become text layers, and the
		 * circle-cropped gift cover and user icon go into "liwutubiao" and "usertx1".
		 */
		fun playGiftWithIcon(svgaImageView: SVGAImageView) {
			if (url == null) {
				return
			}
			val vTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
			vTextPaint.color = Color.parseColor("#FFE346")
			vTextPaint.textSize = 26F

			val vTextPaint2 = TextPaint(Paint.ANTI_ALIAS_FLAG)
			vTextPaint2.color = Color.parseColor("#4EFFBE")
			vTextPaint2.textSize = 26F
			val option = SVGADynamicEntity()
			// The nickname goes in as a single-line StaticLayout from buildStaticLayout, while the
			// count and gift text go in as plain strings.
			option.setDynamicText(buildStaticLayout(giftBean.nickName ?: "", vTextPaint), "username")
			option.setDynamicText("${giftBean.point}次", vTextPaint, "number")
			val vGiftText = "${giftBean.giftName}x${giftBean.num}"
			option.setDynamicText(vGiftText, vTextPaint2, "giftname")
			// Cancels any earlier pipeline of this manager before starting a new one; unlike the
			// egg and user-gift methods, a running animation is not stopped first.
			disposable?.dispose()
			disposable = Flowable.just(giftBean).map {
				//礼物图和头像
				val bitmaps = listOf(it.giftCover, it.icon).map {
					// The index order of the list (gift cover, then user icon) sets which image
					// lands in which layer below.
					Glide.with(context).asBitmap()
						.load(it)
						.apply(RequestOptions.bitmapTransform(CircleCrop()))
						.submit(200, 200)
						.get()
				}
				bitmaps
			}.subscribeOn(Schedulers.io())
				.doOnSubscribe {
					if (!playing) {
						// A Flowable hands doOnSubscribe a Subscription, so cancel() plays the
						// role that dispose() has in the Observable versions.
						it.cancel()
					}
				}
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally {
					if (svgaImageView.isAnimating) {
						svgaImageView.stopAnimation(true)
					}
					svgaImageView.clearAnimation()
				}
				.subscribe({ bitmaps ->
					val parser = SVGAParser.shareParser()
					parser.init(MainApplication.getInstance())
					parser.decodeFromURL(url!!, object : SVGAParser.ParseCompletion {
						override fun onError() {
						}

						override fun onComplete(videoItem: SVGAVideoEntity) {
							if (!playing) {
								return
							}
							// The size checks guard the fixed indexes; each image is set only when
							// its bitmap is non-null.
							if (bitmaps.isNotEmpty()) {
								bitmaps[0]?.let {
									option.setDynamicImage(it, "liwutubiao")
								}
							}
							if (bitmaps.size > 1) {
								//头像设置
								bitmaps[1]?.let {
									option.setDynamicImage(it, "usertx1")
								}
							}

							val svgaDrawable = SVGADrawable(videoItem, option)
							svgaImageView.visibility = View.VISIBLE
							svgaImageView.loops = 1
							svgaImageView.clearsAfterStop = true
							svgaImageView.clearsAfterDetached = true
							svgaImageView.setImageDrawable(svgaDrawable)
							svgaImageView.callback = object : AnimationListenerAdapter() {
								override fun onStep(frame: Int, percentage: Double) {
									if (percentage == 1.0) {
										svgaImageView.clearAnimation()
										svgaImageView.visibility = View.GONE
									}
								}
							}
							svgaImageView.startAnimation()
						}
					})
				}, {
					it.printStackTrace()
				})
		}

		/**
		 * Gift banner with sender, receiver, gift text and room name, plus three circle-cropped
		 * images: the gift cover, the sender icon and the receiver icon.
		 */
		fun playGiftWithUsers(svgaImageView: SVGAImageView) {
			if (url == null) {
				return
			}
			val nTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
			nTextPaint.color = Color.parseColor("#FFE346")
			nTextPaint.textSize = 26F

			val vTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
			vTextPaint.color = Color.WHITE
			vTextPaint.textSize = 24F

			val roomTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
			roomTextPaint.color = Color.parseColor("#4EFFBE")
			roomTextPaint.textSize = 24F

			val option = SVGADynamicEntity()
			// Every text goes through buildStaticLayout, so on API 23 and later each one is
			// centred on a single line.
			option.setDynamicText(buildStaticLayout(giftBean.fromUserNickName ?: "", nTextPaint), "username1")
			option.setDynamicText(buildStaticLayout(giftBean.toUserNickName ?: "", nTextPaint), "username2")
			option.setDynamicText(buildStaticLayout("${giftBean.giftName}x${giftBean.giftNumber}", vTextPaint), "liwuname")
			option.setDynamicText(buildStaticLayout(giftBean.roomName ?: "", roomTextPaint), "fangjianname")
			// Cancels this manager's earlier pipeline; the four text layers above are set even
			// when the image load later fails.
			disposable?.dispose()
			disposable = Flowable.just(giftBean).map {
				//礼物图和头像
				val bitmaps = listOf(it.giftCover, it.fromUserIcon, it.toUserIcon)
					.map {
					// Three blocking loads run one after another on the io thread, so the banner
					// waits for the slowest of them.
					Glide.with(context).asBitmap()
						.load(it)
						.apply(RequestOptions.bitmapTransform(CircleCrop()))
						.submit(200, 200)
						.get()
				}
				bitmaps
			}.subscribeOn(Schedulers.io())
				.doOnSubscribe {
					if (!playing) {
						it.cancel()
					}
				}
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally {
					if (svgaImageView.isAnimating) {
						svgaImageView.stopAnimation(true)
					}
					svgaImageView.clearAnimation()
				}
				.subscribe({ bitmaps ->
					val parser = SVGAParser.shareParser()
					parser.init(MainApplication.getInstance())
					parser.decodeFromURL(url!!, object : SVGAParser.ParseCompletion {
						override fun onError() {
						}

						override fun onComplete(videoItem: SVGAVideoEntity) {
							if (!playing) {
								return
							}

							if (bitmaps.isNotEmpty()) {
								bitmaps[0]?.let {
									option.setDynamicImage(it, "liwutubiao")
								}
							}
							if (bitmaps.size > 1) {
								//头像设置
								bitmaps[1]?.let {
									option.setDynamicImage(it, "usertx1")
								}
							}

							if (bitmaps.size > 2) {
								//头像设置
								bitmaps[2]?.let {
									// The receiver avatar goes in "usertx2", the third item in the
									// list built above.
									option.setDynamicImage(it, "usertx2")
								}
							}

							val svgaDrawable = SVGADrawable(videoItem, option)
							svgaImageView.visibility = View.VISIBLE
							svgaImageView.loops = 1
							svgaImageView.clearsAfterStop = true
							svgaImageView.clearsAfterDetached = true
							svgaImageView.setImageDrawable(svgaDrawable)
							svgaImageView.callback = object : AnimationListenerAdapter() {
								override fun onStep(frame: Int, percentage: Double) {
									if (percentage == 1.0) {
										svgaImageView.clearAnimation()
										svgaImageView.visibility = View.GONE
									}
								}
							}
							svgaImageView.startAnimation()

						}
					})
				}, {
					it.printStackTrace()
				})
		}

		/**
		 * Builds a one-line, centred layout with width 0 and leaves any further fitting to the
		 * SVGA layer.
		 */
		private fun buildStaticLayout(text: String, textPaint: TextPaint): StaticLayout {
			return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				// On API 23 and later, the full text is kept, with marquee ellipsizing and at most
				// one line.
				StaticLayout.Builder.obtain(text, 0, text.length, textPaint, 0).setAlignment(Layout.Alignment.ALIGN_CENTER).setEllipsize(TextUtils.TruncateAt.MARQUEE).setLineSpacing(0F, 1F).setIncludePad(true).setMaxLines(1).build()
			} else {
				//版本低于6.0默认调用的是这个方法
				val showText = if (text.length > 4) text.substring(0, 4) + "..." else text
				// Below API 23, the text is cut by hand to 4 characters plus "...", so "abcdefg"
				// becomes "abcd..." and "abcd" stays as it is.
				StaticLayout(showText, 0, showText.length, textPaint, 0, Layout.Alignment.ALIGN_CENTER, 1F, 0F, true, TextUtils.TruncateAt.MARQUEE, 0)
			}
		}
	}
}
