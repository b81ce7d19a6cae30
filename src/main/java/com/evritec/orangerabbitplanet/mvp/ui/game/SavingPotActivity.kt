/*
 * Drives the savings-pot screen. It sizes the pig area from screen measurements, starts looping
 * SVGA animations, and forwards taps and network changes to the presenter. The presenter calls
 * back through the view methods with say items, energy progress, pool state and coin state, and
 * most of those callbacks redraw one region of the layout. Pool status picks an empty,
 * countdown-notice, clean or locked notice state. Two animators and three Rx subscriptions are
 * kept in fields so onDestroy can stop them, and both countdown subscriptions are disposed before
 * they are replaced.
 */
package com.evritec.orangerabbitplanet.mvp.ui.game

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import androidx.recyclerview.widget.DividerItemDecoration
import com.evritec.component.core.base.BaseEtcActivity
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.ActivitySavingPotBinding
import com.evritec.orangerabbitplanet.integration.broadcast.NetworkChangeReceiver
import com.evritec.orangerabbitplanet.mvp.model.entity.savingpot.SavingPotCoinAttachment
import com.evritec.orangerabbitplanet.mvp.model.entity.savingpot.SavingPotEnergyMessage
import com.evritec.orangerabbitplanet.mvp.model.entity.savingpot.SavingPotPoolAttachment
import com.evritec.orangerabbitplanet.mvp.model.entity.savingpot.SavingPotSayItem
import com.evritec.orangerabbitplanet.mvp.presenter.SavingPotPresenter
import com.evritec.orangerabbitplanet.mvp.widget.dialog.PiggyBankDialog
import app.common.image.GlideImageLoader
import app.common.toast.ToastUtil
import app.common.util.ClickUtils
import app.device.DeviceInfo
import com.gyf.immersionbar.ImmersionBar
import app.device.SpUtils
import app.main.MainApplication
import app.ui.adapter.SavingPotAdapter
import app.view.SavingPotView
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import app.common.session.dpToPx
import com.lxj.xpopup.XPopup
import app.common.session.durationFormatToMinute
import app.di.activity.SavingPotComponent
import com.jess.arms.di.component.AppComponent

/**
 * 存钱罐
 */
class SavingPotActivity : BaseEtcActivity<ActivitySavingPotBinding, SavingPotPresenter>(), SavingPotView {

    companion object {
        /**
         * Starts the screen with no extras. A null context does nothing.
         */
        fun start(context: Context?){
            if (context == null) return
            val starter = Intent(context, SavingPotActivity::class.java)

            context.startActivity(starter)
        }
    }

    /**
     * Widens the progress label. It is cancelled before each new progress animation and again in
     * onDestroy.
     */
    private var valueAnimator : ValueAnimator? = null
    /**
     * The say-bubble animation. While it runs, playSayAnimation returns at once, so a new item
     * arriving then is dropped, not queued.
     */
    private var animatorSet : AnimatorSet? = null
    /**
     * Loads the bubble bitmap on the io scheduler and shows it on the main thread.
     */
    private var bitmapDisposable: Disposable? = null
    /**
     * The pool-notice countdown. It is disposed on every pool attachment, so only status 1
     * restarts it.
     */
    private var countdownDisposable: Disposable? = null
    /**
     * The gossip-button cooldown ticker, disposed before each restart.
     */
    private var gossipDisposable: Disposable? = null

    /**
     * Created for the first energy message that carries gifts. Later messages refill it through
     * setNewInstance.
     */
    private var adapter : SavingPotAdapter? = null
    private var layoutManager : LinearLayoutManager? = null
    /**
     * Updated to the new target before the previous animator is cancelled, so that animator's
     * cancel listener writes this width.
     */
    private var currentWidth : Int = 0


    /**
     * Read only by the network callback in bindListeners. It is set whenever that callback does
     * not reconnect.
     */
    private var networkPending : Boolean = false
    private var networkChangeReceiver: NetworkChangeReceiver? = null

    /**
     * The last item passed to showSayItem. The coin SVGA finish callback reads this field when it
     * fires, so it shows whichever item arrived last.
     */
    private var currentSayItem : SavingPotSayItem? = null


    /**
     * Injection entry point. The built component gets this activity both as module input and as
     * the injection target.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        SavingPotComponent
            .builder()
            .setAppComponent(appComponent)
            .setSavingPotModule(this)
            .build()
            .injectSavingPot(this)
    }

    /**
     * initView runs first, so views and listeners are set up before the helpers attach and before
     * loadSayItems can call back into showSayList.
     */
    override fun initData(bundle: Bundle?) {
        initView()
        SavingPotEffectHelper.getInstance().attachToView(this ,binding.tvScreen)
        SavingPotGossipAnimHelper.getInstance().start(this, binding.clGossip01, binding.clGossip02)

        presenter?.loadSayItems()
    }

    fun initView() {
        // 获取状态栏高度
        val statusHeight = DeviceInfo.getStatusBarHeight(this)
        // Vertical space left after the navigation bar, the status bar and an area at screen width
        // with a 1317:1125 height-to-width ratio. Example: width 1080, height 2340, nav 126,
        // status 72 gives 2340-126-72-1264.32 = 877.68.
        val padding = DeviceInfo.getScreenHeight() - ImmersionBar.getNavigationBarHeight(
            this
        ) -
                statusHeight - (1317f * DeviceInfo.getScreenWidth() / 1125)
        var totalPadding = statusHeight
        var middlePadding = (padding / 6).toInt()
        // A sixth of padding is the pig's top offset. If the status bar is taller than that sixth,
        // the offset is the status bar height and middlePadding is 0. Otherwise middlePadding is
        // the part of the sixth beyond the status bar. With 877.68 and 72: sixth 146.28,
        // totalPadding 146, middlePadding 74.
        if (statusHeight > padding / 6) {
            middlePadding = 0
        } else {
            totalPadding = middlePadding
            middlePadding -= statusHeight
        }
        //猪猪顶部高度
        binding.guidelineTop.setGuidelineBegin(totalPadding)
        // The SVGA view gets the same top offset as the guideline.
        val params = binding.svgaSaving.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = totalPadding

        binding.svgaSaving.layoutParams = params

        val floatH = 177.dpToPx().toFloat()
        // Only when padding exceeds 177dp is the leftover split evenly above and below sv. With
        // 877.68, middlePadding 74 and 177dp = 531px at 3x density: totalH 272.68, q 136.
        if (padding > floatH) {
            val totalH = padding - middlePadding.toFloat() - floatH
            val q = (totalH / 2).toInt()
            binding.sv.setPadding(0, q, 0, q)
        }


        // Pivot for the bubble's scale animation in playSayAnimation.
        binding.ivNoticeRight.apply {
            pivotX = 10.dpToPx().toFloat()
            pivotY = 6.dpToPx().toFloat()
        }

        binding.tvProgress.typeface = MainApplication.getInstance().font
        binding.tvEnergyGiftNum.typeface = MainApplication.getInstance().font
        binding.tvSavingPotPoolGift.typeface = MainApplication.getInstance().font
        binding.tvSavingPotPoolGiftWorth.typeface = MainApplication.getInstance().font
        binding.tvMemberNum.typeface = MainApplication.getInstance().font

        // Selecting the text view lets it scroll as a marquee, if the layout sets marquee
        // ellipsizing.
        binding.tvCoinNotice.isSelected = true

        // Gifts in the progress bar are spaced by a drawable divider. The !! throws if the
        // drawable cannot be resolved.
        val dividerItemDecoration = DividerItemDecoration(this, LinearLayoutManager.HORIZONTAL)
        val divider = ContextCompat.getDrawable(
            this,
            R.drawable.public_shape_divider_transparent_20_h
        )
        dividerItemDecoration.setDrawable(divider!!)
        binding.rvProgress.addItemDecoration(dividerItemDecoration)
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvProgress.layoutManager = layoutManager

        // These three SVGA calls pass empty completion callbacks. Only the coin animation in
        // showSayItem acts on completion.
        presenter?.playSvga(binding.ivT01, "https://static.assets.example/ui_taikongtu.svga",
            true){

        }

        presenter?.playSvga(
            binding.svgaEnergy,
            ResourceUrls.planetUrl, true
        ) {
        }
        presenter?.playSvga(
            binding.svgaProgress,
            "https://static.assets.example/ui_chongnengtiao.svga", true
        ) {
        }



        bindListeners()
        // Default notice images and zero stats remain until the first pool attachment arrives.
        showEmptyState()

        bindPoolStats(null)
    }

    /**
     * Connects on every resume, including the first one after initData, unless the presenter
     * reports an open socket.
     */
    override fun onResume() {
        super.onResume()
        if(presenter?.isSocketConnected() != true){
            presenter?.connectWebSocket()
        }
    }

    private fun bindListeners() {
        binding.ivCancel.setOnClickListener { finish() }
        binding.ivWhat.setOnClickListener {
            XPopup.Builder(this).dismissOnTouchOutside(true).isDestroyOnDismiss(true)
                .asCustom(
                    PiggyBankDialog(this, 2, null)
                ).show()
        }
        // A null item makes playSayAnimation fall back to presenter.randomSayItem.
        binding.ivT01.setOnClickListener {
            playSayAnimation(null)
        }
        binding.ivOpt.setOnClickListener {
            presenter?.loadTalkStream()
        }
        //gossip button
        ClickUtils.throttleClick(binding.ivOpt2) { presenter?.showRoastDialog() }

        // Moves the pig SVGA up by the scroll amount so it tracks the scrolled content.
        binding.nsv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.svgaSaving.animate().translationY(-scrollY.toFloat());
        })
        //中奖名单
        binding.ivRank.setOnClickListener {
            startTargetActivity(WinPrizeActivity::class.java, null)
        }
        binding.ivRecord.setOnClickListener {
            startTargetActivity(ParRecordActivity::class.java, null)
        }
        //监听网络变化
        networkChangeReceiver = NetworkChangeReceiver().apply {
            // Registered here and unregistered first thing in onDestroy.
            register(this@SavingPotActivity)
            // networkPending is never cleared here. Once it is set, any later connected callback
            // while the socket is down calls reconnectWebSocket. The first connected callback
            // without a prior loss only sets the flag.
            setCallback { isConnected ->
                if (isConnected) {
                    if (presenter?.isSocketConnected() == false && networkPending) {
                        presenter?.reconnectWebSocket()
                    }else{
                        networkPending = true
                    }
                } else {
                    networkPending = true
                    ToastUtil.showToast("网络连接异常，请检查你的网络")
                }
            }
        }
    }

    /**
     * Animators are cancelled and subscriptions disposed so their callbacks stop updating views
     * after destruction.
     */
    override fun onDestroy() {
        networkChangeReceiver?.unregister(this)
        super.onDestroy()
        valueAnimator?.cancel()
        animatorSet?.cancel()
        bitmapDisposable?.dispose()
        countdownDisposable?.dispose()
        gossipDisposable?.dispose()
    }


    /**
     * Image notice group with the clean images and the default avatar. renderNotice also switches
     * to this state when its countdown reaches zero.
     */
    private fun showCleanState() {
        binding.groupSavingNoticeTv.visibility = View.GONE
        binding.groupSavingNoticeIv.visibility = View.VISIBLE

        binding.ivSavingNoticeMember.setImageResource(R.drawable.img_saving_pot_clean_notice)
        binding.ivSavingNoticeTime.setImageResource(R.drawable.img_saving_pot_clean_time)
        binding.ivAvatar.visibility = View.VISIBLE
        binding.ivAvatar.setImageResource(R.drawable.ic_saving_pot_avatar)
        binding.ivSavingStatus.setImageResource(R.drawable.img_saving_pot_working)
        binding.ivSavingStatus.setPadding(0, 0, 0, 0)

    }

    override fun showLoading() {
        showLoading("")
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun getActivity() : FragmentActivity {
        return this
    }

    override fun showSayList(dataList: ArrayList<SavingPotSayItem>) {
        // Only the first item is animated. The rest of the list is not used here.
        if(dataList.isNotEmpty()){
            playSayAnimation(dataList[0])
        }
    }

    override fun showSayItem(data: SavingPotSayItem) {
        currentSayItem = data
        // Type 1 plays the coin SVGA on the pig. Only when that finishes does the bubble show and
        // the next charge reward get requested. Other types show the bubble at once.
        if(data.type == 1){
            presenter?.playSvga(binding.svgaSaving, ResourceUrls.coinUrl, false){
                playSayAnimation(currentSayItem)
                presenter?.showNextChargeReward()
            }
        }else{
            playSayAnimation(currentSayItem)
        }

    }

    override fun showEnergyMessage(data: SavingPotEnergyMessage) {
        // The first message with gifts sets the list width from the gift count via calculateGiftX.
        // Later messages replace the data without resizing. Null gifts leave the list untouched,
        // but progress still animates.
        data.gifts?.let { gifts ->
            if (binding.rvProgress.adapter == null) {
                presenter?.let { presenter ->
                    val layoutParams: ViewGroup.LayoutParams = binding.rvProgress.layoutParams
                    layoutParams.width = presenter.calculateGiftX(gifts.size)
                    binding.rvProgress.layoutParams = layoutParams
                }

                adapter = SavingPotAdapter(gifts)
                binding.rvProgress.adapter = adapter
            } else {
                adapter?.setNewInstance(gifts)
            }
        }
        animateProgress(data)

    }

    override fun showPoolAttachment(data: SavingPotPoolAttachment) {
        // Also loaded again inside renderNotice for statuses 1 and 4.
        GlideImageLoader.instance.loadCenterCropDefault(this, binding.ivNoticeLeft, data.outGiftImg)
        countdownDisposable?.dispose()
        // 0 is empty, 1 is the notice with a countdown, 2 is clean, 3 and unknown values are
        // locked, and 4 is the notice without a countdown.
        when(data.status){
            0 ->{
                showEmptyState()
            }
            1 ->{
                renderNotice(data, true)
            }
            2 ->{
                showCleanState()
            }
            3 ->{
                showLockedState()
            }
            4 ->{
                renderNotice(data, false)
            }
            else ->{
                showLockedState()
            }
        }
        bindPoolStats(data)
        // A null winUserId counts as 0, so the winner is bound only for a positive id.
        if ( (data.winUserId?:0L) > 0) {
            bindWinner(data)
        }
    }


    override fun showCoinAttachment(data: SavingPotCoinAttachment) {
        // 1 enables save, 3 enables buy, 2 shows save disabled, and any other status shows buy
        // disabled.
        when(data.status){
            2 ->{
                binding.ivOpt.isEnabled = false
                binding.ivOpt.setImageResource(R.drawable.ic_saving_pot_opt_save_forbidden)
            }
            1 ->{
                binding.ivOpt.isEnabled = true
                binding.ivOpt.setImageResource(R.drawable.ic_saving_pot_opt_save)
            }
            3 ->{
                binding.ivOpt.isEnabled = true
                binding.ivOpt.setImageResource(R.drawable.ic_saving_pot_opt_buy)
            }
            else -> {
                binding.ivOpt.isEnabled = false
                binding.ivOpt.setImageResource(R.drawable.ic_saving_pot_opt_buy_forbidden)
            }
        }
        binding.tvEnergyGiftNum.text = "${data.num}"
    }

    override fun clearPoolNotice() {
        // Only restarts the gossip-button cooldown. The pool notice views are left as they are.
        startGossipCountdown()
    }

    private fun bindPoolStats(attachment: SavingPotPoolAttachment?) {
        // Each count goes to buildRelativeSizeText with factor 0.6 and a unit suffix. The count is
        // 0 when the attachment or the field is null.
        binding.tvMemberNum.text =
            presenter?.buildRelativeSizeText(attachment?.personNum?:0, .6f, "人参与")
        binding.tvSavingPotPoolGift.text =
            presenter?.buildRelativeSizeText(attachment?.joinNum?:0, .6f, "个")
        binding.tvSavingPotPoolGiftWorth.text =
            presenter?.buildRelativeSizeText(attachment?.totalValue?:0, .6f, "钻")
    }

    /**
     * Clears the countdown text and re-enables the button once the cooldown is over or absent.
     */
    private fun resetGossipButton() {
        binding.ivOpt2.text = ""
        binding.ivOpt2.setBackgroundResource(R.drawable.ic_saving_pot_opt_gossip)
        binding.ivOpt2.isEnabled = true
    }

    /**
     * Differs from the clean state only in its two notice images and a 4dp top padding on the
     * status image.
     */
    private fun showEmptyState() {
        binding.groupSavingNoticeTv.visibility = View.GONE
        binding.groupSavingNoticeIv.visibility = View.VISIBLE

        binding.ivSavingNoticeMember.setImageResource(R.drawable.img_saving_pot_notice_empty)
        binding.ivSavingNoticeTime.setImageResource(R.drawable.img_saving_pot_notice_go)
        binding.ivAvatar.visibility = View.VISIBLE
        binding.ivAvatar.setImageResource(R.drawable.ic_saving_pot_avatar)
        binding.ivSavingStatus.setImageResource(R.drawable.img_saving_pot_working)
        binding.ivSavingStatus.setPadding(0, 4.dpToPx(), 0, 0)

    }

    private fun bindWinner(attachment: SavingPotPoolAttachment) {
        // A null nickname becomes an empty string. The avatar is loaded 200x200 with a circle crop
        // and falls back to the default avatar drawable.
        binding.tvSavingNoticeMember.text =
            presenter?.buildGiftDistanceText(attachment.userNickname?:"")
        GlideImageLoader.instance
            .loadCircleCrop(
                this,
                binding.ivAvatar,
                attachment.userIcon,
                200,
                200,
                R.drawable.ic_saving_pot_avatar
            )
    }

    /**
     * The only notice state that hides the avatar.
     */
    private fun showLockedState() {
        binding.groupSavingNoticeTv.visibility = View.GONE
        binding.groupSavingNoticeIv.visibility = View.VISIBLE
        binding.ivSavingNoticeMember.setImageResource(R.drawable.img_saving_pot_lock_notice)
        binding.ivSavingNoticeTime.setImageResource(R.drawable.img_saving_pot_lock_time)
        binding.ivAvatar.visibility = View.GONE
        binding.ivAvatar.setImageResource(R.drawable.ic_saving_pot_avatar)
        binding.ivSavingStatus.setImageResource(R.drawable.img_saving_pot_lock)
        binding.ivSavingStatus.setPadding(0, 4.dpToPx(), 0, 0)
    }

    private fun renderNotice(attachment: SavingPotPoolAttachment, needCountdown: Boolean) {
        GlideImageLoader.instance.loadCenterCropDefault(this, binding.ivNoticeLeft, attachment.outGiftImg)
        // The text notice is shown only when a winner exists. Without one, only the left image
        // changes and the previous notice stays.
        if ( (attachment.winUserId?:0L) > 0 ) {
            binding.groupSavingNoticeTv.visibility = View.VISIBLE
            binding.groupSavingNoticeIv.visibility = View.GONE
            binding.ivAvatar.visibility = View.VISIBLE
            binding.ivSavingStatus.setImageResource(R.drawable.img_saving_pot_working)
            binding.ivSavingStatus.setPadding(0, 0, 0, 0)

            // countDown is in milliseconds, so 90500 gives 90 seconds.
            val countDownSec = (attachment.countDown?:0L) / 1000

            binding.tvSavingNoticeTime.text = durationFormatToMinute(countDownSec)

            if (needCountdown) {
                countdownDisposable?.dispose()

                // Emits 0 to countDownSec, the first at once and then one per second, so 90
                // seconds shows 90 down to 0. With countDownSec 0 it emits once and shows the
                // clean state.
                countdownDisposable = Flowable.intervalRange(0, countDownSec + 1, 0, 1, TimeUnit.SECONDS)
                    .onBackpressureDrop()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { aLong: Long? ->
                        binding.tvSavingNoticeTime.text = durationFormatToMinute(countDownSec - aLong!!)

                        if (countDownSec - aLong <= 0) {
                            showCleanState()
                        }
                    }
                    .doOnComplete { }
                    .subscribe({ }) { e: Throwable ->
                        e.printStackTrace()
                    }
            }
        }
    }

    /**
     * Returns if the previous set is still running. A null item falls back to randomSayItem, and
     * if that is also null nothing happens.
     */
    private fun playSayAnimation(item: SavingPotSayItem?) {
        // 文案轮播动画
        animatorSet?.let { if (it.isRunning) return }
        val it = item?:presenter?.randomSayItem()
        if(it != null){
            bitmapDisposable = Observable.just(it)
                .map { sayItem ->
                    var bitmap = arrayOfNulls<Bitmap>(1)
                    // submit().get() blocks until Glide finishes, which is why this map runs on
                    // the io scheduler. A failed load throws into the error handler, so no
                    // animation plays.
                    bitmap[0] = Glide.with(this)
                        .asBitmap()
                        .load(sayItem.img ?: "")
                        .submit(
                            107.dpToPx(),
                            47.dpToPx()
                        )
                        .get()
                    bitmap
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { bitmaps: Array<Bitmap?> ->
                        val alpha1: ObjectAnimator =
                            ObjectAnimator.ofFloat(binding.ivNoticeRight, "alpha", 1f, 0f)
                                .setDuration(100)
                        val alpha2: ObjectAnimator =
                            ObjectAnimator.ofFloat(binding.ivNoticeRight, "alpha", 0f, 1f)
                                .setDuration(1)
                        val scaleX: ObjectAnimator = ObjectAnimator.ofFloat(
                            binding.ivNoticeRight, "scaleX", 0f, 1.1f, 0.9f, 1.05f, 1f
                        ).setDuration(1000)
                        val scaleY: ObjectAnimator = ObjectAnimator.ofFloat(
                            binding.ivNoticeRight, "scaleY", 0f, 1.1f, 0.9f, 1.05f, 1f
                        ).setDuration(1000)

                        scaleX.startDelay = 100
                        scaleY.startDelay = 100
                        alpha2.startDelay = 100

                        scaleX.interpolator = AccelerateInterpolator(1.5f)
                        scaleY.interpolator = AccelerateInterpolator(1.5f)

                        // The image is swapped when the 100ms fade-out ends, while the bubble is
                        // invisible. A null bitmap keeps the default bubble image.
                        alpha1.addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                if (bitmaps != null && bitmaps[0] != null) {
                                    binding.ivNoticeRight.setImageBitmap(bitmaps[0])
                                } else {
                                    binding.ivNoticeRight.setImageResource(R.drawable.img_saving_pot_t_notice_right)
                                }
                            }
                        })

                        // Fade out first, then scale from 0 through 1.1, 0.9 and 1.05 to 1 over
                        // 1000ms, with alpha restored in 1ms. Each of the three later animators
                        // also carries a 100ms start delay.
                        animatorSet = AnimatorSet().apply {
                            play(alpha1).before(scaleX)
                                .before(scaleY)
                                .before(alpha2)
                        }
                        animatorSet?.start()
                    }
                ) { throwable: Throwable ->
                    throwable.printStackTrace()
                }
        }
    }

    /**
     * The label shows the point value, and its width animates over 500ms from the current layout
     * width to calculateProgressOffset. A null offset leaves the width as it is.
     */
    private fun animateProgress(message: SavingPotEnergyMessage) {
        binding.tvProgress.text = "${message.point}"
        val params = binding.tvProgress.layoutParams as ConstraintLayout.LayoutParams
        presenter?.calculateProgressOffset(message)?.apply {
            val offset = this.toInt()
            currentWidth = offset
            valueAnimator?.cancel()
            valueAnimator = ValueAnimator.ofInt(params.width, offset).apply {
                duration = 500
                addUpdateListener { valueAnimator: ValueAnimator ->
                    val animatedValue = valueAnimator.animatedValue
                    if (animatedValue is Int) {
                        params.width = animatedValue
                        binding.tvProgress.layoutParams = params
                    }
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationCancel(animation: Animator) {
                        super.onAnimationCancel(animation)
                        //恢复
                        params.width = currentWidth
                        binding.tvProgress.layoutParams = params
                    }
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // After growth ends, if a say is marked showing, the flag is cleared and
                        // sv scrolls so the progress end sits mid-screen. Offset 1500 on a 1080
                        // screen scrolls to 960.
                        if (presenter?.isSayShowing() == true) {
                            presenter?.setSayShowing( false)
                            binding.sv.smoothScrollTo((offset - DeviceInfo.getScreenWidth() / 2), 0)
                        }
                    }
                })
                start()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun startGossipCountdown() {

        // No cooldown from the presenter means no change to the button.
        presenter?.getTalkCountDown2()?:return

        // Millisecond timestamp of the last gossip. If the key is missing it reads 0, the elapsed
        // time is huge, and the button resets.
        val savedSec = SpUtils.getInstance("common_sp_key")
            .getLong("sp_save_pot_last_gossip_timestamp", 0)

        val worldGossipSec = (System.currentTimeMillis() - savedSec) / 1000

        // Example: cooldown 60, last gossip 20s ago gives 40. Ticks 1 to 40 show 39 down to 0,
        // then the button resets. A negative result resets at once.
        val countDownSec = presenter?.getTalkCountDown2()!! - worldGossipSec
        if (countDownSec < 0) {
            resetGossipButton()
        } else {
            binding.ivOpt2.isEnabled = false
            binding.ivOpt2.setBackgroundResource(R.drawable.ic_saving_pot_opt_gossip_wait)
            gossipDisposable?.dispose()
            gossipDisposable = Flowable.intervalRange(1, countDownSec, 0, 1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { aLong: Long ->
                    binding.ivOpt2.text = "(" + (countDownSec - aLong).toString() + ")"
                    if (countDownSec - aLong <= 0) {
                        resetGossipButton()
                    }
                }
                .doOnComplete { }
                .subscribe({ }) { e: Throwable ->
                    e.printStackTrace()
                }
        }
    }
}
