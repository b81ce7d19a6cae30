/*
 * Shows the web page passed in the intent inside a bridge-enabled X5 web view and lets that page
 * call into the app. initAdapter configures the view, registers the named bridge handlers (token,
 * user info, pay, share poster, invite list, title, back flag), loads the URL, then checks the
 * server's H5 version to decide whether to wipe the web cache. Payment results come back to the
 * page through its "payResult" handler, either from onActivityResult or from a shared-preference
 * flag read in onResume. Toolbar colours, title and right-hand link all come from the same lazily
 * read WebPage extra.
 */
package com.evritec.orangerabbitplanet.mvp.ui.web

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.KeyEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.alibaba.fastjson.JSON
import com.effective.android.webview.X5JsWebView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.tencent.smtt.utils.TbsLog
import com.evritec.component.core.model.entity.BaseRsq
import com.evritec.component.core.model.entity.H5Version
import com.evritec.component.core.model.entity.WebPage
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.ActivityWebBinding
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew
import com.evritec.orangerabbitplanet.mvp.ui.wallet.PayActivity

import app.common.session.api
import app.common.session.authToken
import app.common.toast.ToastUtil
import app.common.util.TextHelper
import app.device.SpUtils
import app.invite.poster.PosterHost
import app.invite.poster.PosterPresenter
import app.net.rx.IoMainThreadTransformer

import com.effective.android.webview.X5WebChromeClient
import com.effective.android.webview.interfaces.BridgeHandler
import com.effective.android.webview.interfaces.CallBackFunction

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import timber.log.Timber

import kotlinx.android.synthetic.main.activity_web.*

class WebActivity : BaseActivity<ActivityWebBinding, PosterPresenter>(), PosterHost {
    // Subscription for the H5 version request; disposed in onDestroy so its callback stops running
    // after the activity goes away.
    private var h5VersionDisposable: Disposable? = null
    // Reassigned on every "share" call, so only the latest permission request is disposed in
    // onDestroy.
    private var shareDisposable: Disposable? = null
    // Tags the PayActivity launch so onActivityResult can tell its result apart from others.
    private val payRequestCode = 0x1008

    private var pageLoaded = true
    // Starts at "0", so Back closes the activity until the page sends "1" through the "canGoBack"
    // handler.
    private var canGoBackFlag: String? = "0"
    // Read once from the "jump_type" extra; false unless the activity was opened through
    // startWithTheme with inverse set to true.
    private val darkThemeLazy = lazy {
        intent.getBooleanExtra("jump_type", false)
    }

    // Null when the intent has no "jump_data" extra; callers then fall back to an empty URL and an
    // empty title.
    private val pageDataLazy = lazy {
        intent.getSerializableExtra("jump_data") as WebPage?
    }

    // The page reports "1" through "canGoBack" when it handles back navigation itself
    private fun handleBack() {
        // Any value other than "1", including null sent by the page, closes the activity instead
        // of going back in the web history.
        if (canGoBackFlag == "1") {
            findViewById<X5JsWebView?>(R.id.web_view)?.goBack()
        } else {
            finish()
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        val mWebView = findViewById<X5JsWebView>(R.id.web_view)
        // Narrow-column layout with zoom and wide viewport disabled keeps the page at device
        // width.
        mWebView?.settings?.apply {
            allowFileAccess = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            setSupportZoom(false)
            builtInZoomControls = false
            useWideViewPort = false
            setSupportMultipleWindows(false)
            setAppCacheEnabled(true)
        }

        // Turns on the storage and scripting that the bridge and page need, each pointing at its
        // own private app directory.
        with(mWebView.settings) {
            databaseEnabled = true
            domStorageEnabled = true
            javaScriptEnabled = true
            setGeolocationEnabled(true)
            setAppCacheMaxSize(Long.MAX_VALUE)
            // getDir creates the directory if it is missing; Context.MODE_PRIVATE is 0, so all
            // three directories use the same mode.
            val appCachePath = this@WebActivity.getDir("appcache", Context.MODE_PRIVATE).path
            setAppCachePath(appCachePath)
            val databasePath = this@WebActivity.getDir("databases", 0).path
            setDatabasePath(databasePath)
            val geolocationDatabasePath =
                this@WebActivity.getDir("geolocation", 0).path
            setGeolocationDatabasePath(geolocationDatabasePath)

            pluginState = WebSettings.PluginState.ON_DEMAND
        }

        val beginTime = System.currentTimeMillis()

        TbsLog.d("time-cost", "cost time: " + (System.currentTimeMillis() - beginTime))

        // The sync manager must be created before getInstance is called on it.
        CookieSyncManager.createInstance(this)
        CookieSyncManager.getInstance().sync()

        mWebView.setWebChromeClient(ProgressChromeClient())
        mWebView.setWebViewClientProxy(object : WebViewClient() {
            // Every navigation is loaded in this same view and reported as handled, so links never
            // leave the activity.
            override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
                webView?.loadUrl(url)
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                pageLoaded = true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                pageLoaded = false
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                pageLoaded = false
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                super.onReceivedHttpError(view, request, errorResponse)
                pageLoaded = false

            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                super.onReceivedSslError(view, handler, error)
                pageLoaded = false
            }
        })

        // The page asks for the session token through this name; see TokenHandler.
        mWebView.registerHandler("getToken", TokenHandler())
        mWebView.registerHandler("userInfo") { data, _ ->
            UserInfoActivityNew.launcher.start(this, data)
        }
        // Opens payment for a result; the page is told through "payResult" once onActivityResult
        // sees payRequestCode.
        mWebView.registerHandler("pay") { data, _ ->
            PayActivity.start4(this, data, payRequestCode)
        }
        // Shows a loading indicator, then asks for both storage permissions; RxPermissions emits
        // true only when every requested permission is granted.
        mWebView.registerHandler("share") { data, _ ->
            showDefaultLoading()
            shareDisposable = RxPermissions(this)
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe { aBoolean ->
                        if (aBoolean) {
                            // Granted: the page's JSON string is parsed and handed to the
                            // presenter to build the poster.
                            presenter?.buildPoster(JSON.parseObject(data))
                        } else {
                            ToastUtil.showToast("开启存储空间权限后才能生成分享海报")
                            // Denied: a toast is shown and onActionCompleted is called instead of
                            // building anything.
                            onActionCompleted()
                        }
                    }
        }

        // Opens a new WebActivity on the invited-friends page, with a right-hand button that leads
        // to the invite page.
        mWebView.registerHandler("InviteFriends") { _, _ ->
            start(
                    this,
                    WebPage(
                            title = "已邀好友",
                            url = "https://h5.web.example/#/pages/gettoken/gettoken?pageType=10",
                            showRightText = true,
                            rightText = "邀请好友",
                            rightLink = "https://h5.web.example/#/pages/gettoken/gettoken?pageType=11"
                    )
            )
        }
        //设置标题名称
        mWebView.registerHandler("pageTitle") { data, _ ->
            titleTv.text = data ?: (pageDataLazy.value?.title ?: "")
        }
        // Stores whatever the page sends; only "1" changes the behaviour of handleBack.
        mWebView.registerHandler("canGoBack") { data, _ ->
            // 是否可以后退
            canGoBackFlag = data
        }
        Timber.tag(className).d("网页地址： ${pageDataLazy.value?.url}")
        // With no page data this loads an empty string.
        mWebView.loadUrl(pageDataLazy.value?.url ?: "")

        // Example: stored "5", server current "6", historical "4": current differs from both, so
        // the cache is cleared and the page reloads. When current equals historical, or nothing
        // was stored yet on first run, no clearing happens. The current version is stored every
        // time, with a null version saved as an empty string.
        h5VersionDisposable = api.h5Version
                .compose(IoMainThreadTransformer())
                .subscribe({ rsq: BaseRsq<H5Version?> ->
                    //版本检测 逻辑
                    if (rsq.data != null) {
                        // Any exception from the preference store or the cache clearing is
                        // printed, and the stored version may then stay unchanged.
                        try {
                            val s = SpUtils.getInstance("common_sp_key").getString("h5_version_code")
                            if (!s.isNullOrEmpty()) {
                                if (rsq.data!!.currentVersionNumber != s
                                        && rsq.data!!.currentVersionNumber != rsq.data!!.historicalVersionNumber) {
                                    mWebView?.clearCache(true)
                                    QbSdk.clearAllWebViewCache(this, true)
                                    mWebView?.reload()
                                }
                            }
                            SpUtils.getInstance("common_sp_key").putString("h5_version_code",
                                    rsq.data!!.currentVersionNumber ?: "")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }, ErrorConsumer)

    }

    override fun initBeforeCreate() {
        // Dependency injection has to run before the presenter is used.
        createComponent().inject(this)
    }

    override fun initIntentData() {
    }

    // Applies the dark or light toolbar colours, the initial title, the back action and the
    // optional right-hand button.
    override fun resetToolbarTitle() {
        super.resetToolbarTitle()
        if (isDarkTheme()) {
            toolbar.setBackgroundColor(Color.TRANSPARENT)
            container.setBackgroundColor(Color.parseColor("#1D1D1E"))
            title_tv.setTextColor(Color.WHITE)
            TextHelper.setLeftDrawable(tv_back, R.drawable.white_back_icon)
        } else {
            toolbar.setBackgroundColor(Color.WHITE)
            container.setBackgroundColor(Color.WHITE)
            title_tv.setTextColor(ContextCompat.getColor(this, R.color.first_black))
            TextHelper.setLeftDrawable(tv_back, R.drawable.black_back_icon)
        }
        titleTv.text = pageDataLazy.value?.title ?: ""
        // The toolbar back button shares handleBack with the hardware Back key, so both honour the
        // page's "canGoBack" flag.
        toolbar.findViewById<View>(com.evritec.orangerabbitplanet.spacetime.R.id.tv_back).setOnClickListener {
            handleBack()
        }
        // The button is shown only when showRightText is true; tapping it does nothing when
        // rightLink is null.
        if (pageDataLazy.value?.showRightText == true) {
            rightTv.visibility = View.VISIBLE
            rightTv.text = pageDataLazy.value?.rightText ?: ""
            rightTv.setTextColor(ContextCompat.getColor(this, R.color.orange))
            rightTv.setOnClickListener {
                pageDataLazy.value?.rightLink?.let {
                    start(this, WebPage(
                            title = "邀请好友",
                            url = it))
                }
            }
        } else {
            rightTv.visibility = View.GONE
        }
    }

    override fun initRefreshLayout() {
        super.initRefreshLayout()
        // Static setting that applies to the web views of the whole process.
        WebView.setWebContentsDebuggingEnabled(true)
    }

    override fun getTitleStyle(): TitleStyle {
        // Dark theme pairs with the transparent title style, light theme with the plain one.
        return if (isDarkTheme()) TitleStyle.TransparentLighter else TitleStyle.Lighter
    }

    // Gives PosterHost callers this activity as their Activity.
    override val activity: Activity get() = this

    private fun isDarkTheme(): Boolean {
        return darkThemeLazy.value
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with no data intent are ignored, even for payRequestCode.
        if (data == null) return
        // The page is notified only when PayActivity put true in its "jump_data" extra; the page
        // receives an empty string.
        if (requestCode == payRequestCode && data.getBooleanExtra("jump_data", false)) {
            findViewById<X5JsWebView?>(R.id.web_view)?.callHandler("payResult", "", PayResultCallback())
        }
    }

    // The page's reply to "payResult" is ignored.
    class PayResultCallback : CallBackFunction {
        override fun onCallBack(data: String?) {
            // no op
        }
    }

    override fun onDestroy() {
        // Disposing first stops the version callback from calling clearCache or reload on a web
        // view that is being destroyed.
        h5VersionDisposable?.dispose()
        shareDisposable?.dispose()
        findViewById<X5JsWebView?>(R.id.web_view)?.destroy()
        super.onDestroy()
    }

    // Consumes Back so the key never reaches the default handling that would finish the activity
    // directly.
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object Launcher {
        val launcher get() = this

        /**
         * Same as start: no "jump_type" extra, so the page opens in the light theme.
         */
        fun launch(context: Context?, data: WebPage) = start(context, data)

        fun start(context: Context?, data: WebPage) {
            val starter = Intent(context, WebActivity::class.java).apply {
                putExtra("jump_data", data)
            }
            context?.startActivity(starter)
        }

        /**
         * inverse is stored as "jump_type"; true selects the dark theme through isDarkTheme.
         */
        fun startWithTheme(context: Context?, data: WebPage, inverse: Boolean) {
            val starter = Intent(context, WebActivity::class.java).apply {
                putExtra("jump_data", data)
                putExtra("jump_type", inverse)
            }
            context?.startActivity(starter)
        }
    }

    class ProgressChromeClient : X5WebChromeClient() {
        /**
         * Passes progress straight to X5WebChromeClient with no extra handling.
         */
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }
    }


    // Gives the version request an error path, so a failed request is printed instead of being
    // raised as an unhandled RxJava error.
    private object ErrorConsumer : Consumer<Throwable> {
        override fun accept(err: Throwable) {
            err.printStackTrace()
        }
    }

    // The page's reply to the resume-time "payResult" call is ignored.
    class ResumePayCallback : CallBackFunction {
        override fun onCallBack(data: String?) {
            //no op
        }
    }

    override fun onResume() {
        super.onResume()
        // "wechat_pay_result" is read from the shared store each time the activity resumes.
        val wxResult = SpUtils.getInstance("common_sp_key").getBoolean("wechat_pay_result", false)
        if (wxResult) {
            findViewById<X5JsWebView>(R.id.web_view)?.callHandler("payResult", "", ResumePayCallback())
            // Resetting the flag after notifying the page makes each stored result reach the page
            // only once.
            SpUtils.getInstance("common_sp_key").putBoolean("wechat_pay_result", false)
        }
    }

    class TokenHandler : BridgeHandler {
        override fun handler(data: String?, callback: CallBackFunction) {
            // Replies with the token held when the page asks, so a token that changes later is
            // still current.
            callback.onCallBack(authToken)
        }
    }
}
