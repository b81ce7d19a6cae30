/*
 * Shows a web page whose URL comes from the launching intent, inside an X5 web view under a
 * toolbar whose title depends on the intent's type or title extras. initIntentData configures the
 * web settings, cookies and page callbacks, loads the page, then asks the API for the H5 version
 * and may clear the web caches and reload when that version changes. The page reports through the
 * "canGoBack" JS handler whether back should step back inside the web content. Both the toolbar
 * back button and the hardware back key route through handleBackClick. The version subscription is
 * kept so onDestroy can dispose it.
 */
package com.evritec.orangerabbitplanet.mvp.ui.web

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import com.effective.android.webview.X5JsWebView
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
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.ActivityTransparentRuleWebBinding
import app.device.SpUtils
import app.mvp.base.BasePresenter2
import app.net.rx.IoMainThreadTransformer
import app.common.session.api
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class TransparentRuleWebActivity : BaseActivity<ActivityTransparentRuleWebBinding, BasePresenter2<*>?>() {
    /**
     * Holds the h5Version subscription so onDestroy can dispose it; it stays null until
     * initIntentData subscribes.
     */
    private var disposable: Disposable? = null

    override fun initLayout() {
        window.statusBarColor = Color.TRANSPARENT
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun initIntentData() {
        val url= intent.getStringExtra("url")
        // Types 1 and 2 get fixed titles; any other value, including the default 0 when the extra
        // is absent, shows the "title" extra, which may be null.
        when(intent.getIntExtra("type",0)){
            1 ->{
                titleView.text="用户协议"
            }
            2 ->{
                titleView.text="隐私政策"
            }
            else ->{
                titleView.text= intent.getStringExtra("title")
            }
        }
        val webView = findViewById<X5JsWebView>(R.id.web_view)
        // apply returns the same settings object, so the also block keeps configuring that
        // instance; if the view or its settings is null, the whole chain is skipped.
        webView?.settings?.apply {
            allowFileAccess = true
            setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS)
            setSupportZoom(false)
            builtInZoomControls = false
            useWideViewPort = false
            setSupportMultipleWindows(false)
            setAppCacheEnabled(true)
        }?.also {
            it.setDatabaseEnabled(true)
            it.domStorageEnabled = true
            it?.setJavaScriptEnabled(true)
            it?.setGeolocationEnabled(true)
            // The cache size limit is Long.MAX_VALUE, and the cache, database and geolocation
            // paths point to app-private directories that getDir creates if they are missing.
            it?.setAppCacheMaxSize(Long.MAX_VALUE)
            it?.setAppCachePath(this.getDir("appcache", Context.MODE_PRIVATE).path)
            it?.setDatabasePath(this.getDir("databases", Context.MODE_PRIVATE).path)
            it?.setGeolocationDatabasePath(this.getDir("geolocation", Context.MODE_PRIVATE).path)
            it?.setPluginState(WebSettings.PluginState.ON_DEMAND)
        }
        val t1 = System.currentTimeMillis()
        val t2 = System.currentTimeMillis()
        TbsLog.d("time-cost", "cost time: " + (t2 - t1))
        // createInstance has to run before getInstance, which is why the two cookie calls stay in
        // this order.
        CookieSyncManager.createInstance(this)
        CookieSyncManager.getInstance().sync()
        webView.webChromeClient = ProgressChromeClient()
        // pageLoaded becomes true when a page starts and false on SSL, resource or HTTP errors.
        webView.setWebViewClientProxy(object : WebViewClient() {
            override fun onPageFinished(webView: WebView?, url: String?) {
                super.onPageFinished(webView, url)
            }

            override fun onPageStarted(webView: WebView?, url: String?, bitmap: Bitmap?) {
                super.onPageStarted(webView, url, bitmap)
                pageLoaded = true
            }

            override fun onReceivedSslError(webView: WebView?, sslErrorHandler: SslErrorHandler?, sslError: SslError?) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError)
                pageLoaded = false
            }

            // Every link is loaded in this same web view, and returning true stops the host from
            // handling the URL itself.
            override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
                webView?.loadUrl(url)
                return true
            }

            override fun onReceivedError(webView: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(webView, errorCode, description, failingUrl)
                pageLoaded = false
            }

            override fun onReceivedError(webView: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(webView, request, error)
                pageLoaded = false
            }

            override fun onReceivedHttpError(webView: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                super.onReceivedHttpError(webView, request, errorResponse)
                pageLoaded = false
            }
        })

        /**
         * H5 通过 canGoBack 告知返回键是否返回上一层h5页面
         * */
        webView.registerHandler("canGoBack", {
                // The raw string sent by the page is stored as is; handleBackClick only treats "1"
                // as "go back inside the page".
                data, _ ->
            canGoBack = data
        })
        webView?.loadUrl(url)
        // Failures of the request go to the shared PrintErrorConsumer and are only printed.
        disposable = api.h5Version
            .compose<BaseRsq<H5Version>>(IoMainThreadTransformer<BaseRsq<H5Version>>())
            .subscribe(Consumer<BaseRsq<H5Version>> {
                if (it != null) {
                    try {
                        // Example: stored "3", current "4", historical "3" gives a cache clear and
                        // reload. With current "4" and historical "4", nothing is cleared. If
                        // nothing is stored yet, the comparison is skipped and only the save below
                        // runs.
                        val h5OldVersionCode = SpUtils.getInstance("common_sp_key").getString("h5_version_code")
                        if (!h5OldVersionCode.isNullOrEmpty()) {
                            when {
                                it.data.currentVersionNumber!=h5OldVersionCode -> {
                                    if (it.data.currentVersionNumber != it.data.historicalVersionNumber) {
                                        findViewById<X5JsWebView>(R.id.web_view)?.clearCache(true)
                                        QbSdk.clearAllWebViewCache(this, true)
                                        findViewById<X5JsWebView>(R.id.web_view)?.reload()
                                    }
                                }
                            }
                        }
                        // The current version is always saved, or an empty string if it is null,
                        // so the next launch compares against it.
                        SpUtils.getInstance("common_sp_key").putString("h5_version_code", it.data.currentVersionNumber?:"")
                    } catch (e: Exception) {
                        // Any exception while reading the response or the stored version is
                        // printed and swallowed, so the page stays as loaded.
                        e.printStackTrace()
                    }
                }
            },PrintErrorConsumer.instance)
    }
    private var pageLoaded = true
    /**
     * 点击返回键，返回上一层h5页面
     * */
    private var canGoBack: String?="0"
    /**
     * Goes back one web page when the page last reported "1"; any other value, including null,
     * finishes the activity.
     */
    private fun handleBackClick() {
        when (canGoBack) {
            "1" -> findViewById<X5JsWebView>(R.id.web_view)?.goBack()
            else -> finish()
        }
    }
    /**
     * After the base setup, the toolbar is installed as the action bar and its tv_back view is
     * wired to the same back logic as the hardware key.
     */
    override fun resetToolbarTitle() {
        super.resetToolbarTitle()
        setSupportActionBar(toolbar)
        toolbar.findViewById<View>(com.evritec.orangerabbitplanet.spacetime.R.id.tv_back).setOnClickListener { handleBackClick() }
    }

    override fun onDestroy() {
        if (disposable != null) {
            // Disposing stops the version callback from clearing caches or reloading a web view
            // after the activity is destroyed.
            disposable!!.dispose()
        }
        super.onDestroy()
    }

    /**
     * 重写onKeyDown,处理物理返回键,调用handleBackClick
     * */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is always consumed by returning true, so the default back handling cannot
        // finish the activity while the page wants to go back.
        if (KeyEvent.KEYCODE_BACK == keyCode){
            handleBackClick()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
