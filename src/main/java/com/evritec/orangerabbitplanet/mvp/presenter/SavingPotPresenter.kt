/*
 * Drives the saving-pot screen by loading say items and a talk stream through the model, routing
 * socket messages to the view, dialogs and effect helpers, and computing where the gift progress
 * bar sits. Several fields are shared between methods: sayItems is filled by SayItemsSubscriber
 * and read by randomSayItem, progressOffset is set by calculateGiftX and then caps
 * calculateProgressOffset, and svgaPlaying and rewardShowing together decide when
 * showNextChargeReward may open a popup. connectWebSocket must run before any reward can be
 * queued, because it creates chargeRewardQueue.
 */
package com.evritec.orangerabbitplanet.mvp.presenter

import android.app.Application
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.RxLifecycleUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import app.main.MainApplication
import app.common.session.dpToPx
import app.net.rx.IoMainThreadTransformer
import app.net.rx.ErrorHandler
import app.device.SpUtils
import app.view.SavingPotSayModel
import app.view.SavingPotView
import com.evritec.orangerabbitplanet.mvp.ui.game.ResourceUrls
import app.common.util.TextHelper
import com.jess.arms.mvp.BasePresenter
import com.lxj.xpopup.core.BasePopupView
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.evritec.component.core.integration.websocket.SocketManager
import com.evritec.component.core.model.entity.ChargRewardBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.integration.parser.CustomSocketMsgParser
import com.evritec.orangerabbitplanet.mvp.model.entity.savingpot.SavingPotCoinAttachment
import com.evritec.orangerabbitplanet.mvp.model.entity.savingpot.SavingPotConfigAttachment
import com.evritec.orangerabbitplanet.mvp.model.entity.savingpot.SavingPotEnergyMessage
import com.evritec.orangerabbitplanet.mvp.model.entity.savingpot.SavingPotGossipAttachment
import com.evritec.orangerabbitplanet.mvp.model.entity.savingpot.SavingPotNoticeAttachment
import com.evritec.orangerabbitplanet.mvp.model.entity.savingpot.SavingPotNoticeMessageItem
import com.evritec.orangerabbitplanet.mvp.model.entity.savingpot.SavingPotPoolAttachment
import com.evritec.orangerabbitplanet.mvp.model.entity.savingpot.SavingPotRechargeRewardAttachment
import com.evritec.orangerabbitplanet.mvp.model.entity.savingpot.SavingPotSayItem
import com.evritec.orangerabbitplanet.mvp.model.entity.savingpot.SavingPotScreenAttachment
import com.evritec.orangerabbitplanet.mvp.ui.game.SavingPotEffectHelper
import com.evritec.orangerabbitplanet.mvp.ui.game.SavingPotGossipAnimHelper
import com.evritec.orangerabbitplanet.mvp.widget.dialog.ChargeRewardPopup
import com.evritec.orangerabbitplanet.mvp.widget.dialog.PiggyBankDialog
import com.evritec.orangerabbitplanet.mvp.widget.dialog.RoastDialog
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import java.net.MalformedURLException
import java.net.URL
import java.util.LinkedList
import javax.inject.Inject
import kotlin.random.Random

class SavingPotPresenter(model: SavingPotSayModel, rootView: SavingPotView) :
    BasePresenter<SavingPotSayModel, SavingPotView>(model, rootView) {
    /**
     * Lets collaborators such as SayItemsSubscriber reach the view without touching mRootView
     * directly.
     */
    val presenterView
        get() = mRootView

    @Inject
    @JvmField
    var errorHandler: RxErrorHandler? = null

    @Inject
    @JvmField
    var appManager: AppManager? = null

    @Inject
    @JvmField
    var application: Application? = null

    /**
     * Pixel sizes of one gift cell and the gap between cells; calculateGiftX and
     * calculateProgressOffset both use them for gift-row geometry.
     */
    private val giftItemWidth = 92.dpToPx()
    private val giftItemSpacing = 20.dpToPx()

    /**
     * Largest x the progress indicator may reach. It stays 0 until calculateGiftX runs, so
     * calculateProgressOffset should only be used after the row width has been computed.
     */
    private var progressOffset = 0

    private var energyMessage: SavingPotEnergyMessage? = null
    /**
     * Set by SayItemsSubscriber on a successful response, read by randomSayItem, and cleared in
     * onDestroy.
     */
    var sayItems: ArrayList<SavingPotSayItem>? = null

    /**
     * Starts at 60 and is replaced whenever a SavingPotConfigAttachment arrives.
     */
    var talkCountDown: Long = 60L

    /**
     * Stays null until connectWebSocket runs, so rewards offered before that are dropped and
     * showNextChargeReward does nothing.
     */
    private var chargeRewardQueue: LinkedList<ArrayList<ChargRewardBean>>? = null
    /**
     * True while a reward popup is open; the popup's onDismiss clears it.
     */
    private var rewardShowing: Boolean = false

    /**
     * Tracks only the SVGAImageView whose id is svga_saving; other views passed to playSvga never
     * change it.
     */
    private var svgaPlaying = false

    /**
     * Holds the most recent reward popup, so onDestroy can dismiss it.
     */
    private var popupView: BasePopupView? = null

    /**
     * Set to true when the talk stream emits; the view resets it through setSayShowing.
     */
    private var sayShowing = false

    /**
     * Index of the last collected gift, written by calculateProgressOffset; it equals gifts.size
     * once the total is reached.
     */
    var giftIndex = 0
        private set

    fun loadSayItems() {
        // Retries up to twice with no delay. The lifecycle binding needs mRootView to be non-null,
        // because of the !!.
        mModel?.getSayList()
            ?.retryWhen(RetryWithDelay(2, 0))
            ?.compose(IoMainThreadTransformer())
            ?.compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))
            ?.subscribe(SayItemsSubscriber(errorHandler, this))
    }

    fun loadTalkStream() {
        // Failures that survive the retries reach ErrorToastConsumer, which logs them and shows a
        // toast.
        mModel?.getPoolSay()
            ?.retryWhen(RetryWithDelay(2, 0))
            ?.compose(IoMainThreadTransformer())
            ?.compose(ErrorHandler.resultTransformer())
            ?.compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))
            ?.subscribe({
                        // The flag is raised before the view shows the item, so isSayShowing is
                        // already true while the item is on screen.
                        sayShowing = true
                        presenterView?.showSayItem(it)
                    },
                ErrorToastConsumer)
    }

    fun connectWebSocket() {
        // Each connect replaces the queue, so any rewards still waiting from an earlier connection
        // are discarded.
        chargeRewardQueue = LinkedList()
        SocketManager.getInstance()?.setOnMessageListener { msg ->
            presenterView?.getActivity()?.runOnUiThread {
                // Message types that match no branch are ignored.
                when (msg) {
                    is SavingPotPoolAttachment -> presenterView?.showPoolAttachment(msg)
                    is SavingPotEnergyMessage -> {
                        energyMessage = msg
                        presenterView?.showEnergyMessage(msg)
                    }
                    is SavingPotCoinAttachment -> {
                        // Updates the shared ResourceUrls before the view is told, so the view
                        // reads the new planet and coin SVGA URLs.
                        msg.staticSvga?.let {
                            ResourceUrls.planetUrl = it
                        }
                        msg.dynamicSvga?.let {
                            ResourceUrls.coinUrl = it
                        }
                        presenterView?.showCoinAttachment(msg)
                    }
                    is SavingPotNoticeAttachment -> {
                        msg.list?.let { showPiggyBankDialog(it) }
                    }
                    is SavingPotRechargeRewardAttachment -> {
                        msg.list?.let {
                            // If a popup is already open or the saving animation is playing, the
                            // reward stays queued until a later call to showNextChargeReward.
                            chargeRewardQueue?.offer(it)
                            showNextChargeReward()
                        }
                    }
                    is SavingPotScreenAttachment -> SavingPotEffectHelper.getInstance().enqueue(msg)
                    is SavingPotConfigAttachment -> {
                        // Also clears the pool notice, so the view drops whatever notice it was
                        // showing under the old configuration.
                        talkCountDown = msg.talkCountDown.toLong()
                        presenterView?.clearPoolNotice()
                    }
                    is SavingPotGossipAttachment -> {
                        SavingPotGossipAnimHelper.getInstance().enqueue(msg)
                    }
                }
            }
        }
        // Attaches only when a view exists, because the activity comes from it. The message
        // listener is already registered at this point.
        mRootView?.let { SocketManager.getInstance()?.attach(it.getActivity(), CustomSocketMsgParser()) }
    }

    fun reconnectWebSocket() {
        SocketManager.getInstance()?.reconnectInBackground()
    }

    fun isSocketConnected() = SocketManager.getInstance()?.isConnected()

    // Shows queued recharge rewards one at a time, never while the saving animation plays
    fun showNextChargeReward() {
        // All three conditions must hold: the queue is non-empty, the saving animation is not
        // playing, and no reward popup is open.
        if (!chargeRewardQueue.isNullOrEmpty() && !svgaPlaying && !rewardShowing) {
            rewardShowing = true
            // offer adds at the tail and pop takes from the head, so rewards are shown in arrival
            // order.
            val reward = chargeRewardQueue!!.pop()
            popupView = XPopup.Builder(mRootView?.getActivity())
                .setPopupCallback(object : SimpleCallback() {
                    // Dismissing clears the flag and calls back in, so popups chain one after
                    // another until the queue is empty or an animation blocks them.
                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        rewardShowing = false
                        showNextChargeReward()
                    }
                })
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(ChargeRewardPopup(mRootView?.getActivity()!!, reward))
                .show()
        }
    }

    fun showPiggyBankDialog(list: ArrayList<SavingPotNoticeMessageItem>) {
        XPopup.Builder(mRootView?.getActivity())
            .dismissOnTouchOutside(true)
            .isDestroyOnDismiss(true)
            .asCustom(
                PiggyBankDialog(
                    mRootView?.getActivity()!!,
                    1,
                    list
                )
            )
            .show()
    }

    fun randomSayItem(): SavingPotSayItem? {
        return if (sayItems.isNullOrEmpty()) {
            null
        } else {
            // Always gives an index from 0 to size-1; for example, with size 3, nextInt(15) yields
            // 0..14, and mod 3 maps exactly five values to each index.
            sayItems!![Random.nextInt(sayItems!!.size * 5) % sayItems!!.size]
        }
    }

    fun showRoastDialog() {
        XPopup.Builder(mRootView?.getActivity())
            .dismissOnTouchOutside(true)
            .isDestroyOnDismiss(true)
            .enableDrag(false)
            .asCustom(RoastDialog(mRootView?.getActivity()!!) {
                // Closing the roast dialog through this callback records the gossip time.
                recordGossipTimestamp()
            })
            .show()
    }

    fun recordGossipTimestamp() {
        // Saves the current epoch milliseconds in the common shared preferences, then clears the
        // pool notice on the view.
        SpUtils.getInstance("common_sp_key")
            .putLong(
                "sp_save_pot_last_gossip_timestamp",
                System.currentTimeMillis()
            )
        presenterView?.clearPoolNotice()
    }

    fun isSayShowing(): Boolean {
        return sayShowing
    }

    fun setSayShowing(showing: Boolean) {
        sayShowing = showing
    }

    /**
     * Returns the same value as the talkCountDown property.
     */
    fun getTalkCountDown2(): Long = talkCountDown

    fun buildRelativeSizeText(
        num: Any,
        relativeSize: Float,
        extraText: String
    ): SpannableStringBuilder {
        // Only the extraText suffix is resized; for example, num 120 and extraText "kg" give
        // "120kg" with the span over indices 3 to 5. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        val text = "$num$extraText"
        return SpannableStringBuilder(text).apply {
            setSpan(
                RelativeSizeSpan(relativeSize),
                text.length - extraText.length,
                text.length,
                33
            )
        }
    }

    // Returns the total width of the gift row and stores the maximum progress offset
    fun calculateGiftX(point: Int): Int {
        // Example: with point 3 the width is 92*3 + 20*2 = 316dp, initOffset is 60dp, and
        // progressOffset becomes 256dp (all converted to pixels).
        val initOffset = 15.dpToPx() * 4
        val width = giftItemWidth * point + giftItemSpacing * (point - 1)
        progressOffset = width - initOffset
        return width
    }

    fun buildGiftDistanceText(distance: String): SpannableStringBuilder {
        // The coloured span starts at index 3, which skips the two-character prefix and its space,
        // and covers only the truncated distance.
        val finalDistance = TextHelper.truncateText(5, distance)
        val text = "距离 $finalDistance 获得奖池礼物"
        return SpannableStringBuilder(text).apply {
            setSpan(
                ForegroundColorSpan(Color.parseColor("#5270FE")),
                3,
                finalDistance.length + 3,
                33
            )
        }
    }

    // Interpolates the progress position between the last collected gift and the next one
    fun calculateProgressOffset(data: SavingPotEnergyMessage): Int? {
        // Returns null only when the value lies strictly between 0 and totalPoint and gifts is
        // null.
        return when {
            // With no points, the indicator sits at a fixed 30dp and no gift counts as collected.
            data.point <= 0 -> {
                giftIndex = 0
                30.dpToPx()
            }
            data.point >= data.totalPoint -> {
                // If gifts is null, giftIndex keeps its previous value, but the capped offset is
                // still returned.
                data.gifts?.let { giftIndex = it.size }
                progressOffset
            }
            else -> data.gifts?.let { gifts ->
                var agoPoint = 0
                giftIndex = 0
                // Walks the leading run of collected gifts and stops at the first uncollected one.
                // giftIndex and agoPoint end at the last gift of that run, or stay at 0 and 0 if
                // the first gift is not collected.
                for ((idx, gift) in gifts.withIndex()) {
                    if (gift.`get`) {
                        giftIndex = idx
                        agoPoint = gift.point
                    } else {
                        break
                    }
                }
                // When the last gift has been reached there is no next gift to interpolate
                // towards, so the cap is used.
                val offset = if (giftIndex >= gifts.size - 1) {
                    progressOffset
                } else {
                    val nextGiftPoint = gifts[giftIndex + 1].point
                    val distance = (nextGiftPoint - agoPoint).toFloat()
                    val progress = (data.point - agoPoint) * 1f / distance
                    // Example: agoPoint 100, next gift at 200 and point 150 give progress 0.5;
                    // with giftIndex 1 that is 35dp + 1.5 * 112dp = 203dp, which is then capped at
                    // progressOffset.
                    val thisX = 35.dpToPx() + (giftIndex + progress) * (giftItemWidth + giftItemSpacing)
                    if (thisX > progressOffset) {
                        progressOffset
                    } else {
                        thisX.toInt()
                    }
                }
                offset
            }
        }
    }

    fun isSvgaPlaying(): Boolean {
        return svgaPlaying
    }

    fun playSvga(
        svgaImageView: SVGAImageView,
        urlString: String,
        loop: Boolean,
        finished: () -> Unit
    ) {
        // A malformed URL ends the call at once: the saving flag is released if this view owns it,
        // and finished still runs.
        val url = try {
            URL(urlString)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            if (svgaImageView.id == R.id.svga_saving) {
                svgaPlaying = false
            }
            finished()
            return
        }
        // A view that is already animating is not restarted; the caller's finished runs right
        // away.
        if (svgaImageView.isAnimating) {
            finished()
            return
        }
        // Only the svga_saving view is guarded against overlapping plays; a second request while
        // it is busy just calls finished.
        if (svgaImageView.id == R.id.svga_saving) {
            if (svgaPlaying) {
                finished()
                return
            } else {
                svgaPlaying = true
            }
        }
        SVGAParser.shareParser().run {
            // Initialises the shared parser with the application context on every call before
            // decoding from the URL.
            init(MainApplication.getInstance())
            SVGAParser.shareParser().decodeFromURL(url, object : SVGAParser.ParseCompletion {
                override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                    val drawable = SVGADrawable(svgaVideoEntity, SVGADynamicEntity())
                    svgaImageView.run {
                        visibility = View.VISIBLE
                        // In SVGAPlayer, 0 loops repeats without end and 1 plays once.
                        loops = if (loop) 0 else 1
                        clearsAfterStop = true
                        setImageDrawable(drawable)
                        callback = object : SVGACallback {
                            override fun onFinished() {
                                // The flag is cleared before finished runs, so that callback can
                                // start another saving animation or show queued rewards.
                                if (id == R.id.svga_saving) {
                                    svgaPlaying = false
                                }
                                finished()
                            }

                            override fun onPause() {
                            }

                            override fun onRepeat() {
                            }

                            override fun onStep(frame: Int, percentage: Double) {
                            }

                        }
                        startAnimation()
                    }
                }

                // Decode failures release the saving flag in the same way as completion does, so
                // the flag cannot stay stuck on true.
                override fun onError() {
                    if (svgaImageView.id == R.id.svga_saving) {
                        svgaPlaying = false
                    }
                    finished()
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any reward popup still open, then drops the references the presenter holds.
        popupView?.dismiss()
        popupView = null
        sayItems?.clear()
        sayItems = null
        errorHandler = null
        appManager = null
        application = null
    }
}
