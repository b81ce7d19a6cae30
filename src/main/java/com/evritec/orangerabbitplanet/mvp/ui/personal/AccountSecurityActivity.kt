/*
 * Shows the account name and the WeChat and QQ binding states, and lets the user bind or unbind
 * either login or open account destruction. The presenter loads the bind info, and the result is
 * shown in onAccountBound. Taps read presenter.accountBind to choose between an unbind
 * confirmation and a new authorization. A QQ login result comes back through onActivityResult to
 * authListener, which binds the access token with type 2. A WeChat code comes from an event-bus
 * TextHolder and is bound with type 1, and unbinding uses the same 1 and 2.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import butterknife.OnClick

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.evritec.component.core.model.entity.AccountBindEntity
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.ActivityAccountSecurityBinding
import com.evritec.orangerabbitplanet.spacetime.R

import app.bean.TextHolder
import app.common.toast.DialogManager
import app.common.toast.ToastUtil
import app.confirm.ConfirmCallback
import app.main.MainApplication
import app.presenter.AccountBindPresenter
import app.utils.VersionUtils
import app.view.AccountBindView

import org.simple.eventbus.Subscriber

/**
 * 类描述：账号与安全
 */
public class AccountSecurityActivity :
    BaseActivity<ActivityAccountSecurityBinding?, AccountBindPresenter?>(),
    AccountBindView, View.OnClickListener {

    //QQ第三方登陆回调方法
    private val authListener: IUiListener = object : IUiListener {
        override fun onCancel() {}
        // Parses the SDK result as JSON and takes its access_token field; for QQ the token itself
        // is what bindAccount receives with type 2.
        override fun onComplete(o: Any) {
            //登录成功
            val accessToken = JSON.parseObject(o.toString()).getString("access_token")
            val json = JSONObject()
            json["currentVersion"] = VersionUtils.getVersionName()
            presenter?.bindAccount(2,accessToken)
        }

        override fun onError(uiError: UiError) {
        }
    }

    /**
     * Shows a toast only when bound is true; false or null shows nothing.
     */
    override fun onPhoneBound(bound: Boolean?) {
        if (bound == true){
            ToastUtil.showToast("绑定成功")
        }
    }

    /**
     * Requests the bind info here. Until it arrives, presenter.accountBind may be null, and taps
     * treat both logins as unbound.
     */
    override fun initAdapter() {
        super.initAdapter()
        presenter?.loadBindInfo()
    }

    override fun initBeforeCreate() {
        createComponent().inject(this)
    }

    /**
     * Shows a toast only when bound is true.
     */
    override fun onWechatBound(bound: Boolean?) {
        if (bound==true)
            ToastUtil.showToast("解绑成功")
    }

    /**
     * Sets the title, installs the toolbar as the action bar and makes its back button close the
     * screen.
     */
    override fun resetToolbarTitle() {
        super.resetToolbarTitle()
        titleTv.text = "账号与安全"
        setSupportActionBar(toolbar)
        toolbar.findViewById<View>(R.id.tv_back).setOnClickListener{
            finish()
        }
    }

    /**
     * When data is null the method returns at once, so neither the QQ SDK nor the base
     * implementation sees that result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data == null){
            return
        }
        // QQ login request code
        if (requestCode == 11101) {
            // Hands the result to the SDK, which reports the outcome through authListener.
            Tencent.onActivityResultData(requestCode, resultCode, data, authListener)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Fills the account name and both status labels; each label shows the unbind text when bound
     * and the go-bind text otherwise.
     */
    override fun onAccountBound(entity: AccountBindEntity) {
        entity ?: return
        findViewById<TextView>(com.evritec.orangerabbitplanet.R.id.account_tv)?.text = entity?.account ?: ""

        //是否绑定微信
        val bindStr = "解除绑定"
        val notBindStr = "去绑定"
        findViewById<TextView>(com.evritec.orangerabbitplanet.R.id.bind_wechat_status_tv)?.text = if (entity.isBindWx) bindStr else notBindStr//显示 去绑定
        findViewById<TextView>(com.evritec.orangerabbitplanet.R.id.bind_qq_status_tv)?.text = if (entity.isBandQq) bindStr else notBindStr//显示 去绑定
    }

    /**
     * ButterKnife binding and the View.OnClickListener interface both route into this one handler,
     * which dispatches on the view id.
     */
    @OnClick(
        R.id.bind_wechat_layout, R.id.bind_qq_layout, R.id.destroy_account_btn
    )
    override fun onClick(view: View) {
        when (view.id) {
            com.evritec.orangerabbitplanet.R.id.bind_wechat_layout -> {
                // If the bind info has not loaded, this falls back to false, so the tap starts a
                // new WeChat authorization.
                val isBind = presenter?.accountBind?.isBindWx?:false
                if (isBind){
                    DialogManager.getInstance().showConfirmNoSubtitle(
                        this, "解除微信绑定",
                        "解除绑定后将无法快速登录，确定解除绑定吗？", true,  true, object : ConfirmCallback {
                            override fun onEnsure() {
                                // Type 1 identifies WeChat here, matching bindAccount in
                                // wxLoginAuth.
                                presenter?.unbindAccount(1)
                            }

                            override fun onCancel() {}
                        })
                    return
                }
                // Starts WeChat authorization with the snsapi_userinfo scope; the code that comes
                // back is bound in wxLoginAuth.
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "orange_rabbit"
                MainApplication.getInstance().wxApi.sendReq(req)
            }

            com.evritec.orangerabbitplanet.R.id.bind_qq_layout -> {
                val isBind = presenter?.accountBind?.isBandQq?:false
                if (isBind){
                    DialogManager.getInstance().showConfirmNoSubtitle(
                        this, "解除QQ绑定",
                        "解除绑定后将无法快速登录，确定解除绑定吗？", true,  true, object : ConfirmCallback {
                            override fun onEnsure() {
                                presenter?.unbindAccount(2)
                            }

                            override fun onCancel() {}
                        })
                    return
                }
                // Creates the SDK instance with the app id and file-provider authority, then opens
                // QQ login for all scopes; the outcome returns through onActivityResult.
                val qqToken = Tencent.createInstance(
                    "QQ_APP_ID",
                    this, "com.evritec.orangerabbitplanet.provider"
                )
                qqToken.login(this, "all", authListener)
            }
            com.evritec.orangerabbitplanet.R.id.destroy_account_btn -> {
                navigateTo(ReplyDestroyAccountActivity::class.java, null)
            }
        }
    }

    /**
     * Takes every TextHolder posted on the event bus. Any non-empty text is treated as a WeChat
     * authorization code and bound with type 1.
     */
    @Subscriber
    fun wxLoginAuth(event: TextHolder){
        if (!TextUtils.isEmpty(event.text)) {
            val code = event.text
            presenter?.bindAccount(1,code)
        }
    }

}
