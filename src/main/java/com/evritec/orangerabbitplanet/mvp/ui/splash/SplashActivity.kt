/*
 * Drives the launch screen from a gift highlight to the next screen. onCreate asks the presenter
 * for a highlight, and showSweetNoOne either waits one second or shows the gift card with a
 * five-second countdown, which the skip button can cut short. Every path then reaches enterApp,
 * which shows the rule popup unless a stored flag is set. Accepting the popup initialises the Nim
 * plugin and the init service, then requests user info when logged in, or opens login otherwise.
 * When a server time arrives, the offset between the local and server clocks is stored before
 * routeByLoginState picks the login, profile-step or main screen.
 */
package com.evritec.orangerabbitplanet.mvp.ui.splash

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.image.GlideImageLoader
import app.common.session.completeInfo
import app.common.session.isLoggedIn
import app.common.toast.ToastUtil
import app.common.util.AppExitManager
import app.device.SpUtils
import app.init.PluginInitHelper
import app.meta.RuntimeTypeMarker
import app.presenter.MinePresenter
import app.view.GiftView2
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.evritec.component.commonres.widght.roundimageview.RoundImageView
import com.evritec.component.core.model.entity.MapBundleBean
import com.evritec.component.core.model.entity.SweetNoOne
import com.evritec.component.core.model.entity.UserInfoBean
import com.evritec.component.core.service.InitIntentService
import com.evritec.orangerabbitplanet.databinding.ActivitySplashBinding
import com.evritec.orangerabbitplanet.mvp.ui.MainActivity
import com.evritec.orangerabbitplanet.mvp.ui.login.LoginActivity
import com.evritec.orangerabbitplanet.mvp.ui.login.UserStepOneActivity
import com.evritec.orangerabbitplanet.mvp.widget.dialog.UserRulePopupNew
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import me.jessyan.autosize.internal.CancelAdapt
import timber.log.Timber

@RuntimeTypeMarker
class SplashActivity : com.evritec.orangerabbitplanet.base.BaseActivity<ActivitySplashBinding?, MinePresenter?>(), GiftView2,
    CancelAdapt {
    /**
     * The countdown subscription; the skip button and onDestroy both dispose it.
     */
    private var countdownDisposable: Disposable? = null
    /**
     * Non-null once the rule popup has been built, so a second enterApp call cannot stack another
     * popup.
     */
    private var rulePopup: BasePopupView? = null
    /**
     * Forwarded unchanged to LoginActivity as "map_data", even when null.
     */
    var mapBundle: MapBundleBean? = null

    override fun initBeforeCreate() {
        createComponent().inject(this)
    }

    override fun initLayout() {
        ImmersionBar.with(this)
            .navigationBarColor(android.R.color.white)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .statusBarColor(com.evritec.orangerabbitplanet.R.color.public_transparent)
            .statusBarDarkFont(true)
            .init()
    }

    override fun getContext(): Activity {
        return this
    }

    /**
     * Back exits the whole app rather than only closing the splash.
     */
    public override fun onBackPressedSupport() {
        AppExitManager.exitApp()
    }

    public override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        if (presenter != null) presenter!!.requestSweetNoOne()
    }

    /**
     * Always false, because the isSplashSkippable getter returns a constant.
     */
    override fun isImmersionBarEnabled(): Boolean = isSplashSkippable

    val isSplashSkippable: Boolean
        get() = false

    @SuppressLint("SetTextI18n")
    override fun showSweetNoOne(one: SweetNoOne?) {
        // Each call starts from the default layout; the gift card stays hidden until the delayed
        // switch below.
        findViewById<ConstraintLayout>(com.evritec.orangerabbitplanet.R.id.cl_default).setVisibility(android.view.View.VISIBLE)
        findViewById<ConstraintLayout>(com.evritec.orangerabbitplanet.R.id.cl_content).setVisibility(android.view.View.GONE)
        // With no gift or an id of 0, the default layout is kept for one second and the app is
        // then entered without a countdown.
        if (one == null || one.id == 0L) {
            findViewById<android.view.View>(com.evritec.orangerabbitplanet.R.id.cl_content)?.postDelayed(object : java.lang.Runnable {
                override fun run() {
                    // Guards every delayed callback, so that a splash that has been closed does
                    // not route again.
                    if (this@SplashActivity.isFinishing || this@SplashActivity.isDestroyed) return
                    enterApp()
                }
            }, 1000)
            return
        }
        GlideImageLoader.instance.loadCenterCrop(
            this,
            findViewById<RoundImageView>(com.evritec.orangerabbitplanet.R.id.iv_avatar), one.icon,
            com.evritec.orangerabbitplanet.R.color.public_transparent
        )
        GlideImageLoader.instance.loadCenterCrop(
            this,
            findViewById<ImageView>(com.evritec.orangerabbitplanet.R.id.iv_gift), one.giftCover,
            com.evritec.orangerabbitplanet.R.color.public_transparent
        )
        findViewById<TextView>(com.evritec.orangerabbitplanet.R.id.tv_name).setText(
            if (one.nickName != null) one.nickName else ""
        )
        // For example, a num of 3 produces "收到3个" followed by giftName.
        findViewById<TextView>(com.evritec.orangerabbitplanet.R.id.tv_num).setText("收到" + one.num + "个" + one.giftName)
        findViewById<android.view.View>(com.evritec.orangerabbitplanet.R.id.tv_jump).setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(v: android.view.View?) {
                // Disposing first stops doOnComplete from calling enterApp a second time.
                if (countdownDisposable != null) {
                    countdownDisposable!!.dispose()
                }
                enterApp()
            }
        })
        if (findViewById<android.view.View>(com.evritec.orangerabbitplanet.R.id.cl_default) == null) return
        // After 500 ms, it swaps to the gift card and starts the countdown.
        findViewById<android.view.View>(com.evritec.orangerabbitplanet.R.id.cl_default).postDelayed(object : java.lang.Runnable {
            override fun run() {
                if (this@SplashActivity.isFinishing || this@SplashActivity.isDestroyed) return
                findViewById<ConstraintLayout>(com.evritec.orangerabbitplanet.R.id.cl_default).setVisibility(android.view.View.GONE)
                findViewById<ConstraintLayout>(com.evritec.orangerabbitplanet.R.id.cl_content).setVisibility(android.view.View.VISIBLE)
                // The range counts 0 to 4 once per second from time zero, so the label shows 5s,
                // 4s, 3s, 2s and 1s. The range completes right after emitting 4, about four
                // seconds in, and enterApp runs.
                countdownDisposable = Flowable.intervalRange(
                    0, this@SplashActivity.countdownSeconds, 0, 1, TimeUnit.SECONDS
                ).onBackpressureDrop()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(object : Consumer<Long> {
                        public override fun accept(sum: Long) {
                            findViewById<TextView>(com.evritec.orangerabbitplanet.R.id.tv_time).setText((this@SplashActivity.countdownSeconds - sum).toString() + "s后")
                        }
                    })
                    .doOnComplete(object : Action {
                        public override fun run() {
                            enterApp()
                        }
                    })
                    .doOnError(TraceErrorConsumer)
                    .subscribe(NoOpLongConsumer, LogErrorConsumer)
            }
        }, 500)
    }

    private fun enterApp() {
        showRuleDialog()
    }

    private fun showRuleDialog() {
        // A missing flag reads as false, so the popup is shown; nothing here writes the flag.
        if (!SpUtils.getInstance("common_sp_key").getBoolean("is_show_rule_dialog", false)) {
            if (rulePopup != null) return
            val weakSplash = WeakReference(this)
            rulePopup = XPopup.Builder(weakSplash.get())
                .hasShadowBg(true)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(
                    UserRulePopupNew(
                        weakSplash.get()!!, object : UserRulePopupNew.CallBack {
                            override fun onEnsure() {
                                // Plugin and background setup run only after acceptance and before
                                // the login branch.
                                PluginInitHelper
                                    .initNim(this@SplashActivity)
                                Timber.tag("InitIntentService").d("Splash do enqueueWork~")
                                InitIntentService.enqueueWork(this@SplashActivity, Intent())
                                // Resets the default layout, so the gift card is hidden while user
                                // info loads or the login screen opens.
                                findViewById<ConstraintLayout>(com.evritec.orangerabbitplanet.R.id.cl_default).setVisibility(
                                    android.view.View.VISIBLE
                                )
                                findViewById<ConstraintLayout>(com.evritec.orangerabbitplanet.R.id.cl_content).setVisibility(
                                    android.view.View.GONE
                                )
                                if (isLoggedIn) {
                                    if (presenter != null) {
                                        presenter!!.requestUserInfo()
                                    }
                                } else {
                                    goToLogin()
                                }
                            }
                        }))
                .show()
        } else {
            if (isLoggedIn) {
                if (presenter != null) {
                    presenter!!.requestUserInfo()
                }
            } else {
                goToLogin()
            }
        }
    }

    /**
     * Finishing the splash keeps Back from returning to it.
     */
    private fun goToLogin() {
        navigateTo(
            LoginActivity::class.java,
            Intent().putExtra("map_data", mapBundle)
        )
        finish()
    }

    private fun routeByLoginState() {
        if (isLoggedIn) {
            // A completeInfo of "0" sends the user to the first profile step; any other value
            // opens MainActivity with the splash's own intent forwarded.
            if (completeInfo == "0") {
                navigateTo(UserStepOneActivity::class.java, null)
            } else {
                navigateTo(MainActivity::class.java, getIntent())
            }
            finish()
        } else {
            goToLogin()
        }
    }

    public override fun onDestroy() {
        // The countdown and popup are released before super.onDestroy, and hideLoading runs last.
        if (countdownDisposable != null) {
            countdownDisposable!!.dispose()
        }
        countdownDisposable = null
        if (rulePopup != null) {
            rulePopup!!.dismiss()
        }
        rulePopup = null
        super.onDestroy()
        hideLoading()
    }

    /**
     * It shows a toast and opens login, but does not finish the splash.
     */
    override fun showError(e: Throwable?) {
        ToastUtil.showToast("服务器异常")
        startActivity(Intent(this, LoginActivity::class.java))
    }

    override fun onServerTime(time: String?) {
        run {
            // Null or empty text skips storing the offset and goes straight to login.
            if (time == null || time.length == 0) {
                goToLogin()
                return
            }
            // The server value is taken as seconds. For example, a local time of 1000 and a server
            // time of 990 store an offset of 10.
            val serverTimestamp = time.toLong()
            // 客户端时间戳
            val localTimestamp = System.currentTimeMillis() / 1000
            // 计算客户端和服务器的时间偏差
            val timeSub = localTimestamp - serverTimestamp
            // 存储偏差值
            SpUtils.getInstance("common_sp_key")
                .putLong("system_timestamp_sub", timeSub)
            routeByLoginState()
        }
    }

    override fun showUserInfo(info: UserInfoBean?) {
        // Missing user info means that login is needed.
        if (info == null) {
            goToLogin()
            return
        }
        if (presenter != null) presenter!!.loadCachedRecords()
    }

    /**
     * Used both as the count of ticks and as the starting value of the label.
     */
    private val countdownSeconds: Long = 5

    companion object {
        /**
         * Runs inside the chain through doOnError, so together with LogErrorConsumer each error is
         * printed twice.
         */
        private object TraceErrorConsumer : Consumer<Throwable> {
            override fun accept(e: Throwable) {
                e.printStackTrace()
            }
        }

        /**
         * Does nothing because every tick is already handled in doOnNext.
         */
        private object NoOpLongConsumer : Consumer<Long> {
            override fun accept(value: Long) {}
        }

        private object LogErrorConsumer : Consumer<Throwable> {
            override fun accept(e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
