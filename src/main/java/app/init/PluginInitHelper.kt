/*
 * Runs one-time third-party setup: MobSDK and UMConfigure analytics in initSdks, the NIMClient
 * messaging client with offline push in initNim, and app-wide SmartRefreshLayout defaults in
 * initRefresh. The three methods do not depend on each other. initNim builds its login from the
 * session's accountId and wyImToken through buildLoginInfo, and only its main-process branch
 * registers the parser and push. The nested objects are the refresh defaults that initRefresh
 * installs.
 */
package app.init

import android.content.Context
import android.text.TextUtils
import androidx.appcompat.app.AppCompatDelegate
import app.common.session.accountId
import app.common.session.wyImToken
import app.device.SpUtils
import app.main.MainApplication
import app.nim.NimSdkConfig
import com.heytap.msp.push.HeytapPushManager
import com.huawei.hms.support.common.ActivityMgr
import com.mob.MobSDK
import com.mob.OperationCallback
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.mixpush.MixPushService
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.util.NIMUtil
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.evritec.component.core.R
import com.evritec.component.core.integration.im.parser.CustomAttachParser
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer
import timber.log.Timber

object PluginInitHelper {
    fun initSdks(context: Context) {
        // MobSDK.init runs first, and the privacy-grant result is submitted last, always as true.
        // The session window is 35 * 1000L = 35,000 ms, so returning within 35 seconds of going to
        // the background stays in one session.
        MobSDK.init(
            context,
            "YOUR_MOB_APP_KEY",
            "YOUR_MOB_APP_SECRET"
        )
        // 友盟统计
        UMConfigure.init(
            context,
            UMConfigure.DEVICE_TYPE_PHONE,
            null
        )
        //页面数据收集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        // 场景类型设置接口
        MobclickAgent.setScenarioType(context, MobclickAgent.EScenarioType.E_UM_NORMAL)
        // 当应用退至后台超过保存时间，那么启动应用时会算作一次新的session
        MobclickAgent.setSessionContinueMillis(35 * 1000L)
        // 通知后台，此处隐私同意检测结果
        MobSDK.submitPolicyGrantResult(true, PrivacyGrantCallback())
    }

    fun initNim(context: Context) {
        Timber.tag("PluginInitHelper").d("InitNIMClient执行 NIMClient.init()")
        // loginInfo is null unless both session values are non-empty.
        val loginInfo = buildLoginInfo()
        NIMClient.init(context, loginInfo, NimSdkConfig.buildOptions(context))
        // Everything below runs only in the main process; the app's other processes only get
        // NIMClient.init.
        if (NIMUtil.isMainProcess(context)) {
            Timber.tag("PluginInitHelper").d("InitNIMClient 主进程执行")
            // 注册自定义消息附件
            NIMClient.getService(MsgService::class.java)
                .registerCustomAttachmentParser(CustomAttachParser())
            //开启离线推送
            NIMClient.getService(MixPushService::class.java).enable(true)
            // Notifications follow the stored sb_notify_toggle flag in user_ps_key, and are on
            // when the flag was never saved.
            NIMClient.toggleNotification(
                SpUtils.getInstance("user_ps_key").getBoolean(
                    "sb_notify_toggle",
                    true
                )
            )

            //华为离线推送
            ActivityMgr.INST.init(MainApplication.getApp())
            //oppo离线推送
            HeytapPushManager.init(context, true)
        }
    }

    fun initRefresh() {

// 全局设置
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // These are static defaults that SmartRefreshLayout instances read as they are set up, so
        // layouts built before this call don't get them.
        SmartRefreshLayout.setDefaultRefreshInitializer(RefreshInitializer)
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(RefreshHeaderCreator)
        SmartRefreshLayout.setDefaultRefreshFooterCreator(RefreshFooterCreator)

    }

    /**
     * 构造登录用户信息
     * @return 登录信息
     */
    fun buildLoginInfo(): LoginInfo? {
        val accID = accountId
        val token = wyImToken
        // Both values must be non-null and non-empty; TextUtils.isEmpty counts null as empty.
        return if (!TextUtils.isEmpty(accID) && !TextUtils.isEmpty(token)) {
            LoginInfo(accID, token)
        } else {
            null
        }
    }

    /**
     * 通知后台，此处隐私同意检测结果
     */
    internal class PrivacyGrantCallback : OperationCallback<Void>() {
        /**
         * Both outcomes are ignored; nothing waits on the reply.
         */
        override fun onComplete(t: Void?) {}
        override fun onFailure(e: Throwable?) {
        }
    }

    // 全局默认刷新配置
    object RefreshInitializer : DefaultRefreshInitializer {
        override fun initialize(context: Context, layout: RefreshLayout) {
            // Auto load-more is off, so loading more needs an explicit pull. It stays possible
            // when the content doesn't fill the screen, and the footer follows the content once no
            // more data remains.
            layout.setEnableOverScrollBounce(true)
            layout.setEnableAutoLoadMore(false)
            layout.setEnableLoadMoreWhenContentNotFull(true)
            layout.setEnableScrollContentWhenLoaded(true)
            layout.setEnableFooterFollowWhenNoMoreData(true)
            layout.setPrimaryColorsId(R.color.colorPrimary, R.color.white) //设置主题颜色
            // The header can be dragged to 4 times its height; the footer height of 45 is in dp.
            layout.setHeaderMaxDragRate(4.0f)
            layout.setFooterHeight(45.0f)

        }
    }

    object RefreshHeaderCreator : DefaultRefreshHeaderCreator {
        override fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
            // Material spinner header tinted with colorPrimary.
            return MaterialHeader(context).setColorSchemeResources(R.color.colorPrimary)

        }
    }

    object RefreshFooterCreator : DefaultRefreshFooterCreator {
        override fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
            // Classic text footer with a title text size of 20.
            return ClassicsFooter(context).setTextSizeTitle(20f)

        }
    }
}
